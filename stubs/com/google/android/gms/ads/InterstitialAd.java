// Stand-in for the ad service's full-screen ad: an ad service is not rebuilt here. It loads
// nothing, is never loaded, shows nothing and fires no callback.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * The listener is dropped here, whereas the real class keeps it and calls it.
     */
    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
