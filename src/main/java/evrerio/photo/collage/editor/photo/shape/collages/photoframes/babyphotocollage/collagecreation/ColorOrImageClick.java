/*
 * Handles taps on background swatches. The tapped view's id indexes the background table; one
 * special entry opens a color picker, and any other entry becomes the new background image.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.graphics.Color;
import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorOrImageClick implements View.OnClickListener {
    final  Main_unction_collage activity;

    ColorOrImageClick(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // View ids must be valid positions in BackgroundResources.colorOrImages, or the array
        // lookup throws.
        if (BackgroundResources.colorOrImages[v.getId()] == R.drawable.txtpltfont) {
            AmbilWarnaDialog dialog;
            // The picker starts at red with alpha enabled, and ImagePickerColorListener handles
            // the chosen color.
            dialog = new AmbilWarnaDialog(activity, Color.RED, true,new ImagePickerColorListener(this));
            dialog.show();
        } else {
            // The chosen resource is kept on the activity before it is masked, passed through
            // onFontSelected and set as the collage images.
            activity.backgroundRes = BackgroundResources.colorOrImages[v.getId()];
            activity.collageView.setImages(activity.onFontSelected(activity.maskBitmapByColor(BackgroundResources.colorOrImages[v.getId()])));
        }
    }
}
