package com.elvatix.adunion.context;

import android.content.Context;

public class AppContextHolder {

    /**
     * Holds whatever context was passed last; null until initApplicationContext runs, so callers
     * other than getPackageName must allow for null.
     */
    private static Context context;

    /**
     * Init application context
     */
    public static void initApplicationContext(Context ctx) {
        context = ctx;
    }

    /**
     * Get application context
     */
    public static Context getApplicationContext() {
        return context;
    }

    /**
     * Get the package name of the application, or an empty string before initialization
     */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    public static String getSDKVersion() {
        return "1.1.0";
    }
}
