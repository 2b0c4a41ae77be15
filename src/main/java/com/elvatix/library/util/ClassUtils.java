package com.elvatix.library.util;

public class ClassUtils {

    /**
     * True when the class can't be loaded, as for an optional SDK that isn't packaged.
     */
    public static boolean isClassNotExists(String className) {
        try {
            // This also runs the class's static initialiser; errors from it, and a null name, are
            // not caught here.
            Class.forName(className);
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
