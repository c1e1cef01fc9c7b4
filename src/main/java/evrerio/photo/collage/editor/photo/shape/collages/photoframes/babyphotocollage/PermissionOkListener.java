/*
 * Click listener for a permission prompt that NewCollageActivity owns. A click first dismisses the
 * given dialog, then asks for both external storage permissions again.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * Closes the permission dialog and asks for the two storage permissions again.
 */
class PermissionOkListener
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            dialog.dismiss();
            // Request code 1 comes back to the activity's permission result callback, where it
            // tells this request apart from others.
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

        PermissionOkListener(NewCollageActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
