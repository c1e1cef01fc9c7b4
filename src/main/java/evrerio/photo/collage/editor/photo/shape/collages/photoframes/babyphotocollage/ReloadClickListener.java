/*
 * Click handler that delegates directly to CollageMainActivity.showMoreAppsDialog and keeps no
 * state besides that activity.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final CollageMainActivity activity;

    ReloadClickListener(CollageMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showMoreAppsDialog();
    }
}
