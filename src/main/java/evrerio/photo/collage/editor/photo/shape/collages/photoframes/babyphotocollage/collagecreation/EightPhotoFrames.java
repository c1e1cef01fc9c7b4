/*
 * One static array holding the two frame drawable ids for eight-photo collages, read by index.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a collage of eight photos.
 */
public class EightPhotoFrames {
    public static int[] frames = {R.drawable.frame8a, R.drawable.frame8b};
}
