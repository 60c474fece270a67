/*
 * Runs the post-tools home screen, which holds a two-column grid of tool buttons, native and
 * app-open ads, a settings popup and an exit dialog, and routes picked images to crop and result
 * screens. A picker result under request code 11 (grid) or 12 (panorama) arrives in
 * onActivityResult. That method stores the code and URI in reqCode and selectedUri, then calls
 * startCrop to open the uCrop editor. The uCrop result then returns to onActivityResult under
 * UCrop.REQUEST_CROP, and handleCropResult reads those two fields to pick the result screen. Code
 * 13 skips cropping and goes to the square image screen. Each hop to a result screen runs inside
 * an interstitial ad callback.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavenix.admob_ads.ads.BackgroundAppOpen;
import com.quavenix.admob_ads.ads.Intrestial;
import com.quavenix.admob_ads.ads.NativeAd;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.TMApplication;
import com.talsalix.profilepicturemaker.handeler.Functions;
import com.talsalix.profilepicturemaker.models.TMMainActivityButtonModel;
import com.talsalix.profilepicturemaker.myadapter.TMMainListAdapter;
import com.talsalix.profilepicturemaker.profile_maker.Activities.FramesActivity;
import com.talsalix.profilepicturemaker.utils.Pref;
import com.talsalix.profilepicturemaker.utils.TMGridSpacingItemDecoration;
import com.talsalix.profilepicturemaker.utils.Utitlity;
import com.willy.ratingbar.ScaleRatingBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TMMainPostFunctionActivity extends AppCompatActivity {

    /**
     * Base name of the crop output file in the cache directory; both crop modes target this same
     * .png path.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Storage permissions requested below API 33; permissions() chooses between this array and
     * storge_permissions_33.
     */
    public static String[] storge_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Media permissions requested on API 33 (TIRAMISU) and above in place of the storage pair.
     */
    public static String[] storge_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    Activity activity;
    /**
     * Request code of the last accepted picker result. It is set in onActivityResult before
     * startCrop and read by handleCropResult after the crop returns. The crop result itself
     * arrives under UCrop.REQUEST_CROP, so this field is what remembers which mode was chosen.
     */
    int reqCode;
    /**
     * Picked source image, kept across the crop round trip so the result screens receive both the
     * original and the cropped URI.
     */
    private Uri selectedUri;
    List<TMMainActivityButtonModel> buttonList;
    Functions functions;
    Pref pref;
    TextView followersC;
    ImageView setting;
    RecyclerView recyclerView;
    CardView cardView;

    public TMMainPostFunctionActivity() {
    }

    /**
     * Stores the given activity in the activity field; Android creates activities through the
     * no-argument constructor above.
     */
    public TMMainPostFunctionActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Reads the cropped image URI from the uCrop result and forwards it, with selectedUri, to the
     * screen chosen by reqCode. Row and column counts default to -1 and are raised by one, so a
     * missing extra gives 0 and a stored 2 gives 3. A null output URI only shows a toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = result.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (resultUri != null) {
            final int outputRowCount = result.getIntExtra("com.yalantis.ucrop.RowCount", -1) + 1;
            final int outputColumnCount = result.getIntExtra("com.yalantis.ucrop.ColumnCount", -1) + 1;
            Log.e("request code", String.valueOf(reqCode));
            // Panorama mode: the panorama result screen gets the column count under the row_count
            // key, plus the source and cropped URIs under its own key names.
            if (reqCode == 12) {
                try {
                    // The next screen starts only when Intrestial invokes callbackCall; any
                    // exception thrown while showing the ad is swallowed, and no screen opens
                    // then.
                    Intrestial.showAdWithIntent(TMMainPostFunctionActivity.this, new Intrestial.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(TMMainPostFunctionActivity.this, TMPanoramaResultActivity.class);
                            intent.putExtra("from_main", true);
                            intent.putExtra("row_count", outputColumnCount);
                            intent.putExtra("select_image_uri", selectedUri.toString());
                            intent.putExtra("result_uri", resultUri.toString());
                            startActivity(intent);
                        }
                    });
                } catch (Exception ignore) {
                }
            }
            // Grid mode passes both counts and uses different extra keys (selected_uri, resultUri)
            // from the panorama branch.
            if (reqCode == 11) {
                Intrestial.showAdWithIntent(TMMainPostFunctionActivity.this, new Intrestial.AdCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(TMMainPostFunctionActivity.this, TMGridResultActivity.class);
                        intent.putExtra("from_main", true);
                        intent.putExtra("row_count", outputRowCount);
                        intent.putExtra("column_count", outputColumnCount);
                        intent.putExtra("selected_uri", selectedUri.toString());
                        intent.putExtra("resultUri", resultUri.toString());
                        startActivity(intent);
                    }
                });
            }
        } else {
            Toast.makeText(TMMainPostFunctionActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts the settings shared by both modes into the options bundle: toolbar, status bar, widget
     * and logo colours, and the back icon. Each mode then adds a title, a one-row by three-column
     * crop grid overlay and its aspect ratio choices, and launches the crop screen, whose result
     * returns under UCrop.REQUEST_CROP. Codes other than 11 and 12 launch nothing.
     */
    private void startCrop(@NonNull Uri uri, int reqCode) {

        long timeInMillis = System.currentTimeMillis();
        final UCrop.Options options = new UCrop.Options();
        // Values go into the options bundle under uCrop's extra key strings rather than through
        // option setters; withOptions later carries the whole bundle.
        Bundle optionBundle = options.getOptionBundle();
        optionBundle.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.white));
        optionBundle.putInt("com.yalantis.ucrop.StatusBarColor", getResources().getColor(R.color.colorPrimaryDark));
        optionBundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", getResources().getColor(R.color.txt_color));
        optionBundle.putInt("com.yalantis.ucrop.UcropLogoColor", ContextCompat.getColor(this, R.color.inactive_color));
        optionBundle.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_back);
        if (reqCode == 12) {

            // Output goes to a fixed file in the app cache, so a new crop targets the same path as
            // the previous one.
            this.uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME + ".png")));
            optionBundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Panorama");
            optionBundle.putInt("com.yalantis.ucrop.CropGridRowCount", 1);
            optionBundle.putInt("com.yalantis.ucrop.CropGridColumnCount", 3);

            // Panorama ratios run from 2:1 to 10:1 width to height and are labelled by their width
            // alone.
            AspectRatio asRatio1 = new AspectRatio("2", 2f, 1f);
            AspectRatio asRatio2 = new AspectRatio("3", 3f, 1f);
            AspectRatio asRatio3 = new AspectRatio("4", 4f, 1f);
            AspectRatio asRatio4 = new AspectRatio("5", 5f, 1f);
            AspectRatio asRatio5 = new AspectRatio("6", 6f, 1f);
            AspectRatio asRatio6 = new AspectRatio("7", 7f, 1f);
            AspectRatio asRatio7 = new AspectRatio("8", 8f, 1f);
            AspectRatio asRatio8 = new AspectRatio("9", 9f, 1f);
            AspectRatio asRatio9 = new AspectRatio("10", 10f, 1f);
            // The first argument is the index of the ratio selected at start, so 1 picks asRatio2,
            // the 3:1 option, which lines up with the three grid columns.
            options.setAspectRatioOptions(1, asRatio1, asRatio2, asRatio3, asRatio4, asRatio5, asRatio6, asRatio7, asRatio8, asRatio9);
            this.uCrop.withOptions(options);
            this.uCrop.start(this);


        }
        if (reqCode == 11) {
            Log.e("grid ", "calleddddddddddd");
            this.uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME + ".png")));
            optionBundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Grid");
            optionBundle.putInt("com.yalantis.ucrop.CropGridRowCount", 1);
            optionBundle.putInt("com.yalantis.ucrop.CropGridColumnCount", 3);
            // Grid ratios keep a width of 3 and vary the height from 1 to 5, giving 3:1 through
            // 3:5; index 0 below selects 3:1 at start.
            AspectRatio asRatio1 = new AspectRatio("3:1", 3f, 1f);
            AspectRatio asRatio2 = new AspectRatio("3:2", 3f, 2f);
            AspectRatio asRatio3 = new AspectRatio("3:3", 3f, 3f);
            AspectRatio asRatio4 = new AspectRatio("3:4", 3f, 4f);
            AspectRatio asRatio5 = new AspectRatio("3:5", 3f, 5f);
            options.setAspectRatioOptions(0, asRatio1, asRatio2, asRatio3, asRatio4, asRatio5);
            // Grid output is saved as PNG at quality 100. The bottom controls stay visible and
            // free-style crop is off, so the crop frame follows the listed ratios.
            optionBundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
            optionBundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
            optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
            optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
            this.uCrop.withOptions(options);
            this.uCrop.start(this);


        }

    }

    /**
     * Returns the permission set for the running API level, as one of the shared static arrays.
     */
    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return storge_permissions_33;
        }

        return storge_permissions;
    }

    /**
     * Requests the permissions from permissions() under request code 1.
     */
    public void requestPermisionStorageImage() {
        ActivityCompat.requestPermissions(this, permissions(), 1);
    }

    /**
     * Shows a non-cancelable exit dialog with a rating bar, so back presses and outside touches do
     * not close it. Exit dismisses the dialog and closes every activity in the task through
     * finishAffinity. The next button thanks the user or opens this app's store page, depending on
     * the rating. The close icon only dismisses the dialog.
     */
    public void exitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.show();
        Button dialogButton = dialog.findViewById(R.id.btnExit);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishAffinity();
            }
        });

        ScaleRatingBar simpleRatingBar =  dialog.findViewById(R.id.simpleRatingBar);

        Button btnnext = dialog.findViewById(R.id.btnnext);
        btnnext.setOnClickListener(new View.OnClickListener() {
            private void nextbtn(Dialog dialog) {
                // A rating of 3 or below only shows a thank-you toast. A higher rating, for
                // example 4, opens the store listing built from this package name. Both paths then
                // dismiss the dialog.
                if (simpleRatingBar.getRating()<= 3) {
                    Toast.makeText(TMMainPostFunctionActivity.this, "Thanks for the Review", Toast.LENGTH_SHORT).show();

                }else {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + TMMainPostFunctionActivity.this.getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
                dialog.dismiss();
            }

            @Override
            public void onClick(View v) {
                nextbtn(dialog);
            }
        });
        ImageView iv = dialog.findViewById(R.id.ivClose);
        iv.setOnClickListener(new View.OnClickListener() {
            private void nextbtn(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClick(View v) {
                nextbtn(dialog);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Result Called", "111111111");
        Log.e("Request code", String.valueOf(requestCode));
        Log.e("result code", String.valueOf(resultCode));
        Uri selectedUri = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK) {
            // Grid (11) and panorama (12) store the code and URI before cropping, because
            // handleCropResult needs them after uCrop returns.
            if (requestCode == 11) {
                reqCode = requestCode;
                this.selectedUri = selectedUri;
                startCrop(selectedUri, requestCode);
            }

            if (requestCode == 12) {
                this.selectedUri = selectedUri;
                reqCode = requestCode;
                startCrop(selectedUri, requestCode);

            }
            // Square mode (13) skips cropping. It resolves the URI to a path with Utitlity.getPath
            // and opens TMSquareImageActivity only if that file exists; otherwise nothing happens
            // after the log line.
            if (requestCode == 13) {
                reqCode = requestCode;
                this.selectedUri = selectedUri;
                if (selectedUri == null) {
                    Toast.makeText(TMMainPostFunctionActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_LONG).show();
                } else {
                    Log.e("Exit__or__not", "onActivityResult: " + new File(Utitlity.getPath(TMMainPostFunctionActivity.this, selectedUri)).exists());
                    if (new File(Utitlity.getPath(TMMainPostFunctionActivity.this, selectedUri)).exists()) {
                        Intrestial.showAdWithIntent(TMMainPostFunctionActivity.this, new Intrestial.AdCallback() {
                            @Override
                            public void callbackCall() {

                                Intent intent = new Intent(TMMainPostFunctionActivity.this, TMSquareImageActivity.class);
                                intent.putExtra("from_main", true);
                                intent.putExtra("img_path", selectedUri.toString());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
            // This is the uCrop result; handleCropResult chooses the destination from the reqCode
            // left by the earlier picker result.
            if (requestCode == UCrop.REQUEST_CROP) {
                Toast.makeText(this, data.toString(), Toast.LENGTH_SHORT).show();
                handleCropResult(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press always shows the exit dialog instead of leaving the screen directly.
        exitDialog();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_adapter);
        requestPermisionStorageImage();

        NativeAd.loadNativeBannerAds(TMMainPostFunctionActivity.this,
                findViewById(R.id.adContainerNativeAd1),
                findViewById(R.id.rlAdViewSocket1),
                true
        );
        // firstTime is static, so the app-open ad handler is created only while it is still 0;
        // later creations of this activity skip this block until the process restarts.
        if (TMApplication.firstTime == 0) {
            TMApplication.firstTime = 1;
            new BackgroundAppOpen(TMMainPostFunctionActivity.this.getApplication(), TMMainPostFunctionActivity.this);
        }

        NativeAd.loadNativeBannerAds(TMMainPostFunctionActivity.this,
                findViewById(R.id.adContainerNativeAd1),
                findViewById(R.id.rlAdViewSocket1),
                true
        );

        buttonList = new ArrayList<>();

        // Opening the frames screen is also routed through the interstitial callback, like the
        // crop results.
        findViewById(R.id.llCreateDP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intrestial.showAdWithIntent(TMMainPostFunctionActivity.this, new Intrestial.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(TMMainPostFunctionActivity.this, FramesActivity.class));

                    }
                });
            }
        });
        findViewById(R.id.llAdReelMaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.storyreelvideomaker")));
            }
        });
        functions = new Functions(this);
        pref = new Pref(this);

        followersC = findViewById(R.id.follower_c);

        setting = findViewById(R.id.setting);
        recyclerView = findViewById(R.id.recyler_view);
        cardView = findViewById(R.id.card);
        // Each button carries a label, an icon resource and an integer, and TMMainListAdapter
        // receives the whole list.
        buttonList.add(new TMMainActivityButtonModel("Get Captions", R.drawable.ic_captions, 28));
        buttonList.add(new TMMainActivityButtonModel("Add Shadow", R.drawable.ic_shadow_adder, 30));
        buttonList.add(new TMMainActivityButtonModel("Add Panorama", R.drawable.ic_panorama_post, 31));
        buttonList.add(new TMMainActivityButtonModel("Font Style", R.drawable.ic_stylish_font, 34));
        buttonList.add(new TMMainActivityButtonModel("Smart Bio", R.drawable.ic_bio, 35));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The spacing decoration is added only when none exists, so setting up the list again does
        // not stack extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new TMGridSpacingItemDecoration(2, 30, false));
        }
        // The adapter receives this activity both as its context and as its activity argument.
        TMMainListAdapter adapter = new TMMainListAdapter(buttonList, this, TMMainPostFunctionActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

        setting.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                // Builds the settings popup from main_menu with appcompat's restricted MenuBuilder
                // and MenuPopupHelper, which lets setForceShowIcon show the item icons. The popup
                // is anchored to the settings view.
                MenuBuilder menuBuilder = new MenuBuilder(TMMainPostFunctionActivity.this);
                SupportMenuInflater menuInflater = new SupportMenuInflater(TMMainPostFunctionActivity.this);
                menuInflater.inflate(R.menu.main_menu, menuBuilder);
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {

                        // Each handled item returns true to mark the selection consumed, and any
                        // other id returns false. Exceptions thrown while starting the privacy or
                        // share intents are swallowed.
                        switch (menuItem.getItemId()) {
                            case R.id.nav_about:
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.profilepicturemaker")));
                                return true;
                            case R.id.nav_privacy:
                                try {

                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://privacy-policy.example/blog-post.html?")));


                                } catch (Exception e) {

                                }
                                return true;
                            case R.id.nav_share:
                                try {
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                                            "https://play.google.com/store/apps/details?id=com.example.profilepicturemaker" + "\n\n");
                                    startActivity(Intent.createChooser(sharingIntent, "choose one"));

                                } catch (Exception e) {

                                }
                                return true;


                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                        //menu opening and closing
                    }
                });

                MenuPopupHelper menuHelper = new MenuPopupHelper(TMMainPostFunctionActivity.this, menuBuilder, view, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();

            }
        });
    }

    /**
     * Crop request for the current image; startCrop replaces it on each call before launching it.
     */
    private UCrop uCrop;

    @Override
    public void onResume() {
        super.onResume();
        // Preloads an interstitial every time the screen returns to the foreground, before the
        // showAdWithIntent calls made by the buttons and result handlers.
        Intrestial.preLoadIntrestialAd(TMMainPostFunctionActivity.this);
    }
}
