/*
 * Decodes in two passes. The first reads only the bounds and picks a power-of-two sample size from
 * them. The second decodes at that size, and a single Matrix then applies the optional fit and
 * turn.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture no larger than it needs to be.
 */
public class BitmapLoader {

    /**
     * The picture at uriString, sampled down by powers of two to about width x height; fit then
     * scales it to fit within that size, and degrees (null for none) turns it. Null when it cannot
     * be read.
     */
    public static Bitmap load(Context context, int width, int height, boolean fit, Integer degrees, String uriString) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uriString, options);
        options.inSampleSize = 1;
        // Doubles while one more halving would still leave a side at or above its target. For
        // 4000x3000 into 1000x1000 it becomes 2, then 4 (4000/4 = 1000), and stops because 4000/8
        // is 500; the decode is 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= width || options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        // Cleared so that the second decode returns pixels.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(context, uriString, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Fit only shrinks. 1000x750 into 800x800 gives scale 0.8, so 800x600.
        if (fit && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            matrix.postScale(scale, scale);
        }
        if (degrees != null) {
            // postRotate comes after the scale, so it turns the already scaled picture.
            matrix.postRotate(degrees);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Opens a new stream on each call, because the bounds pass uses up the first one. An
     * IOException gives null.
     */
    private static Bitmap decode(Context context, String uriString, BitmapFactory.Options options) {
        try {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(uriString));
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
