/*
 * Click handler that calls ShareResultActivity.showAboutDialog with no arguments and keeps no
 * state of its own.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

class ShareRetryListener implements View.OnClickListener {
    final ShareResultActivity activity;

    ShareRetryListener(ShareResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showAboutDialog();
    }
}
