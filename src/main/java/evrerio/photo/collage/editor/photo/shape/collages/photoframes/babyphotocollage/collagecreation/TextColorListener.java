/*
 * Applies the color chosen in the picker to the text editor's text and redraws the collage so the
 * change shows. Cancelling leaves the color as it was.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Main_unction_collage activity;

    TextColorListener(Main_unction_collage activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
        activity.collageView.invalidate();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
