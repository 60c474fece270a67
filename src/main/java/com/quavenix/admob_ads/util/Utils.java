package com.quavenix.admob_ads.util;

/**
 * Call counters shared by the ad helpers.
 */
public class Utils {
    public static int logicAdOpen = 0;
    public static int logicAdIntrestial = 0;
}
