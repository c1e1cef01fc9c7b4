/*
 * Reads only an image file's header to get its size, then scales that size to fit a square limit
 * without decoding any pixels.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.base;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads image sizes from their headers.
 */
public class ImageUtils {

    /**
     * The image's size, scaled down (keeping its shape) to fit within limit on both sides; -1,-1
     * when the file is not an image that can be read.
     */
    public static Point getImageBounds(File file, int limit) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeStream fills outWidth and outHeight without allocating a
        // bitmap.
        options.inJustDecodeBounds = true;
        try {
            InputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            // A file that can't be opened leaves the size unset, as one that is no image does.
        }
        // Both sizes stay non-positive when the file could not be opened or decoded.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new Point(-1, -1);
        }
        // The scale is capped at 1, so images are never enlarged. 4000x3000 with limit 1000 gives
        // 0.25 and so 1000x750, while 800x600 stays as it is.
        float scale = Math.min(1f, (float) limit / Math.max(options.outWidth, options.outHeight));
        return new Point(Math.round(options.outWidth * scale), Math.round(options.outHeight * scale));
    }
}
