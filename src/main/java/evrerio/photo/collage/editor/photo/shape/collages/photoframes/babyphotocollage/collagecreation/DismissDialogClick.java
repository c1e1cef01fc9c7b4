/*
 * Click handler that closes the dialog passed to its constructor without touching the collage or
 * the activity's state.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;

    DismissDialogClick(Main_unction_collage activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
