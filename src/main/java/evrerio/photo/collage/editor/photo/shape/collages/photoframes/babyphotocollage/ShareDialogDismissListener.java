/*
 * Click handler for ShareResultActivity whose sole action is dismissing the dialog it was
 * constructed with.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class ShareDialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final ShareResultActivity activity;

    ShareDialogDismissListener(ShareResultActivity resultActivity, Dialog dialog) {
        this.activity = resultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity stays as it was; only the dialog closes.
        this.dialog.dismiss();
    }
}
