/*
 * Two constants naming the directions that the activity's flipBitmap accepts.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

public enum FlipDirection {
    Ubhais,
    Aaadis;
}
