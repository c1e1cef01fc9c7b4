/*
 * Holds the two frame drawables for nine photos, row 8 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of nine photos.
 */
public class NinePhotoFrames {
    public static int[] frames = {R.drawable.frame9a, R.drawable.frame9b};
}
