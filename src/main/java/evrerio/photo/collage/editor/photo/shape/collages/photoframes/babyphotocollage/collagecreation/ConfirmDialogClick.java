/*
 * Confirm-button handler that removes the item given at construction from the collage view,
 * redraws, then closes the dialog.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogClick implements View.OnClickListener{
    final Main_unction_collage activity;
    private final Object item;
    private final Dialog dialog;

    ConfirmDialogClick(Main_unction_collage activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The item is removed before invalidate, so the next draw no longer shows it.
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
