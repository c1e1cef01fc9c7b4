/*
 * Holds the two frame drawables for seven photos, row 6 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of seven photos.
 */
public class SevenPhotoFrames {
    public static int[] frames = {R.drawable.frame7a, R.drawable.frame7b};
}
