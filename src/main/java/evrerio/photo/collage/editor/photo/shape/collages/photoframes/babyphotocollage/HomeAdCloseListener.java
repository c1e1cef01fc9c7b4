/*
 * Overrides only onAdClosed and passes each ad close on to onInterstitialClosed of the
 * CollageMainActivity given at construction.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import com.google.android.gms.ads.AdListener;

class HomeAdCloseListener extends AdListener
    {
        final CollageMainActivity activity;

        @Override
        public void onAdClosed()
        {
            activity.onInterstitialClosed();
        }

        HomeAdCloseListener(CollageMainActivity activity)
        {
            this.activity = activity;
        }
    }
