/*
 * Holds one picture's Uri, bitmap and offsets, all package-visible. flipPhoto replaces uri and
 * bitmap together, so both keep naming the same file.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One picture of the collage: a photo (x, y: how far it is dragged inside its cell) or a sticker
 * (no Uri; x, y: its top left corner).
 */
public class PhotoItem {
    Uri uri;
    Bitmap bitmap;
    float x, y;

    PhotoItem(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public Uri getUri() {
        return uri;
    }
}
