package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

/**
 * On click, the dialog passed in is dismissed. That is all, so the dialog reports no result.
 */
class DismissDialogListenerZ
        implements android.view.View.OnClickListener
    {

        final Xpqetrasajp1 activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerZ(Xpqetrasajp1 activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
