/*
 * Hosts the six bio list fragments in a tabbed ViewPager. onCreate sets the content view, loads
 * the banner through BannarAd, binds the views and fills the pager adapter. onBackPressed passes a
 * callback to Intrestial.showAdWithIntent, and that callback does the actual back navigation,
 * unless a visible fragment has child back-stack entries to pop.
 */
package com.talsalix.profilepicturemaker.bio;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quavenix.admob_ads.ads.BannarAd;
import com.quavenix.admob_ads.ads.Intrestial;
import com.google.android.material.tabs.TabLayout;
import com.talsalix.profilepicturemaker.R;

import java.util.List;

public class BoyMainActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // The first fragment that is null or visible decides the outcome. If the list is empty or
        // no fragment qualifies, the loop ends without calling super, so the press is consumed.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        for (Fragment currentFragment : fragments) {
            Intrestial.AdCallback callback;
            // A null entry gets a callback that runs the default back handling and also finishes
            // the activity.
            if (currentFragment == null) {
                callback = new Intrestial.AdCallback() {
                    @Override
                    public void callbackCall() {
                        BoyMainActivity.super.onBackPressed();
                        finish();
                    }
                };
            } else if (currentFragment.isVisible()) {
                FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                if (childFragmentManager.getFragments() == null) {
                    callback = new Intrestial.AdCallback() {
                        @Override
                        public void callbackCall() {
                            BoyMainActivity.super.onBackPressed();
                            finish();
                        }
                    };
                } else if (childFragmentManager.getBackStackEntryCount() > 0) {
                    // Pop the child back stack instead of leaving the screen
                    childFragmentManager.popBackStack();
                    return;
                } else {
                    // When there is no child entry to pop, the callback runs only the default back
                    // handling, without the extra finish() used in the other two branches.
                    callback = new Intrestial.AdCallback() {
                        @Override
                        public void callbackCall() {
                            BoyMainActivity.super.onBackPressed();
                        }
                    };
                }
            } else {
                // Hidden fragments are skipped, such as pages the ViewPager keeps alive off
                // screen.
                continue;
            }
            // Navigation waits for the callback given here. The return then stops the loop, so
            // each press hands over at most one callback.
            Intrestial.showAdWithIntent(this, callback);
            return;
        }
    }



    private void getViews() {


        tabLayout = findViewById(R.id.mTabLayout);
        viewPager = findViewById(R.id.viewPager);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_boy);
        BannarAd.load(this, findViewById(R.id.adNativeBannar),
                findViewById(R.id.rlNativeBannarSokes));

        // This must follow setContentView, because getViews looks up its views in the inflated
        // activity_main_boy layout.
        getViews();
        toolbar = findViewById(R.id.toolbarFrames);
        // The toolbar's navigation icon closes the activity directly and skips the Intrestial path
        // that the back button uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());

        // The order of the addFragment calls sets the page and tab order: the three boy fragments
        // come first, then the three girl fragments.
        pagerAdapter.addFragment(new Bios1BoyFragment(), "Boy 1");
        pagerAdapter.addFragment(new Bios2BoyFragment(), "Boy 2");
        pagerAdapter.addFragment(new Bios3BoyFragment(), "Boy 3");
        pagerAdapter.addFragment(new Bios1GirlFragment(), "Girl 4");
        pagerAdapter.addFragment(new Bios2GirlFragment(), "Girl 5");
        pagerAdapter.addFragment(new Bios3GirlFragment(), "Girl 6");

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


    }


}
