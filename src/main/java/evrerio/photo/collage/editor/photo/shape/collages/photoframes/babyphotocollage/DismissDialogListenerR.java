/*
 * Handles a click by dismissing only the constructor-supplied dialog. Its NewCollageActivity field
 * is set once and is not read by onClick.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerR
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerR(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
