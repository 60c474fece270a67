/*
 * Loads the image named by the "resultUri" extra, cuts it with Utitlity.cut into row_count by
 * column_count tiles, lays them out in a GridLayout, and saves them as PNGs when the button is
 * tapped. Any exception during setup, such as an unreadable uri or a zero count, shows a toast and
 * closes the screen.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.utils.Utitlity;

import java.util.List;

/**
 * Shows the cropped image cut into row_count rows and column_count columns, and saves the tiles.
 */
public class TMGridResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_result);
        // Read once and used both to cut and as the grid's column count, so the tiles, added row
        // by row, wrap back into the original layout; for example, 3 rows by 3 columns gives 9
        // tiles, 3 per grid row.
        int columns = getIntent().getIntExtra("column_count", 1);
        try {
            Bitmap bitmap = Utitlity.getBitmap(this, getIntent().getStringExtra("resultUri"));
            List<Bitmap> tiles = Utitlity.cut(bitmap, getIntent().getIntExtra("row_count", 1), columns);
            GridLayout grid = findViewById(R.id.grid);
            grid.setColumnCount(columns);
            for (Bitmap tile : tiles) {
                ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.grid_preview_item, grid, false);
                item.setImageBitmap(tile);
                grid.addView(item);
            }
            findViewById(R.id.save_images).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utitlity.save(TMGridResultActivity.this, tiles, R.string.folder_grid);
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
