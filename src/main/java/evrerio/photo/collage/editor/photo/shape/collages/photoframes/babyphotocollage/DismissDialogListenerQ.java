/*
 * Handles a click by dismissing the dialog passed in at construction. The stored
 * NewCollageActivity field is never read when the click happens.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerQ
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerQ(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
