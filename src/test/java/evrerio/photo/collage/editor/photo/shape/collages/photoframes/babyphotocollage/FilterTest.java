package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagefilter.Filter_colgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The filter screen, opened as the editor opens it: grey then done returns a grey PNG; back
 * returns nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {

    static Filter_colgs open() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("inputpath", Uri.fromFile(photo));
        return Robolectric.buildActivity(Filter_colgs.class, intent).setup().get();
    }

    @Test
    public void greyThenDoneReturnsAGreyPng() throws Exception {
        Filter_colgs filter = open();
        filter.findViewById(R.id.filterGrey).performClick();
        filter.findViewById(R.id.filterDone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Bitmap result = BitmapFactory.decodeStream(
                new FileInputStream(shadowOf(filter).getResultIntent().getStringExtra("outputpath")));
        assertEquals(40, result.getWidth());
        int pixel = result.getPixel(20, 15);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) > 40 && Color.red(pixel) < 200);
    }

    @Test
    public void backReturnsCanceled() throws Exception {
        Filter_colgs filter = open();
        filter.findViewById(R.id.filterGrey).performClick();
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
    }
}
