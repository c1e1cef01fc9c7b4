/*
 * Holds the two frame drawables for three photos, row 2 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of three photos.
 */
public class ThreePhotoFrames {
    public static int[] frames = {R.drawable.frame3a, R.drawable.frame3b};
}
