// Stand-in for Google Mobile Ads' AdView (an ad service: not rebuilt, not served). It is a plain,
// empty view that can stand in a layout; it fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request; in Google Mobile Ads, loadAd starts fetching an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        request = null;
    }
}
