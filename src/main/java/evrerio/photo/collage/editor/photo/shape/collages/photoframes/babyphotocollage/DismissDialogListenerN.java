/*
 * Handles a click by dismissing the supplied dialog and nothing else. The NewCollageActivity given
 * to the constructor is stored but plays no part in the click.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerN
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerN(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
