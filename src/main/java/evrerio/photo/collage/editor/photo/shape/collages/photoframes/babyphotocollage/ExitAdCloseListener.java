/*
 * Overrides only onAdClosed: when an ad closes, it calls loadInterstitialAd on the
 * NewCollageActivity captured at construction. All other ad events use AdListener's defaults.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import com.google.android.gms.ads.AdListener;

class ExitAdCloseListener extends AdListener
    {
        final NewCollageActivity activity;

        @Override
        public void onAdClosed()
        {
            activity.loadInterstitialAd();
        }

        ExitAdCloseListener(NewCollageActivity activity)
        {
            this.activity = activity;
        }
    }
