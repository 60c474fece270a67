// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity: crops without user input the largest centred
// area of the requested ratio, caps it at the max size and writes it to the output uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {
    private static final String P = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri out = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap src;
            try (InputStream is = getContentResolver().openInputStream(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
                src = BitmapFactory.decodeStream(is);
            }
            float x = in.getFloatExtra(P + "AspectRatioX", 0), y = in.getFloatExtra(P + "AspectRatioY", 0);
            ArrayList<AspectRatio> list = (ArrayList<AspectRatio>) in.getSerializableExtra(P + "AspectRatioOptions");
            // An out-of-range default index makes list.get throw here, so the result is
            // RESULT_ERROR, whereas uCrop's activity checks the index against the list size and
            // skips the list.
            if ((x <= 0 || y <= 0) && list != null) {
                AspectRatio r = list.get(in.getIntExtra(P + "AspectRatioSelectedByDefault", 0));
                x = r.x;
                y = r.y;
            }
            int w = src.getWidth(), h = src.getHeight();
            if (x > 0 && y > 0) {
                if (w * y > h * x) w = Math.round(h * x / y);
                else h = Math.round(w * y / x);
            }
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            int mx = in.getIntExtra(P + "MaxSizeX", 0), my = in.getIntExtra(P + "MaxSizeY", 0);
            float s = Math.min(mx > 0 ? (float) mx / w : 1, my > 0 ? (float) my / h : 1);
            if (s < 1) crop = Bitmap.createScaledBitmap(crop, Math.max(1, (int) (w * s)), Math.max(1, (int) (h * s)), true);
            String format = in.getStringExtra(P + "CompressionFormatName");
            try (OutputStream os = getContentResolver().openOutputStream(out)) {
                crop.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        in.getIntExtra(P + "CompressionQuality", 90), os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                    .putExtra(P + "RowCount", (int) y - 1).putExtra(P + "ColumnCount", (int) x - 1));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(P + "Error", e));
        }
        finish();
    }
}
