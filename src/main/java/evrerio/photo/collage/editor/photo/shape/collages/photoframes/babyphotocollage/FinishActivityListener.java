/*
 * Click handler that ends the AppPromoActivity it was constructed with.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final AppPromoActivity activity;

    FinishActivityListener(AppPromoActivity promoActivity) {
        this.activity = promoActivity;
    }

    @Override
    public void onClick(View v) {
        // finish() removes this activity from its task, uncovering the previous screen if one
        // exists.
        this.activity.finish();
    }
}
