/*
 * Holds two static arrays: the two-photo frame set, which is row 1 of StickerAdapter's table, and
 * three sticker drawables.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frames of a two-photo collage (FrameOptionClick0..3 pick the first four) and the stickers.
 */
public class ImageResources {
    public static int[] frames = {R.drawable.frame2a, R.drawable.frame2b, R.drawable.frame2c, R.drawable.frame2d};
    public static int[] stickers = {R.drawable.stickerstar, R.drawable.stickerheart, R.drawable.stickeroval};
}
