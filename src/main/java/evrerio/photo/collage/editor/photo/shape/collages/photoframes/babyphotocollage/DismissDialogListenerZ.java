/*
 * Handles a click by only dismissing its dialog. The CreationDetailActivity passed to the
 * constructor is kept in a field that onClick never reads.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerZ
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
        }

        DismissDialogListenerZ(CreationDetailActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
