/*
 * Holds the two frame drawables for five photos, row 4 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of five photos.
 */
public class FivePhotoFrames {
    public static int[] frames = {R.drawable.frame5a, R.drawable.frame5b};
}
