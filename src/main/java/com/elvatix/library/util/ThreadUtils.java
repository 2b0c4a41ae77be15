package com.elvatix.library.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Posts the runnable to the main looper, also when called on the main thread.
     */
    public static void runOnMainThread(Runnable runnable) {
        // Never runs inline, so the runnable always follows the caller's current work, and tests
        // must idle the looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
