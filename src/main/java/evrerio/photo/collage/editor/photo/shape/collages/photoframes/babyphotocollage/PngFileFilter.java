/*
 * Filename filter that accepts names ending in .png in any letter case, so "A.PNG" passes and
 * "a.jpg" does not.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final CollageMainActivity activity;

    PngFileFilter(CollageMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File dir, String name) {
        // Lower-casing uses the default locale.
        return name.toLowerCase().endsWith(".png");
    }
}
