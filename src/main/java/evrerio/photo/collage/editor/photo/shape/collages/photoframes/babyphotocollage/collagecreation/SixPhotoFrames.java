/*
 * Holds the two frame drawables for six photos, row 5 of StickerAdapter's table, shown in array
 * order.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of six photos.
 */
public class SixPhotoFrames {
    public static int[] frames = {R.drawable.frame6a, R.drawable.frame6b};
}
