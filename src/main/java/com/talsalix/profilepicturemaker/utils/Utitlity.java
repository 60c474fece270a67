/*
 * Image helpers shared by the result screens: getBitmap decodes an image from a uri string, cut
 * splits a bitmap into a grid of equal tiles, and save writes a list of bitmaps as PNG files.
 * getPath turns a uri into a file path.
 */
package com.talsalix.profilepicturemaker.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Utitlity {

    /**
     * File uris give their path; content uris the media store's data column, else the uri's path.
     */
    public static String getPath(Context context, Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            // Any failure in the query, such as a missing column, is ignored and falls through to
            // the uri's own path.
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
            } catch (Exception ignore) {
            }
        }
        return uri.getPath();
    }

    public static Bitmap getBitmap(Context context, String uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Cuts the bitmap into rows x columns equal tiles, row by row. Remainder pixels are dropped.
     */
    public static List<Bitmap> cut(Bitmap src, int rows, int columns) {
        List<Bitmap> tiles = new ArrayList<>();
        // Integer division: cutting a 1000 by 600 image into 2 rows by 3 columns gives 333 by 300
        // tiles at x 0, 333 and 666, dropping the last pixel column. A zero count throws
        // ArithmeticException, and more columns than pixels gives width 0, which createBitmap
        // rejects.
        int w = src.getWidth() / columns, h = src.getHeight() / rows;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < columns; c++)
                tiles.add(Bitmap.createBitmap(src, c * w, r * h, w, h));
        return tiles;
    }

    /**
     * Saves the bitmaps as numbered PNG files in Pictures/ under the named folder.
     */
    public static void save(Context context, List<Bitmap> images, int folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(folder));
        dir.mkdirs();
        // One stamp per call, so a set's files share a prefix and sort by index: stamp_1.png,
        // stamp_2.png and so on.
        long stamp = System.currentTimeMillis();
        try {
            for (int i = 0; i < images.size(); i++) {
                // An IOException stops the loop; files already written stay, and the toast shows
                // the error message.
                try (FileOutputStream out = new FileOutputStream(new File(dir, stamp + "_" + (i + 1) + ".png"))) {
                    images.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            Toast.makeText(context, "Saved to " + dir, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
