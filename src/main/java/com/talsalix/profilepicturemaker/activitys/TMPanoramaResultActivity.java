/*
 * Loads the image named by the "result_uri" extra, cuts it into equal vertical slices, adds them
 * in order to the preview layout, and saves them as PNGs to the panorama folder. Any exception
 * during setup shows a toast and closes the screen.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.utils.Utitlity;

import java.util.List;

/**
 * Shows the cropped panorama cut into row_count vertical slices, side by side, and saves them.
 */
public class TMPanoramaResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        try {
            Bitmap bitmap = Utitlity.getBitmap(this, getIntent().getStringExtra("result_uri"));
            // row_count is passed as the column count with a single row, so it sets the number of
            // vertical slices. For example, a 3000 by 1000 image with row_count 3 gives three 1000
            // by 1000 slices, left to right; any width remainder is dropped at the right.
            List<Bitmap> slices = Utitlity.cut(bitmap, 1, getIntent().getIntExtra("row_count", 1));
            LinearLayout preview = findViewById(R.id.linear);
            for (Bitmap slice : slices) {
                ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.priview_item, preview, false);
                item.setImageBitmap(slice);
                preview.addView(item);
            }
            findViewById(R.id.save_images).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utitlity.save(TMPanoramaResultActivity.this, slices, R.string.folder_panorama);
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
