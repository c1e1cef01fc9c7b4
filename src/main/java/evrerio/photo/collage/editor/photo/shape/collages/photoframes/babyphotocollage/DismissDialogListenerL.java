/*
 * Handles a click by only dismissing the dialog passed to the constructor. The NewCollageActivity
 * reference is kept in a field, but onClick never reads it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerL
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerL(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
