/*
 * Runs a filter screen that decodes one photo, previews one colour filter at a time and returns a
 * PNG path. onCreate decodes the photo within a square of screen width and sets filtered to that
 * same bitmap. Each filter tap redraws photo through a fresh ColorMatrix into a new bitmap for the
 * preview. save writes whatever filtered holds at that moment and finishes with its path.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagefilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.BitmapLoader;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.Main_unction_collage;

import java.io.File;

/**
 * The filter screen: shows the photo of the Uri under "inputpath" with a colour filter of the
 * user's choice. Done writes the filtered photo to a PNG and returns its path under "outputpath";
 * back leaves the photo as it was (RESULT_CANCELED).
 */
public class Filter_colgs extends Activity implements View.OnClickListener {

    Bitmap photo;
    Bitmap filtered;
    ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_screen);
        preview = (ImageView) findViewById(R.id.filterPreview);
        int width = getResources().getDisplayMetrics().widthPixels;
        photo = BitmapLoader.load(this, width, width, false, null, String.valueOf(getIntent().getParcelableExtra("inputpath")));
        // Until a filter is tapped, Done writes the unfiltered photo.
        filtered = photo;
        preview.setImageBitmap(photo);
        findViewById(R.id.filterNone).setOnClickListener(this);
        findViewById(R.id.filterGrey).setOnClickListener(this);
        findViewById(R.id.filterSepia).setOnClickListener(this);
        findViewById(R.id.filterInvert).setOnClickListener(this);
        findViewById(R.id.filterDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh identity matrix is built on each tap and always applied to photo, not to
        // filtered, so filters replace each other rather than stack. The None button keeps the
        // identity and gives a plain copy.
        ColorMatrix matrix = new ColorMatrix();
        if (v.getId() == R.id.filterDone) {
            save();
            return;
        } else if (v.getId() == R.id.filterGrey) {
            matrix.setSaturation(0);
        } else if (v.getId() == R.id.filterSepia) {
            matrix.setSaturation(0);
            ColorMatrix tint = new ColorMatrix();
            // Sepia greys first, then scales the channels, so a grey of 200 becomes red 200, green
            // 190, blue 164. Alpha is kept.
            tint.setScale(1f, 0.95f, 0.82f, 1f);
            matrix.postConcat(tint);
        } else if (v.getId() == R.id.filterInvert) {
            // Each colour channel becomes 255 minus itself, so 30 becomes 225. Alpha is kept.
            matrix.set(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        }
        // ARGB_8888 keeps alpha. The photo is drawn at 0,0 at its own size.
        filtered = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(filtered).drawBitmap(photo, 0, 0, paint);
        preview.setImageBitmap(filtered);
    }

    /**
     * Writes the shown photo to a PNG in the app's files and returns its path.
     */
    void save() {
        // A timestamped name in the app's private files directory keeps repeated saves apart. The
        // absolute path is what goes back to the caller.
        File file = new File(getFilesDir(), "filter_" + System.currentTimeMillis() + ".png");
        Main_unction_collage.writePng(filtered, file.getPath());
        setResult(RESULT_OK, new Intent().putExtra("outputpath", file.getAbsolutePath()));
        finish();
    }
}
