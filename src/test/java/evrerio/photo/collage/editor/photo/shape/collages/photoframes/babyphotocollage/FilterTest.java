/*
 * Reaches the filter screen the way a user would and checks the effect of its result on the
 * collage. The setup reuses PickerTest: one 40 by 30 red image is picked and passed to the editor.
 * A tap at the collage centre opens the item dialog, whose filter entry starts Filter_colgs for a
 * result. That activity is built from the started intent and grey is chosen. Each test then ends
 * it with Done or back, and returnToEditor hands its result code and intent to the editor before
 * sampling the centre pixel.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.Main_unction_collage;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagefilter.Filter_colgs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The filter screen as the editor opens it for a tapped red photo: grey then done turns that photo
 * grey in the collage; back leaves it red.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {

    /**
     * Its channels differ, so any grey mixed from 200, 40 and 40 using more than one channel falls
     * strictly between 40 and 200; their plain mean, for example, is about 93.
     */
    static final int RED = Color.rgb(200, 40, 40);

    Main_unction_collage editor;
    View collage;
    Intent opened;
    Filter_colgs filter;

    @Before
    public void openTheFilterFromTheEditor() throws Exception {
        // PickerTest's setup is run by hand because its helpers are used here outside that class.
        new PickerTest().setUp();
        PickerTest.photos = new File[] {PickerTest.image(40, 30, RED)};
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        PickerTest.tap(PickerTest.openPicker(home), 0);
        editor = Robolectric.buildActivity(Main_unction_collage.class, PickerTest.done(home)).setup().get();
        PickerTest.idle();
        collage = editor.findViewById(R.id.collageView);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then up at the centre is a tap on the only photo, which opens its item
            // dialog.
            collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, collage.getWidth() / 2, collage.getHeight() / 2, 0));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.itemFilter).performClick();
        opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        filter = Robolectric.buildActivity(Filter_colgs.class, opened).setup().get();
        filter.findViewById(R.id.filterGrey).performClick();
    }

    /** The collage's centre pixel once the editor has the filter screen's result. */
    int returnToEditor() {
        // The editor receives the same intent it sent, together with the filter's result code and
        // intent, as it would on returning.
        shadowOf(editor).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        PickerTest.idle();
        return centre();
    }

    int centre() {
        int w = collage.getWidth(), h = collage.getHeight();
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(shot));
        return shot.getPixel(w / 2, h / 2);
    }

    @Test
    public void greyThenDoneTurnsThePhotoGrey() {
        filter.findViewById(R.id.filterDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        int pixel = returnToEditor();
        // Equal channels mean grey, and the range check rules out the red photo's own values of
        // 200 or 40.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) > 40 && Color.red(pixel) < 200);
    }

    @Test
    public void backLeavesThePhotoAsItWas() {
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        // A cancelled result leaves the centre exactly its original red.
        assertEquals(RED, returnToEditor());
    }
}
