// Stand-in for Mintegral's MTGInterstitialHandler; only its presence is checked.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
