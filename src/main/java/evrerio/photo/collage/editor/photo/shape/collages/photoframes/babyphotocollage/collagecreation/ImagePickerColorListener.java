/*
 * Receives the color chosen in the picker that ColorOrImageClick opens. It fills a bitmap with
 * that color, passes it through onFontSelected and sets the result as the collage images;
 * cancelling does nothing.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImagePickerColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorOrImageClick parent;

    ImagePickerColorListener(ColorOrImageClick parent) {
        this.parent= parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.collageView.setImages(parent.activity.onFontSelected(parent.activity.fillBitmapWithColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
