/*
 * Overrides only onAdClosed: each ad close calls loadInterstitial on the CreationDetailActivity
 * captured at construction.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import com.google.android.gms.ads.AdListener;

class PhotoAdCloseListener extends AdListener
    {
        final CreationDetailActivity activity;

        @Override
        public void onAdClosed()
        {
            activity.loadInterstitial();
        }

        PhotoAdCloseListener(CreationDetailActivity activity)
        {
            this.activity = activity;
        }
    }
