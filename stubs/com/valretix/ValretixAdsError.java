// Stand-in for the Valretix ad SDK's error kinds.
package com.valretix;

public enum ValretixAdsError {
    INVALID_ARGUMENT,
    NO_FILL,
    THIRD_PARTY_ERROR
}
