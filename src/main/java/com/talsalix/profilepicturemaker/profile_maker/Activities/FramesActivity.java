/*
 * Parses the bundled appdata.json with Gson into a RingModel, then builds one ViewPager page per
 * Datum in its data list, each titled by its category name. Each page is a FramesFragment for that
 * category. setupWithViewPager turns the page titles into tabs, so tabs and pages share the same
 * order.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Fragments.FramesFragment;
import com.talsalix.profilepicturemaker.profile_maker.model.RingModel;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * One tab per category of the bundled appdata.json, each page a FramesFragment grid.
 */
public class FramesActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    RingModel ringModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        toolbar = findViewById(R.id.toolbarFrames);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.framesViewPager);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // try-with-resources closes the asset stream. The parse finishes here, before the adapter
        // below is set, because setting the adapter makes it read ringModel for the page count.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("appdata.json"), "UTF-8")) {
            ringModel = new Gson().fromJson(reader, RingModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment for the position exists in
                // the fragment manager, so restored pages keep their old instance.
                return new FramesFragment(FramesActivity.this, ringModel.getData().get(position));
            }

            @Override
            public int getCount() {
                return ringModel.getData().size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return ringModel.getData().get(position).getCatName();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
