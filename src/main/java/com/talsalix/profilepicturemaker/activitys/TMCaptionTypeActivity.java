/*
 * Lists the strings of the captions array resource, one per row, each with a copy button that puts
 * its text on the clipboard through TMBioAdapter; the toolbar's navigation button closes the
 * screen.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.myadapter.TMBioAdapter;

/**
 * "Get Captions": ready-made captions, one a row, copied like a bio.
 */
public class TMCaptionTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_type);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyler_view);
        // The array is read once, when the screen is created, and rows keep its order.
        recyclerView.setAdapter(new TMBioAdapter(this, getResources().getStringArray(R.array.array_captions)));
    }
}
