/*
 * Decodes the image from the "img_path" extra and draws it centred on a white square bitmap with a
 * shadowed rectangle behind it. It then shows the result and saves it as a single PNG to the crop
 * folder. Any exception while loading or drawing shows a toast and closes the screen.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.utils.Utitlity;

import java.util.Collections;

/**
 * Puts the picked image in the middle of a white square with a drop shadow behind it, and saves it.
 */
public class TMSquareImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_preview);
        try {
            Bitmap image = Utitlity.getBitmap(this, getIntent().getStringExtra("img_path"));
            // The border is a tenth of the longer side, by integer division; an 800 by 600 image
            // gives pad 80 and side 960.
            int w = image.getWidth(), h = image.getHeight(), pad = Math.max(w, h) / 10, side = Math.max(w, h) + 2 * pad;
            Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(square);
            canvas.drawColor(Color.WHITE);
            // Centres the image: for 800 by 600 in a 960 square, left is 80 and top is 180, so the
            // shorter axis gets the larger margin.
            float left = (side - w) / 2f, top = (side - h) / 2f;
            Paint shadow = new Paint();
            // Blur radius and offset scale with pad, so the shadow keeps its proportion at any
            // image size; for pad 80, the blur is 40 and the offset is 20 down and right.
            shadow.setShadowLayer(pad / 2f, pad / 4f, pad / 4f, 0x99000000);
            // Drawn before the bitmap, which lands on the same rectangle and covers it, leaving
            // its shadow around the edges.
            canvas.drawRect(left, top, left + w, top + h, shadow);
            canvas.drawBitmap(image, left, top, null);
            ((ImageView) findViewById(R.id.image_preview)).setImageBitmap(square);
            findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utitlity.save(TMSquareImageActivity.this, Collections.singletonList(square), R.string.folder_crop);
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
