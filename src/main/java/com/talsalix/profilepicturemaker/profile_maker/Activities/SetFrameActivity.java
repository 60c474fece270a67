/*
 * Lets the user build a framed profile picture. A photo is picked, cropped square with UCrop and
 * shown in importedImage, where drags and pinches move it through an image matrix, while a ring
 * image loaded by Glide from a URL sits on top in frames and can be swapped, tinted or rotated.
 * Frame choices come from the bundled appdata.json, parsed once into ringModel; each category
 * becomes a tab, and the adapter built in onCreate for the first tab puts positions 3 and up
 * behind a rewarded-ad unlock whose positions are kept as a JSON list in shared preferences. A
 * photo arrives through checkPermissions, pickImage and two passes through onActivityResult (pick,
 * then crop), and setting src and chosenImageUri there is what enables preview, save and filters.
 * Preview snapshots the square frameLayout into the cache for PreviewActivity, while save opens
 * SaveDialog with this activity as callback, and onOkayClick writes the snapshot into the public
 * Pictures folder.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quavenix.admob_ads.ads.Intrestial;
import com.quavenix.admob_ads.ads.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Dialogs.SaveDialog;
import com.talsalix.profilepicturemaker.profile_maker.Interface.ThumbnailCallback;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.SetFrameRecyclerAdaptor;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.ThumbnailsAdapter;
import com.talsalix.profilepicturemaker.profile_maker.model.RingModel;
import com.talsalix.profilepicturemaker.profile_maker.model.ThumbnailItem;
import com.talsalix.profilepicturemaker.profile_maker.model.ThumbnailsManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

import curve.CurvePoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.bumptech.glide.load.DataSource;

import filters.ThumbnailFilter;

import effects.BrightnessEffect;
import effects.ColorMatrixEffect;
import effects.GrayscaleEffect;
import effects.ToneCurveEffect;
import effects.VignetteEffect;

import com.bumptech.glide.load.engine.GlideException;

import com.yalantis.ucrop.UCrop;

/**
 * Implements ThumbnailCallback so that ThumbnailsAdapter (filter taps, via onThumbnailClick) and
 * SaveDialog (via onOkayClick) can call back into the same instance, which is passed to them by
 * casting the activity field.
 */
public class SetFrameActivity extends AppCompatActivity implements ThumbnailCallback {
    /**
     * Shared log tag for every message in this class, touch handling and lifecycle alike.
     */
    private static final String TAG = "Touch";
    /**
     * frames holds the ring overlay and importedImage the user's photo; addImage and preview are
     * on-screen buttons that the snapshot methods hide so they do not appear in the captured
     * picture.
     */
    ImageView frames,addImage,preview, importedImage;
    /**
     * Resource id of the bundled sample image; setFilterAdapter decodes it to draw every filter
     * thumbnail, so thumbnails never show the user's own photo.
     */
    int drawable;
    /**
     * Built in onCreate around ScaleListener, which changes importedImage's view scale through
     * mScaleFactor when the detector reports a pinch.
     */
    public ScaleGestureDetector scaleGestureDetector;
    /**
     * Replaced with a new instance on every onResume, so the unlock dialog always uses the one
     * created at the latest resume.
     */
    private RewardedAd rewardedAd;
    /**
     * width and height are filled from the cropped bitmap's dimensions in onActivityResult.
     */
    int width;
    int height;
    Toolbar setFrameToolbar;
    TextView title;
    RelativeLayout frameLayout;
    Animation rotate;
    /**
     * Starts false and is set true by the rewarded callback onRewarded; onRewardedDismiss applies
     * the locked frame only when it is true, and the shown code never resets it.
     */
    private boolean setFrame=false;
    ProgressBar progressBar;
    /**
     * Cumulative view scale for importedImage, multiplied by each pinch step and clamped to 0.1–10
     * in ScaleListener.
     */
    public float mScaleFactor = 1;
    /**
     * imageUrl is the first frame's URL from the launching intent, name is the category title
     * shown in the toolbar, and selectedImageUrl is the URL of the frame most recently chosen from
     * the list.
     */
    String name, imageUrl, selectedImageUrl;
    TabLayout tabLayout;
    BottomNavigationView selections;
    /**
     * Set to this in onCreate and used as the context for preferences and dialogs and as the
     * ThumbnailCallback handed to adapters and SaveDialog.
     */
    Activity activity;
    View rootView;
    SeekBar rotateSeekBar;
    /**
     * All tab titles and frame URLs are read from this model; it stays null if appdata.json cannot
     * be read or parsed.
     */
    RingModel ringModel = null;
    RecyclerView setFramesRecyclerView;
    RecyclerView filtersRecyclerView;
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 1f;
    TextView save;
    SetFrameRecyclerAdaptor customAdaptor;
    /**
     * Starts as the lightPink colour, then holds the last colour accepted in the picker, which is
     * also the colour the picker opens with next time.
     */
    int mDefaultColor;
    private static String[] permissionstorage = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Request code for the gallery picker; onActivityResult uses it to tell a pick result apart
     * from UCrop.REQUEST_CROP.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    static {
        // Runs once when the class is initialised, before any instance exists; if the library
        // cannot be found, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("nativelib");
    }

    /**
     * src is the cropped, unfiltered photo; onThumbnailClick filters a scaled copy, so src keeps
     * the original for the next filter.
     */
    Bitmap src;
    /**
     * Non-null once a crop has succeeded; save, preview and the filter tab all check it before
     * acting.
     */
    Uri chosenImageUri;
    ThumbnailFilter filter;

