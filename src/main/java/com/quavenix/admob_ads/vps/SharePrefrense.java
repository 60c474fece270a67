/*
 * Stores ad unit id strings, click-count strings, a loading time and on/off flags in the private
 * "admob_ads" preferences file, one key per value. Each setter goes through one of the two put
 * overloads, and each getter reads the same key back with a fixed default. Since every instance
 * opens the same file, a value written through one instance is seen by all others.
 */
package com.quavenix.admob_ads.vps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad unit ids and ad flags. Flags never set are off; the click counts default to "2".
 */
public class SharePrefrense {
    /**
     * Opened once in the constructor; every read and write below goes through it.
     */
    SharedPreferences sharedPreferences;

    public SharePrefrense(Context context) {
        sharedPreferences = context.getSharedPreferences("admob_ads", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setBannar(String value) { put("bannar", value); }
    public String getBannar() { return sharedPreferences.getString("bannar", ""); }
    public void setNative(String value) { put("native", value); }
    public String getNative() { return sharedPreferences.getString("native", ""); }
    public void setIntrestial(String value) { put("intrestial", value); }
    public String getIntrestial() { return sharedPreferences.getString("intrestial", ""); }
    public void setOPENAD(String value) { put("openad", value); }
    public String getOPENAD() { return sharedPreferences.getString("openad", ""); }
    public void setRewardedAd(String value) { put("rewarded", value); }
    public String getRewardedAd() { return sharedPreferences.getString("rewarded", ""); }
    public void setChangeScreenClick(String value) { put("change_screen_click", value); }
    /**
     * Reads the key that setChangeScreenClick writes; the count stays a string, so callers must
     * parse it.
     */
    public String getChangeScreen() { return sharedPreferences.getString("change_screen_click", "2"); }
    public String getOpenAdClick() { return sharedPreferences.getString("open_ad_click", "2"); }
    /**
     * Read with getInt, so the key must hold an int; a string stored there makes getInt throw
     * ClassCastException.
     */
    public int getLoadingTime() { return sharedPreferences.getInt("loading_time", 1000); }

    /**
     * The is... overloads that take a boolean are the setters; the ones with no argument are the
     * getters.
     */
    public void isAds(boolean value) { put("ads", value); }
    public boolean isAds() { return sharedPreferences.getBoolean("ads", false); }
    public void isIntrestialLoading(boolean value) { put("intrestial_loading", value); }
    public boolean isIntrestialLoading() { return sharedPreferences.getBoolean("intrestial_loading", false); }
    public void isOpenAds(boolean value) { put("open_ads", value); }
    public boolean isOpenAds() { return sharedPreferences.getBoolean("open_ads", false); }
    public void isChangeScreen(boolean value) { put("change_screen", value); }
    public boolean isChangeScreen() { return sharedPreferences.getBoolean("change_screen", false); }
    /**
     * This class only reads "back", "open_loading", "open_ad_click" and "loading_time", so here
     * they only ever return what is stored or their defaults.
     */
    public boolean isBack() { return sharedPreferences.getBoolean("back", false); }
    public boolean isOpenLoading() { return sharedPreferences.getBoolean("open_loading", false); }
}
