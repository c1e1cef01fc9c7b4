package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import com.google.android.gms.ads.AdListener;

/**
 * Sends the interstitial's close event to the activity given at construction. It does nothing
 * else.
 */
class PhotoAdCloseListener extends AdListener
    {
        final Xpqetrasajp1 activity;

        @Override
        public void onAdClosed()
        {
            activity.onInterstitialClosed();
        }

        PhotoAdCloseListener(Xpqetrasajp1 activity)
        {
            this.activity = activity;
        }
    }
