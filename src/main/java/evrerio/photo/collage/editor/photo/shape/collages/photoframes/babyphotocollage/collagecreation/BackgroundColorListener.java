/*
 * Takes the color chosen in the picker dialog, applies it to the text editor's background and
 * redraws the collage. Cancelling changes nothing.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

final Main_unction_collage activity;

    BackgroundColorListener(Main_unction_collage activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored on the activity so the alpha seek bar can reuse its red, green and
        // blue later.
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
        activity.collageView.invalidate();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
