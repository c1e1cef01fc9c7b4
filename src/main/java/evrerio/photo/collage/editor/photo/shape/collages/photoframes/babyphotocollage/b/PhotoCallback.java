/*
 * Single completion hook; PhotoBaseActivity registers one that runs its image validation.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b;

public interface PhotoCallback {
    void onDone();
}