    /**
     * Handles two results in turn: the gallery pick (code 1) starts UCrop, and the crop result
     * decodes the bitmap into importedImage. RESULT_ERROR is checked before the crop branch
     * without looking at the request code, so any result carrying that code shows the error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // REQUEST_PICK_IMAGE is the picker started by pickImage, so a picked image goes straight
        // on to cropping.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            // The picked content URI is the crop input; the output is always crop.jpeg in the
            // cache directory, so each new crop overwrites the previous one.
            Uri uri = intent.getData();
            UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir().getAbsolutePath(), "crop.jpeg")));
            // Aspect 16 by 16 is a 1:1 ratio, giving a square crop that matches the square
            // frameLayout, and the max size keeps each side of the cropped output at 1000 px or
            // less.
            Bundle options = uCrop.options;
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 16);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 16);
            options.putInt("com.yalantis.ucrop.MaxSizeX", 1000);
            options.putInt("com.yalantis.ucrop.MaxSizeY", 1000);
            // Launches the crop screen; its result returns to this method with UCrop.REQUEST_CROP.
            uCrop.start(this);
            Log.e(TAG, "onActivityResult: " + intent);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error object is read but only a generic toast is shown to the user.
            Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(getApplicationContext(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG).show();
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            try {
                // Decodes the cropped file into a full bitmap; because of the max-size options it
                // is at most 1000 by 1000.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), output);
                importedImage.setImageBitmap(bitmap);
                // src and chosenImageUri are set together here, and this is the only place that
                // sets them, so after a failed decode neither changes.
                src = bitmap;
                chosenImageUri = output;
                // For example a 1000 by 1000 crop gives width and height of 1000.
                width = src.getWidth();
                height = src.getHeight();
                Log.e(TAG, "onActivityResult: src" + src);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG).show();
            }
            Log.e(TAG, "onActivityResult: " + output);
        }
    }

    /**
     * Reads the launch extras, binds the views, forces the frame area square, loads the first
     * frame, parses the frame catalogue into tabs and installs every listener; setFilterAdapter is
     * started at the end so thumbnails are built in the background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_frame);
        super.onCreate(savedInstanceState);
        rootView = getWindow().getDecorView().getRootView();
        activity = this;
        // getExtras returns null when the activity is started without extras, so callers must
        // supply both EXTRA_STREAM (frame URL) and Name.
        Bundle ext = getIntent().getExtras();
        imageUrl = ext.getString(Intent.EXTRA_STREAM);

        name = ext.getString("Name");
        Log.e(TAG, "onCreate: " + name);

        frames = findViewById(R.id.setCircleFrame);
        title = findViewById(R.id.categoryName);
        addImage = findViewById(R.id.addImage);
        preview = findViewById(R.id.preview);
        importedImage = findViewById(R.id.importedImage);
        selections = findViewById(R.id.selections);
        setFramesRecyclerView = findViewById(R.id.setFramesRecyclerView);
        rotateSeekBar = findViewById(R.id.rotateSeekBar);
        filtersRecyclerView = findViewById(R.id.filterImageRecycler);
        save = findViewById(R.id.save);
        setFrameToolbar = findViewById(R.id.setFrameToolbar);
        frameLayout = findViewById(R.id.settingFrameLayout);
        // Both height and width are set to the screen width, so on a 1080 px wide screen the frame
        // area is 1080 by 1080, which is the size the snapshot methods capture.
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.height = displayMetrics.widthPixels;
        layoutParams.width = displayMetrics.widthPixels;
        frameLayout.setLayoutParams(layoutParams);
        progressBar = findViewById(R.id.progressSeFrameActivity);
        filtersRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        // Sample image used only for filter thumbnails.
        drawable = R.drawable.image_for_sample;

        tabLayout = findViewById(R.id.tabLayoutSetFrame);
        // The toolbar's navigation icon finishes the activity directly, without the interstitial
        // shown by onBackPressed.
        setFrameToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDefaultColor = ContextCompat.getColor(SetFrameActivity.this, R.color.lightPink);
        // Pairs the detector with ScaleListener, which scales importedImage as a whole view rather
        // than through the image matrix.
        scaleGestureDetector = new ScaleGestureDetector(SetFrameActivity.this, new ScaleListener());

        // The listener only toggles the progress bar: visible after a failed load, hidden once a
        // bitmap is ready; returning false lets Glide go on to deliver the result to the target
        // below.
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                progressBar.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).load(imageUrl);
        // The target puts the decoded bitmap into frames; onLoadCleared is empty, so a cleared
        // request leaves the last bitmap in place.
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                frames.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        title.setText(name);
        // The rotate animation is loaded and started on the frame, then given a 1000 ms duration
        // and a repeat count of 0 so it plays once; the same sequence follows every frame change
        // below.
        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        frames.startAnimation(rotate);
        rotate.setDuration(1000);
        rotate.setRepeatMode(0);
        rotate.setRepeatCount(0);

        // Both buttons are made visible at start; the snapshot methods hide them and the preview
        // handler and save dialog show them again.
        addImage.setVisibility(View.VISIBLE);
        preview.setVisibility(View.VISIBLE);
        try {
            // A missing asset makes readDatFromJson return null, and Gson returns null for null
            // input, so ringModel stays null in that case too.
            ringModel = new Gson().fromJson(readDatFromJson(), RingModel.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("Touch", "onCreate: setFrame " + ringModel.getData());
        // src starts null on a new instance, and onCreate runs before any crop result, so the else
        // branch only runs if src was already set.
        if (src == null) {
            Log.e("Touch", "onCreate: ");

        } else {
            importedImage.setImageBitmap(src);
            Log.e("Touch", "onCreate: src = " + src);
        }

        // One tab per category in catalogue order; adding the first tab to an empty TabLayout
        // selects it, so the selected position is 0 whenever the catalogue has at least one
        // category and -1 when it has none.
        for (int i = 0; i < ringModel.getData().size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(ringModel.getData().get(i).getCatName()));
        }

        Log.e("Touch", "onCreate: " + tabLayout.getSelectedTabPosition());

        // Only this adapter, built for category 0, checks locks; the listener set below is
        // attached after the tabs are added, so the first automatic selection does not reach
        // onTabSelected and this adapter stays until another tab is picked.
        if (tabLayout.getSelectedTabPosition() == 0) {
            // The adapter reports the tapped position and the row's lock view; the lock view's
            // visibility is the unlock state this callback reads.
            customAdaptor = new SetFrameRecyclerAdaptor(this, ringModel.getData().get(0), new SetFrameRecyclerAdaptor.CallBack() {
                @Override
                public void selFrame(int pos, ImageView lock) {
                    // Positions 0, 1 and 2 load at once; from 3 on, a row whose lock is GONE also
                    // loads, while a row whose lock is visible opens the unlock dialog. For
                    // example, tapping position 4 with its lock showing opens the dialog.
                    if (pos < 3) {
                        // The frame URL is the preview field of the product at that position in
                        // category 0.
                        String url = ringModel.getData().get(0).getProductDetails().get(pos).getPreview();
                        Log.e("Touch", "selFrame: " + ringModel.getData().get(0).getProductDetails().get(pos).getPreview());
                        selectedImageUrl = url;
                        title.setText(ringModel.getData().get(0).getCatName());
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap().load(selectedImageUrl).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                frames.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                        frames.startAnimation(rotate);
                        rotate.setDuration(1000);
                        rotate.setRepeatMode(0);
                        rotate.setRepeatCount(0);

                    } else {
                        if (lock.getVisibility() == View.GONE) {
                            String url = ringModel.getData().get(0).getProductDetails().get(pos).getPreview();
                            Log.e("Touch", "selFrame: " + ringModel.getData().get(0).getProductDetails().get(pos).getPreview());
                            selectedImageUrl = url;
                            title.setText(ringModel.getData().get(0).getCatName());
                            RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap().load(selectedImageUrl).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    frames.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                            rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            frames.startAnimation(rotate);
                            rotate.setDuration(1000);
                            rotate.setRepeatMode(0);
                            rotate.setRepeatCount(0);
                        } else {
                            // The unlock dialog reuses the save_dialog layout with different text,
                            // has no title and a transparent window background, and is not
                            // cancelable, so only its two buttons close it.
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            activity.setFinishOnTouchOutside(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.save_dialog);
                            TextView tvMsg = dialog.findViewById(R.id.tvExportMsg);
                            tvMsg.setText("Watch video Unlock Template");
                            // Cancel only closes the dialog; the lock stays visible and nothing is
                            // stored.
                            dialog.findViewById(R.id.btncanceled).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // Next hides the lock and records the position as unlocked before the
                            // ad is shown, and then closes the dialog without waiting for the ad
                            // to finish.
                            dialog.findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    lock.setVisibility(View.GONE);
                                    // getArrayList returns null when nothing has been stored under
                                    // SetFrame yet, so the first unlock starts a new list;
                                    // unlocking position 5 first stores the JSON list ["5"].
                                    // Adding the same position again stores it twice.
                                    ArrayList<String> unlockedPositions = getArrayList("SetFrame");

                                    if (unlockedPositions == null) {
                                        unlockedPositions = new ArrayList<>();
                                    }
                                    unlockedPositions.add(String.valueOf(pos));
                                    saveArrayList(unlockedPositions, "SetFrame");

                                    // The ad helper's callbacks drive the frame change: onRewarded
                                    // sets setFrame, and onRewardedDismiss loads the frame only if
                                    // setFrame is already true by then.
                                    rewardedAd.showRVAds(activity, new RewardedAd.OnRewarded() {
                                        @Override
                                        public void onRewardedDismiss() {
                                            // your action after RewardedAd dismiss
                                            if (setFrame) {
                                                String url = ringModel.getData().get(0).getProductDetails().get(pos).getPreview();
                                                Log.e("Touch", "selFrame: " + ringModel.getData().get(0).getProductDetails().get(pos).getPreview());
                                                selectedImageUrl = url;
                                                title.setText(ringModel.getData().get(0).getCatName());
                                                RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap().load(selectedImageUrl).listener(new RequestListener<Bitmap>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                        progressBar.setVisibility(View.VISIBLE);
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                        progressBar.setVisibility(View.GONE);
                                                        return false;
                                                    }
                                                });
                                                requestBuilder.into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        frames.setImageBitmap(resource);
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                    }
                                                });
                                                rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                                                frames.startAnimation(rotate);
                                                rotate.setDuration(1000);
                                                rotate.setRepeatMode(0);
                                                rotate.setRepeatCount(0);

                                                // Rebinds every row of the current adapter after the
                                                // frame changes.
                                                customAdaptor.notifyDataSetChanged();

                                            }
                                        }

                                        @Override
                                        public void onRewarded() {
                                            setFrame = true;
                                        }

                                        @Override
                                        public void onRewardedFail() {

                                        }
                                    });
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }

                    }
                }
            });
            setFramesRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
            setFramesRecyclerView.setAdapter(customAdaptor);
        }
        // Each tab selection builds a new adapter for that category; this callback loads any
        // tapped position directly and has no lock check.
        tabLayout.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                Log.e("Touch", "onTabSelected: " + tab.getPosition());
                // The loop looks for the index that matches the selected tab, so exactly one
                // adapter is built per selection, for example index 2 when the third tab is
                // chosen.
                for (int i = 0; i < ringModel.getData().size(); i++) {
                    if (tabLayout.getSelectedTabPosition() == i) {
                        // The inner callback needs an effectively final copy of the loop index to
                        // keep the category it was built for.
                        int finalI = i;
                        customAdaptor = new SetFrameRecyclerAdaptor(SetFrameActivity.this, ringModel.getData().get(i), new SetFrameRecyclerAdaptor.CallBack() {
                            @Override
                            public void selFrame(int pos, ImageView lock) {
                                String url = ringModel.getData().get(finalI).getProductDetails().get(pos).getPreview();
                                Log.e("Touch", "selFrame: " + ringModel.getData().get(finalI).getProductDetails().get(pos).getPreview());
                                selectedImageUrl = url;
                                Log.e("image url==", url);
                                title.setText(ringModel.getData().get(finalI).getCatName());
                                RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap().load(selectedImageUrl).listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                });
                                requestBuilder.into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        frames.setImageBitmap(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                                rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                                frames.startAnimation(rotate);
                                rotate.setDuration(1000);
                                rotate.setRepeatMode(0);
                                rotate.setRepeatCount(0);
                            }
                        });

                        // A new horizontal layout manager is attached with each new adapter.
                        setFramesRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        setFramesRecyclerView.setAdapter(customAdaptor);

                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });


        // Moves the photo inside its view through an image matrix, with mode stepping NONE, DRAG,
        // ZOOM. Setting the scale type to MATRIX on every touch is what makes setImageMatrix take
        // effect.
        importedImage.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent rawEvent) {
                ImageView view = (ImageView) v;
                view.setScaleType(ImageView.ScaleType.MATRIX);
                float scale;

                dumpEvent(rawEvent);
                switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // On first touch the current matrix is saved and the finger position
                        // noted; each move later restarts from this snapshot, so the offset is the
                        // total distance from the touch-down point rather than a sum of small
                        // steps.
                        savedMatrix.set(matrix);
                        start.set(rawEvent.getX(), rawEvent.getY());
                        mode = DRAG;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger starts zoom only if the two fingers are more than 5 px
                        // apart, which keeps oldDist from being near zero when it is used as a
                        // divisor.
                        oldDist = spacing(rawEvent);
                        if (oldDist > 5f) {
                            savedMatrix.set(matrix);
                            // The pinch centre is fixed at the moment the second finger lands and
                            // is not updated while zooming.
                            midPoint(mid, rawEvent);
                            mode = ZOOM;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting any finger ends the gesture, so after a pinch the finger left on
                        // the screen does not drag until a new touch-down.
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Handle dragging here
                        if (mode == DRAG) {
                            matrix.set(savedMatrix);
                            // The drag offset is applied only while the view's left edge is at or
                            // beyond -392; otherwise the matrix stays at the saved snapshot.
                            if (view.getLeft()>= -392){
                                matrix.postTranslate(rawEvent.getX() - start.x, rawEvent.getY() - start.y);
                            }
                            // Will translate the view to the correct spot when the finger moves instead of when the finger has been lifted
                        } else if (mode == ZOOM) {
                            float newDist = spacing(rawEvent);
                            if (newDist > 5f) {
                                matrix.set(savedMatrix);
                                // The scale is the ratio of the current finger distance to the
                                // distance at pinch start, applied to the saved matrix about the
                                // saved centre; fingers that start 200 px apart and are now 300 px
                                // apart give 1.5.
                                scale = (newDist / oldDist);
                                matrix.postScale(scale, scale, mid.x, mid.y);

                            }
                        }
                        break;
                }
                // The matrix is applied after every event, including down and up, where it is
                // unchanged; returning true consumes the event so later move and up events keep
                // arriving.
                view.setImageMatrix(matrix);
                return true;
            }
        });

        // -----------------------
        // Save Image
        // -----------------------
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs a cropped photo; without one only a centred toast appears.
                if (chosenImageUri != null) {
                    openSaveDialog();
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Image is Not Selected", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests storage permission if needed and then opens the gallery picker.
                checkPermissions();
            }
        });


        rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // 0 -> -360
                // 50 -> 0
                // 100 -> +360
                int rotation = progress <= 50 ? (50 - progress) * -360 / 50 : (progress - 50) * 360 / 50;
                // Only the frame overlay turns, about its view pivot; the photo does not.
                frames.setRotation(rotation);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chosenImageUri != null) {
                    // getPreview hides the buttons and captures the layout synchronously before it
                    // returns, so showing the buttons again here does not affect the saved file.
                    getPreview(frameLayout);
                    addImage.setVisibility(View.VISIBLE);
                    preview.setVisibility(View.VISIBLE);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Image is Not Selected", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
            }
        });
        // Builds the thumbnail list once at start; choosing the filter tab calls it again, which
        // clears the thumbnails and rebuilds them.
        setFilterAdapter();
        // Each item shows its own panel and hides the others: frames shows the tabs and list,
        // colour opens the picker, rotate shows the seek bar, and filters needs a photo first.
        // Every branch returns true, so the tapped item becomes selected even when the filter tab
        // only shows a toast.
        selections.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.frameSelection:
                        tabLayout.setVisibility(View.VISIBLE);
                        rotateSeekBar.setVisibility(View.GONE);
                        setFramesRecyclerView.setVisibility(View.VISIBLE);
                        filtersRecyclerView.setVisibility(View.GONE);
                        return true;
                    case R.id.colorSlection:
                        tabLayout.setVisibility(View.GONE);
                        filtersRecyclerView.setVisibility(View.GONE);
                        rotateSeekBar.setVisibility(View.GONE);
                        setFramesRecyclerView.setVisibility(View.GONE);
                        openColorPicker();
                        return true;
                    case R.id.rotate:
                        tabLayout.setVisibility(View.GONE);
                        filtersRecyclerView.setVisibility(View.GONE);
                        rotateSeekBar.setVisibility(View.VISIBLE);
                        setFramesRecyclerView.setVisibility(View.GONE);
                        return true;
                    case R.id.filterSelection:
                        if (chosenImageUri!=null) {
                            tabLayout.setVisibility(View.GONE);
                            rotateSeekBar.setVisibility(View.GONE);
                            setFramesRecyclerView.setVisibility(View.GONE);
                            filtersRecyclerView.setVisibility(View.VISIBLE);
                            setFilterAdapter();
                        }else {
                            Toast toast = Toast.makeText(getApplicationContext(), "Please Select Picture for Apply Filter", Toast.LENGTH_LONG);
                            toast.show();
                            toast.setGravity(Gravity.CENTER, 0, 0);
                        }
                        return true;
                }
                return true;
            }
        });
    }

    // Method check Permissions

    public void checkPermissions() {

        // From Android R onward the storage grant is not checked and the picker opens directly. On
        // Q, saving to Pictures needs the grant and the manifest's legacy storage flag.
        // Request code 100 must match onRequestPermissionsResult.
        int storagePermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickImage();
        } else {
            // Request code 100 ties this request to onRequestPermissionsResult, which opens the
            // picker only when the first two permissions come back granted.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE}, 100);
        }

    }

    /**
     * Each tap scales src to 999 by 999 and filters that copy, so filters never stack: choosing
     * two in a row shows only the second, and src and chosenImageUri stay unchanged, so no filter
     * choice is recorded on them.
     */
    @Override
    public void onThumbnailClick(ThumbnailFilter filter) throws IOException {
        Log.e("Touch", "onThumbnailClick: " + filter.name);
        Log.e("Touch", "onThumbnailClick: " + chosenImageUri);
        if (src != null) {
            Log.e("Touch", "onThumbnailClick: " + src.getWidth() + "  " + src.getHeight());
            // The last argument false turns off bilinear filtering for the resize; a square crop
            // stays square at this fixed size.
            Bitmap copy = Bitmap.createScaledBitmap(src,999, 999, false);
            Bitmap img = filter.apply(copy);
            importedImage.setImageBitmap(img);
        } else {
            Toast.makeText(getApplicationContext(), "Please Select Image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The picker opens at mDefaultColor; cancelling leaves both the stored colour and the frame's
     * tint unchanged.
     */
    public void openColorPicker() {
        new AmbilWarnaDialog(this, mDefaultColor, new OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Storing the colour lets the next picker open where this one was accepted.
                mDefaultColor = color;
                // A multiply of Color.WHITE (all bits set) keeps each channel as it is, then the chosen
                // colour is added and clamped. White stays white while darker pixels move toward
                // the colour.
                frames.setColorFilter(new LightingColorFilter(Color.WHITE, mDefaultColor));
            }
        }).show();
    }

    /**
     * Builds a text description of the event's action and every pointer position into a
     * StringBuilder. The names table covers action codes 0 to 9, indexed by the masked action.
     */
    public void dumpEvent(MotionEvent rawEvent) {
        String names[] = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?",
                "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = rawEvent.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // Shifting the raw action by ACTION_POINTER_ID_SHIFT gives the index of the pointer
            // that went down or up; a second finger landing has masked code 5, named POINTER_DOWN,
            // with index 1.
            sb.append("(pid").append(
                    action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")");
        }

        sb.append("[");

        // Each pointer adds its index, id and integer coordinates, separated by semicolons, for
        // example #0(pid0)120,340;#1(pid1)400,300.
        for (int i = 0; i < rawEvent.getPointerCount(); i++) {
            sb.append("#").append(i);
            sb.append("(pid").append(rawEvent.getPointerId(i));
            sb.append(")").append((int) rawEvent.getX(i));
            sb.append(",").append((int) rawEvent.getY(i));
            if (i + 1 < rawEvent.getPointerCount())
                sb.append(";");
        }
        sb.append("]");
    }

