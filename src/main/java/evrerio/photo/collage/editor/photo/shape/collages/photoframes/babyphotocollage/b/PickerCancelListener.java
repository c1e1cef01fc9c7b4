/*
 * Dialog click listener built with an ImagePicker; any click, whatever the button id, cancels the
 * dialog, which also fires any cancel listener set on it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b;

import android.content.DialogInterface;

class PickerCancelListener implements DialogInterface.OnClickListener {

    final ImagePicker picker;

    PickerCancelListener(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
