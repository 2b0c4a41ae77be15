// Stand-in for the Valretix ad SDK's LogMsgConstants, the texts of its argument errors.
package com.valretix.platform.core;

public class LogMsgConstants {
    public static String getParameterEmptyLogger(String parameter) {
        return "The parameter " + parameter + " is empty.";
    }

    public static String getParameterInvalidLogger(String parameter) {
        return "The parameter " + parameter + " is invalid.";
    }
}
