/*
 * Lists the frames of one category in a three-column grid and decides, for each tap, whether the
 * frame opens directly in SetFrameActivity or needs unlocking first. The first six positions, and
 * any item whose lock icon is hidden, open at once. Any other item shows a two-button dialog;
 * confirming hides the lock, appends the position to a JSON string list in the "prefs_name"
 * preferences under the category name, and shows a RewardedAd. The frame opens only when a reward
 * callback is followed by a dismiss callback. The category travels as JSON in the arguments so a
 * recreated fragment can rebuild it.
 */
package com.talsalix.profilepicturemaker.profile_maker.Fragments;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavenix.admob_ads.ads.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Activities.SetFrameActivity;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.FramesRecyclerAdaptor;
import com.talsalix.profilepicturemaker.profile_maker.model.Datum;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FramesFragment extends Fragment {
    FramesRecyclerAdaptor customAdaptor;
    RecyclerView framesRecyclerView;
    Activity activity;
    /**
     * The category whose frames are shown; null after the no-argument constructor until
     * onCreateView restores it from the arguments.
     */
    Datum ringModel;
    private RewardedAd rewardedAd;
    /**
     * Set by onRewarded and cleared by onRewardedDismiss, so only a dismiss that follows a reward
     * opens the frame.
     */
    private boolean flag = false;

    /**
     * Used when the system recreates the page; the category then comes back from the arguments.
     */
    public FramesFragment() {
    }

    /**
     * The fields are lost when the system recreates the fragment, but the arguments Bundle
     * survives, so the category is also stored there as JSON under "ringModel".
     */
    public FramesFragment(Activity activity, Datum ringModel) {
        this.ringModel = ringModel;
        this.activity = activity;
        Bundle arguments = new Bundle();
        arguments.putString("ringModel", new Gson().toJson(ringModel));
        setArguments(arguments);
    }

    /**
     * Reads the JSON list stored under key; when the key was never written, the JSON is null and
     * Gson returns null, which callers replace with an empty list.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences prefs = activity.getSharedPreferences("prefs_name", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, which a class
        // literal cannot carry because of erasure.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Both fields are null together after recreation, so restoring activity here also keeps
        // getArrayList and saveArrayList working, since they read preferences through it.
        if (ringModel == null) {
            activity = requireActivity();
            ringModel = new Gson().fromJson(requireArguments().getString("ringModel"), Datum.class);
        }
        View view = inflater.inflate(R.layout.fragment_frames_fragment, container, false);
        framesRecyclerView = view.findViewById(R.id.framesRecyclerView);
        customAdaptor = new FramesRecyclerAdaptor(activity, ringModel, new FramesRecyclerAdaptor.OnSelect() {
            @Override
            public void onSelectItem(int position, String frameUrl, Datum datum, ImageView lock) {
                // Positions 0 to 5 skip the lock check, e.g. position 4 opens at once, while
                // position 7 depends on its lock icon.
                if (position < 6) {
                    Intent intent = new Intent(activity, SetFrameActivity.class);
                    String name = datum.getCatName();
                    Log.e(TAG, "onClick: " + name);
                    intent.putExtra("Name", name);
                    // SetFrameActivity receives the frame URL under EXTRA_STREAM and the category
                    // name under "Name".
                    intent.putExtra(Intent.EXTRA_STREAM, frameUrl);
                    activity.startActivity(intent);
                } else {
                    // A hidden lock icon counts as already unlocked.
                    if (lock.getVisibility() == View.GONE) {
                        Intent intent = new Intent(activity, SetFrameActivity.class);
                        String name = datum.getCatName();
                        Log.e(TAG, "onClick: " + name);
                        intent.putExtra("Name", name);
                        intent.putExtra(Intent.EXTRA_STREAM, frameUrl);
                        activity.startActivity(intent);

                    } else {
                        // The dialog is not cancelable, so it closes only through its two buttons.
                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        activity.setFinishOnTouchOutside(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.save_dialog);
                        TextView title = dialog.findViewById(R.id.tvExportMsg);
                        title.setText("Watch video Unlock Template");
                        dialog.findViewById(R.id.btncanceled).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        dialog.findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The lock is hidden and the position recorded before the ad is
                                // requested, so the item shows as unlocked whatever the ad
                                // callbacks later report.
                                lock.setVisibility(View.GONE);
                                ArrayList<String> s;
                                String name = datum.getCatName();
                                // Each listed category name is also its own preferences key; any
                                // other name records nothing, and a null name makes the switch
                                // throw NullPointerException.
                                switch (name) {
                                    case "Popular":
                                        s = getArrayList("Popular");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        // Positions are stored as strings, e.g. tapping position 8
                                        // in "Neon" with a stored ["7"] saves ["7","8"].
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Popular");


                                        break;
                                    case "Neon":
                                        s = getArrayList("Neon");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Neon");


                                        break;
                                    case "Boho":
                                        s = getArrayList("Boho");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Boho");


                                        break;
                                    case "Text":
                                        s = getArrayList("Text");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Text");


                                        break;
                                    case "Cute":
                                        s = getArrayList("Cute");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Cute");


                                        break;

                                    case "Floral":
                                        s = getArrayList("Floral");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Floral");


                                        break;

                                    case "Pattern":
                                        s = getArrayList("Pattern");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Pattern");


                                        break;
                                    case "Texture":
                                        s = getArrayList("Texture");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "Texture");


                                        break;
                                    case "AnimalPrint":
                                        s = getArrayList("AnimalPrint");

                                        if (s == null) {
                                            s = new ArrayList<>();
                                        }
                                        s.add(String.valueOf(position));
                                        saveArrayList(s, "AnimalPrint");
                                        break;
                                }

                                // rewardedAd is created in onResume, so it exists once the
                                // fragment has resumed; the callbacks below run later, after this
                                // click handler returns.
                                rewardedAd.showRVAds(activity,
                                        new RewardedAd.OnRewarded() {
                                            @Override
                                            public void onRewarded() {
                                                // Only the flag is set here; opening the frame waits
                                                // for the dismiss callback.
                                                flag = true;
                                            }

                                            @Override
                                            public void onRewardedFail() {


                                            }

                                            @Override
                                            public void onRewardedDismiss() {
                                                // The flag is cleared first so a later dismiss
                                                // without a new reward does not open the frame
                                                // again.
                                                if (flag) {
                                                    flag = false;
                                                    Intent intent = new Intent(activity, SetFrameActivity.class);
                                                    String name = datum.getCatName();
                                                    Log.e(TAG, "onClick: " + name);
                                                    Log.e(TAG, "onClick13: " + frameUrl);
                                                    intent.putExtra("Name", name);
                                                    intent.putExtra(Intent.EXTRA_STREAM, frameUrl);
                                                    activity.startActivity(intent);
                                                }
                                            }
                                        }
                                );
                                // The dialog closes right after the ad is requested, without
                                // waiting for any callback.
                                dialog.dismiss();
                            }

                        });


                        dialog.show();

                    }


                }

            }
        });
        // Three columns per row.
        framesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        framesRecyclerView.setAdapter(customAdaptor);
        customAdaptor.notifyDataSetChanged();
        // Makes the layout animation run on the next layout pass of the freshly filled grid.
        framesRecyclerView.scheduleLayoutAnimation();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new RewardedAd replaces the previous one on every resume.
        rewardedAd = new RewardedAd(activity);
    }

    /**
     * Overwrites the whole list under key with its JSON form; apply writes to disk in the
     * background but updates the in-memory preferences at once, so a following getArrayList sees
     * the new list.
     */
    public void saveArrayList(ArrayList<String> list, String key) {
        SharedPreferences prefs = activity.getSharedPreferences("prefs_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }
}
