/*
 * Click handler that dismisses the dialog passed in with its CreationDetailActivity, so its button
 * just closes that dialog.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final CreationDetailActivity activity;

    DialogDismissListener(CreationDetailActivity cdActivity, Dialog dialog) {
        this.activity = cdActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No state is changed and nothing is sent back to the activity.
        this.dialog.dismiss();
    }
}
