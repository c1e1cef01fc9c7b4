/*
 * Handles a click by calling dismiss on the dialog it was built with. It keeps a
 * NewCollageActivity reference that onClick does not use.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerO
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerO(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
