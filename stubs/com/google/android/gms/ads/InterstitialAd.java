// Stand-in for Google Mobile Ads' InterstitialAd (an ad service: not rebuilt, not served). No
// network and no ad content: loadAd marks the ad loaded, and show() on a loaded ad clears that and
// reports onAdClosed to its listener at once, so the app's reload path runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Stays unloaded without an ad unit id, where the real loadAd throws
        // IllegalStateException.
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
