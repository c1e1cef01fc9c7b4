/*
 * Links the photo picker to its host, which either removes the picker or builds a collage from the
 * chosen photos.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker;

/**
 * What the photo picker asks of its host: take the picker away, or start a collage of the chosen
 * photos.
 */
public interface FragmentCallback {
    void removeFragment();

    void startCollage(long photoIds[], int orientations[], boolean isScrapBook);
}
