/*
 * Holds the one-photo frame set, which is row 0 of StickerAdapter's table, and a mutable static
 * type value shared by its readers.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a one-photo collage, and the collage type every launch sends (0: photos in cells).
 */
public class OnePhotoFrames {
    public static int[] frames = {R.drawable.frame1a, R.drawable.frame1b};
    public static int type = 0;
}
