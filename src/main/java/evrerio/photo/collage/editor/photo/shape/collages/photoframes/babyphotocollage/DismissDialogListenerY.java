/*
 * Handles a click by dismissing the dialog given at construction. The CreationDetailActivity
 * reference is stored, but onClick does not use it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerY
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerY(CreationDetailActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
