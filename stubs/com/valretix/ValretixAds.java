// Stand-in for the Valretix ad SDK's ValretixAds: how a shown ad ended.
package com.valretix;

public class ValretixAds {
    public enum FinishState {
        COMPLETED
    }
}
