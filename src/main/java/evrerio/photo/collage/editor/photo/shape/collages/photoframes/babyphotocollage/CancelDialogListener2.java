/*
 * Handles a click by closing the dialog given at construction, first cancelling and then
 * dismissing it. The stored activity reference is never read by onClick.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.cancel();
            dialog.dismiss();
        }

        CancelDialogListener2(CreationDetailActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
