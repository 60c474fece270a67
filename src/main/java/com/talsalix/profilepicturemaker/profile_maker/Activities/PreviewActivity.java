/*
 * Decodes the picture file passed as a Serializable File in the "imageUrl" extra and shows it on
 * three tabs, Facebook, Instagram and WhatsApp, each a fragment given the same Bitmap. Fragments
 * and titles are two parallel arrays that the adapter indexes by position, and setupWithViewPager
 * makes the titles into tabs.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Fragments.FacebookFragment;
import com.talsalix.profilepicturemaker.profile_maker.Fragments.InstagramFragment;
import com.talsalix.profilepicturemaker.profile_maker.Fragments.WhatsappFragment;

import java.io.File;

/**
 * Shows the framed picture saved by SetFrameActivity (the "imageUrl" File extra) as Facebook,
 * Instagram and WhatsApp would.
 */
public class PreviewActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    /** The picture that the pages show; pages that the system recreates read it from here. */
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        toolbar = findViewById(R.id.previewToolbar);
        tabLayout = findViewById(R.id.previewTabLayout);
        viewPager = findViewById(R.id.previewViewPager);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        File file = (File) getIntent().getSerializableExtra("imageUrl");
        // decodeFile returns null when the file cannot be decoded, and the fragments then receive
        // null.
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // Built eagerly, and all three share one Bitmap instance. After recreation,
        // FragmentPagerAdapter reuses the fragments the manager restored and skips getItem for
        // them, so those fragments cannot get the bitmap from their constructors.
        Fragment[] fragments = {new FacebookFragment(bitmap), new InstagramFragment(bitmap), new WhatsappFragment(bitmap)};
        String[] titles = {"Facebook", "Instagram", "WhatsApp"};
        // Only the visible page's fragment is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
