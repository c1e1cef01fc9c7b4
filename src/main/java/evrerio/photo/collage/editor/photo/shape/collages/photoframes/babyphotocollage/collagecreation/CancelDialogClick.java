/*
 * Click handler that closes the dialog given to its constructor and does nothing else, so this
 * button leaves the collage untouched.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class CancelDialogClick implements View.OnClickListener{
    final Main_unction_collage activity;
    private final Dialog dialog;

    CancelDialogClick(Main_unction_collage activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
