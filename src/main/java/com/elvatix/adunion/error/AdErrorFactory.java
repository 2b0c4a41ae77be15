package com.elvatix.adunion.error;

public class AdErrorFactory {

    /**
     * Error text for a network SDK whose class isn't installed.
     */
    public static String getPlatformNoAd(String className) {
        // A null class name gives "Platform SDK not found: null".
        return "Platform SDK not found: " + className;
    }
}
