/*
 * Holds the two frame drawables for four photos, row 3 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of four photos.
 */
public class FourPhotoFrames {
    public static int[] frames = {R.drawable.frame4a, R.drawable.frame4b};
}