    /**
     * Reads a JSON string list from the prefs_name preferences file; when the key is missing the
     * stored string is null and Gson returns null, which callers must handle.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences prefs = activity.getSharedPreferences("prefs_name", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Hides the two buttons, copies the frame area into a bitmap, writes it as JPEG quality 50 to
     * a fixed cache path that each preview overwrites, then shows an interstitial and opens
     * PreviewActivity from its callback. The file is returned before that callback runs; on an IO
     * error it returns null and no preview opens.
     */
    public File getPreview(View view) {
        // hide view
        preview.setVisibility(View.GONE);
        addImage.setVisibility(View.GONE);

        try {
            String path = view.getContext().getCacheDir() + "/DP Border";
            File dir = new File(path);
            if (!dir.exists()) {
                // mkdir creates only the last folder, which is enough here because the cache
                // directory itself already exists.
                dir.mkdir();
            }
            String imagePath = path + "/" + "MyFrame" + ".jpeg";
            view.setDrawingCacheEnabled(true);
            // The drawing cache is copied before caching is switched off, because turning it off
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File outputFile = new File(imagePath);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Log.e(TAG, "screenshot: " + outputFile);
            Intrestial.showAdWithIntent(this, new Intrestial.AdCallback() {
                @Override
                public void callbackCall() {
                    Intent intent = new Intent(view.getContext(), PreviewActivity.class);
                    // A File is Serializable, so the whole file object is passed as the imageUrl
                    // extra rather than a path string.
                    intent.putExtra("imageUrl",  outputFile);
                    startActivity(intent);
                }
            });

            return outputFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //Method For Find Midlle Point
    public void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Touch state shared across events: matrix is the live transform, savedMatrix its copy at
     * gesture start, start the first finger's down point, mid the pinch centre, oldDist the finger
     * gap at pinch start and mode the current gesture.
     */
    Matrix matrix = new Matrix();
    PointF mid = new PointF();
    int mode = NONE;
    PointF start = new PointF();
    Matrix savedMatrix = new Matrix();
    float oldDist = 1.f;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    @Override
    public void onBackPressed() {
        Intrestial.showAdWithIntent(this, new Intrestial.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });

    }

    /**
     * Scales importedImage as a whole view, separate from the image matrix used by the touch
     * listener. Two steps of 1.2 give 1.44, and repeated growth stops at 10.
     */
    public class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // get the scale factor from the detector
            mScaleFactor *= detector.getScaleFactor();

            // bound the scale factor between .1 and 10 to avoid getting too
            // small or large of an image
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            // change the scale to reflect the new scale factor
            importedImage.setScaleX(mScaleFactor);
            importedImage.setScaleY(mScaleFactor);

            return true;
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1; fingers at (0, 0) and (30, 40) are 50 px
     * apart.
     */
    public float spacing(MotionEvent rawEvent) {
        float x = rawEvent.getX(0) - rawEvent.getX(1);
        float y = rawEvent.getY(0) - rawEvent.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Called through ThumbnailCallback; writes the frame area to the public Pictures folder.
     */
    @Override
    public void onOkayClick() {
                screenshot(frameLayout);
    }

    /**
     * Any other request code, or an empty result array as when the request is interrupted, falls
     * through to the denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Write and read, the first two entries, must both be granted;
        // the third entry is not checked.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        } else {
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedAd = new RewardedAd(activity);
    }

    /**
     * The dialog gets this activity as its ThumbnailCallback; its dismiss listener shows the two
     * buttons again, since screenshot hides them.
     */
    public void openSaveDialog() {
        final SaveDialog saveDialog = new SaveDialog(this, (ThumbnailCallback) activity);
        saveDialog.show();
        saveDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        saveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                preview.setVisibility(View.VISIBLE);
                addImage.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Lets the user choose any image type through ACTION_GET_CONTENT; the result comes back to
     * onActivityResult with code 1.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Reads the whole asset in one call, sizing the buffer from available(), and decodes it as
     * UTF-8; an IO error prints the trace and returns null.
     */
    public String readDatFromJson() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open("appdata.json");
            int size = inputStream.available();
            byte[] bytes = new byte[size];
            inputStream.read(bytes);
            inputStream.close();
            json = new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Stores the list as a JSON string under the given key in the same prefs_name file
     * getArrayList reads; apply writes it in the background.
     */
    public void saveArrayList(ArrayList<String> list, String key) {
        SharedPreferences prefs = activity.getSharedPreferences("prefs_name", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Hides the buttons, captures the frame area and writes it as a JPEG into a DP Border folder
     * under the public Pictures directory, naming the file MyFrame- with the current millisecond
     * count so saves do not overwrite each other.
     */
    public File screenshot(View view) {
        // hide view
        preview.setVisibility(View.GONE);
        addImage.setVisibility(View.GONE);
        String time = String.valueOf(System.currentTimeMillis()).replaceAll(":", ".");
        try {


            File outputFile = null;
            String path = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "DP Border";
            File dir = new File(path);
            if (!dir.exists()) {
                // mkdirs creates every missing folder in the path, including Pictures itself if
                // needed.
                dir.mkdirs();
            }
            String imagePath = path + "/" + "MyFrame-" + time + ".jpeg";
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            outputFile = new File(imagePath);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Log.e(TAG, "screenshot: " + outputFile);
            // The scan adds the new file to the media store so gallery apps can list it; the
            // listener only logs the scanned path.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{outputFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Log.i(TAG, "Scanned " + path);
                }
            });
            Toast.makeText(getApplicationContext(), "Image Save!", Toast.LENGTH_LONG).show();
            // The activity closes right after a save; on an IO error it stays open, says so and
            // returns null.
            finish();
            return outputFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        return null;
    }

    /**
     * Builds sixteen filters on a background thread, pairs each with one thumbnail of the sample
     * image, and attaches the resulting adapter on the UI thread, because views may only be
     * changed there.
     */
    public void setFilterAdapter(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap image = BitmapFactory.decodeResource(getResources(), drawable);
                int targetWidth = 640;
                int maxHeight = 640;
                // The sample is stretched to 640 by 640 whatever its own proportions.
                Bitmap thumbImage = Bitmap.createScaledBitmap(image, targetWidth, maxHeight, false);
                // The thumbnail list in ThumbnailsManager is cleared first so that repeated calls
                // do not pile up entries.
                ThumbnailsManager.clearThumbs();


                Context context = getApplicationContext();
                ArrayList<ThumbnailFilter> myFilterList = new ArrayList<>();
                // Every curve array starts at (0, 0) and ends at (255, 255), with the shaping
                // points between them.
                CurvePoint[] redChannelPoint = {new CurvePoint(0, 0), new CurvePoint(80, 43), new CurvePoint(149, 102), new CurvePoint(201, 173), new CurvePoint(255, 255)};


                CurvePoint[] greenChannelPoint = {new CurvePoint(0, 0), new CurvePoint(125, 147), new CurvePoint(177, 199), new CurvePoint(213, 228), new CurvePoint(255, 255)};

                CurvePoint[] blueChannelPoint = {new CurvePoint(0, 0), new CurvePoint(57, 76), new CurvePoint(103, 130), new CurvePoint(167, 192), new CurvePoint(211, 229), new CurvePoint(255, 255)};

                CurvePoint[] rgbCompositeCurvePoint = {new CurvePoint(0, 0), new CurvePoint(38, 62), new CurvePoint(75, 112), new CurvePoint(116, 158), new CurvePoint(171, 204), new CurvePoint(212, 233), new CurvePoint(255, 255)};
                ThumbnailFilter filter1 = new ThumbnailFilter();
                filter1.name = context.getString(R.string.struck);
                // ToneCurveEffect takes its four curve arrays by position, so the order of the
                // arguments, not the variable names, decides which slot each curve fills.
                filter1.addEffect(new ToneCurveEffect(redChannelPoint, greenChannelPoint, blueChannelPoint, rgbCompositeCurvePoint));
                myFilterList.add(filter1);


                {
                    // Each filter sits in its own block so names like RedCurvePoint can be reused
                    // without clashing.
                    CurvePoint[] RedCurvePoint = {new CurvePoint(0, 0), new CurvePoint(56, 68), new CurvePoint(196, 206), new CurvePoint(255, 255)};

                    CurvePoint[] GreenCurvePoint = {new CurvePoint(0, 0), new CurvePoint(46, 77), new CurvePoint(160, 200), new CurvePoint(255, 255)};

                    CurvePoint[] BlueCurvePoint = {new CurvePoint(0, 0), new CurvePoint(33, 86), new CurvePoint(126, 220), new CurvePoint(255, 255)};
                    ThumbnailFilter filter2 = new ThumbnailFilter(context.getString(R.string.classiko));
                    filter2.addEffect(new ColorMatrixEffect(0, 1.5f));
                    filter2.addEffect(new BrightnessEffect(-10));

                    // Here the first slot is null and the three arrays fill slots two to four.
                    filter2.addEffect(new ToneCurveEffect(null, RedCurvePoint, GreenCurvePoint, BlueCurvePoint));

                    myFilterList.add(filter2);
                }

                {

                    ThumbnailFilter filter3 = new ThumbnailFilter(context.getString(R.string.napoli));
                    filter3.addEffect(new BrightnessEffect(30));
                    filter3.addEffect(new ColorMatrixEffect(1, 0.8f));
                    filter3.addEffect(new ColorMatrixEffect(0, 1.3f));
                    filter3.addEffect(new VignetteEffect(context, 100));
                    filter3.addEffect(new GrayscaleEffect());
                    myFilterList.add(filter3);
                }
                {

                    ThumbnailFilter filter4 = new ThumbnailFilter(context.getString(R.string.milano));
                    filter4.addEffect(new ColorMatrixEffect(0, 1.5f));
                    filter4.addEffect(new BrightnessEffect(10));
                    myFilterList.add(filter4);
                }

                {

                    CurvePoint[] RedCurvePoint = {new CurvePoint(0, 0), new CurvePoint(39, 70), new CurvePoint(150, 200), new CurvePoint(255, 255)};

                    CurvePoint[] BlueCurvePoint = {new CurvePoint(0, 0), new CurvePoint(45, 64), new CurvePoint(170, 190), new CurvePoint(255, 255)};
                    ThumbnailFilter filter5 = new ThumbnailFilter(context.getString(R.string.rouxls));
                    filter5.addEffect(new ColorMatrixEffect(0, 1.9f));
                    filter5.addEffect(new BrightnessEffect(60));
                    filter5.addEffect(new VignetteEffect(context, 200));
                    // The array named BlueCurvePoint goes into the second slot and RedCurvePoint
                    // into the fourth.
                    filter5.addEffect(new ToneCurveEffect(null, BlueCurvePoint, null, RedCurvePoint));

                    myFilterList.add(filter5);
                }

                {

                    CurvePoint[] RedCurvePoint = {new CurvePoint(0, 0), new CurvePoint(39, 70), new CurvePoint(150, 200), new CurvePoint(255, 255)};

                    CurvePoint[] BlueCurvePoint = {new CurvePoint(0, 0), new CurvePoint(45, 64), new CurvePoint(170, 190), new CurvePoint(255, 255)};
                    ThumbnailFilter filter6 = new ThumbnailFilter(context.getString(R.string.april));
                    filter6.addEffect(new ColorMatrixEffect(0, 1.5f));
                    filter6.addEffect(new BrightnessEffect(5));
                    filter6.addEffect(new VignetteEffect(context, 150));
                    // Same curves and slots as the previous filter, with a smaller brightness step
                    // and vignette value.
                    filter6.addEffect(new ToneCurveEffect(null, BlueCurvePoint, null, RedCurvePoint));

                    myFilterList.add(filter6);
                }

                {
                    CurvePoint[] rgbCompositeCurvePoint7 = {new CurvePoint(0, 0), new CurvePoint(11, 40), new CurvePoint(36, 99), new CurvePoint(86, 151), new CurvePoint(167, 209), new CurvePoint(255, 255)};
                    ThumbnailFilter filter7 = new ThumbnailFilter(context.getString(R.string.america));
                    filter7.addEffect(new ColorMatrixEffect(0, 1.2f));
                    filter7.addEffect(new ToneCurveEffect(null, null, null, rgbCompositeCurvePoint7));

                    myFilterList.add(filter7);
                }

                {
                    CurvePoint[] rgbCompositeCurvePoint8 = {new CurvePoint(0, 0), new CurvePoint(34, 6), new CurvePoint(69, 23), new CurvePoint(100, 58), new CurvePoint(150, 154), new CurvePoint(176, 196), new CurvePoint(207, 233), new CurvePoint(255, 255)};
                    ThumbnailFilter filter8 = new ThumbnailFilter();
                    filter8.name = context.getString(R.string.starlit);
                    filter8.addEffect(new ToneCurveEffect(rgbCompositeCurvePoint8, null, null, null));
                    myFilterList.add(filter8);
                }

                {
                    CurvePoint[] rgbCompositeCurvePoint9 = {new CurvePoint(0, 0), new CurvePoint(174, 109), new CurvePoint(255, 255)};
                    CurvePoint[] greenRedCurve9 = {new CurvePoint(0, 0), new CurvePoint(70, 114), new CurvePoint(157, 145), new CurvePoint(255, 255)};
                    CurvePoint[] greenChannelCurve9 = {new CurvePoint(0, 0), new CurvePoint(109, 138), new CurvePoint(255, 255)};
                    CurvePoint[] blueChannelCurve9 = {new CurvePoint(0, 0), new CurvePoint(113, 152), new CurvePoint(255, 255)};
                    ThumbnailFilter filter9 = new ThumbnailFilter();
                    filter9.name = context.getString(R.string.whisper);
                    filter9.addEffect(new ColorMatrixEffect(0, 1.5f));
                    filter9.addEffect(new ToneCurveEffect(rgbCompositeCurvePoint9, greenRedCurve9, greenChannelCurve9, blueChannelCurve9));
                    myFilterList.add(filter9);
                }

                {
                    CurvePoint[] rgbCompositeCurvePoint10 = {new CurvePoint(0, 0), new CurvePoint(165, 114), new CurvePoint(255, 255)};
                    ThumbnailFilter filter10 = new ThumbnailFilter();
                    filter10.name = context.getString(R.string.westerlies);
                    filter10.addEffect(new ToneCurveEffect(null, null, null, rgbCompositeCurvePoint10));
                    myFilterList.add(filter10);
                }

                {
                    CurvePoint[] blueChannelCurve11 = {new CurvePoint(0, 0), new CurvePoint(113, 142), new CurvePoint(255, 255)};
                    ThumbnailFilter filter11 = new ThumbnailFilter(context.getString(R.string.haan));
                    filter11.addEffect(new ColorMatrixEffect(0, 1.3f));
                    filter11.addEffect(new BrightnessEffect(60));
                    filter11.addEffect(new VignetteEffect(context, 200));
                    filter11.addEffect(new ToneCurveEffect(null, null, blueChannelCurve11, null));

                    myFilterList.add(filter11);
                }

                {
                    CurvePoint[] rgbCompositeCurvePoint12 = {new CurvePoint(0, 0), new CurvePoint(86, 34), new CurvePoint(117, 41), new CurvePoint(146, 80), new CurvePoint(170, 151), new CurvePoint(200, 214), new CurvePoint(225, 242), new CurvePoint(255, 255)};
                    ThumbnailFilter filter12 = new ThumbnailFilter();
                    filter12.name = context.getString(R.string.bluemess);
                    filter12.addEffect(new ToneCurveEffect(null, rgbCompositeCurvePoint12, null, null));
                    filter12.addEffect(new BrightnessEffect(30));
                    filter12.addEffect(new ColorMatrixEffect(0, 1.0f));

                    myFilterList.add(filter12);
                }

                {

                    ThumbnailFilter filter13 = new ThumbnailFilter(context.getString(R.string.grey));
                    filter13.addEffect(new ColorMatrixEffect(1, -100));
                    myFilterList.add(filter13);
                }

                {

                    ThumbnailFilter filter14 = new ThumbnailFilter(context.getString(R.string.lix));
                    filter14.addEffect(new ColorMatrixEffect(1, -100));
                    filter14.addEffect(new ColorMatrixEffect(0, 1.3f));
                    filter14.addEffect(new BrightnessEffect(20));
                    myFilterList.add(filter14);
                }

                {

                    ThumbnailFilter filter15 = new ThumbnailFilter(context.getString(R.string.menage));
                    filter15.addEffect(new ColorMatrixEffect(1, -1f));
                    filter15.addEffect(new ColorMatrixEffect(0, 1.7f));
                    filter15.addEffect(new BrightnessEffect(70));

                    myFilterList.add(filter15);
                }

                {

                    CurvePoint[] blueChannelCurve16 = {new CurvePoint(0, 0), new CurvePoint(124, 138), new CurvePoint(255, 255)};

                    ThumbnailFilter filter16 = new ThumbnailFilter(context.getString(R.string.audrey));
                    filter16.addEffect(new ColorMatrixEffect(1, -100));
                    filter16.addEffect(new ColorMatrixEffect(0, 1.3f));
                    filter16.addEffect(new BrightnessEffect(20));
                    filter16.addEffect(new ToneCurveEffect(null, blueChannelCurve16, null, null));

                    myFilterList.add(filter16);
                }



                // Every item shares the same thumbImage bitmap; only the filter differs, and the
                // list keeps the order in which the filters were added.
                for (ThumbnailFilter f : myFilterList) {
                    ThumbnailItem thumbnailItem = new ThumbnailItem();


                    thumbnailItem.image = thumbImage;


                    thumbnailItem.filter = f;

                    ThumbnailsManager.addThumb(thumbnailItem);
                }

                // processThumbs runs on this background thread, so its work happens off the UI
                // thread before the adapter is attached.
                ThumbnailsAdapter thumbnailsAdapter = new ThumbnailsAdapter(
                        ThumbnailsManager.processThumbs(getApplicationContext()), (ThumbnailCallback) activity);
                thumbnailsAdapter.notifyDataSetChanged();
                // The adapter is attached and refreshed on the UI thread once the list is ready;
                // each call to this method replaces the previous adapter.
                SetFrameActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        filtersRecyclerView.setAdapter(thumbnailsAdapter);
                        thumbnailsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
