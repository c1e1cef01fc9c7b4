/*
 * Builds a real collage from the start screen and inspects what it draws. openFromTheStart writes
 * two half-and-half PNGs, serves them through PickerTest's media provider, picks both in the
 * picker and builds the editor from the intent that Done started. shot draws the collage into a
 * bitmap, px samples it at fractional coordinates, and touch sends a tap or a drag. click, press,
 * pickerOk and tapItem press buttons in the editor, the latest dialog, the colour picker and the
 * list panels, each idling the main looper afterwards so posted work has run. Native graphics mode
 * makes the sampled pixels come from real drawing.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.CollageView;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.Main_unction_collage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The collage editor (issue 5), opened from the app's start through the photo picker with two
 * photos in PickerTest's media store: a green|yellow one, and a blue|red one whose orientation
 * there is 90, so it shows blue above red.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Opaque ARGB colours; RED is 0xFFFF0000.
     */
    static final int GREEN = 0xFF00FF00, YELLOW = 0xFFFFFF00, BLUE = 0xFF0000FF, RED = Color.RED;
    Main_unction_collage editor;
    CollageView collage;

    /** A 200 x 200 PNG, its left half one colour and its right half another. */
    static File photo(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The whole bitmap gets the right colour first, then the clip limits the second fill to x
        // 0 to 99. So pixel (50, 100) is the left colour and (150, 100) is the right.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(left);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Before
    public void openFromTheStart() throws Exception {
        // AsyncTasks run inline on the calling thread, so photo loads finish before the next step.
        ShadowPausedAsyncTask.overrideExecutor(task -> task.run());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PickerTest.photos = new File[] {photo("a.png", GREEN, YELLOW), photo("b.png", BLUE, RED)};
        // The provider is registered under the authority media, the one MediaStore content URIs
        // use, so the picker's query is answered from the PickerTest.photos set just above.
        Robolectric.setupContentProvider(PickerTest.Media.class, "media");
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        home.findViewById(R.id.photocollage).performClick();
        idle();
        GridView grid = (GridView) home.findViewById(R.id.photoGrid);
        // Positions 0 then 1 are tapped in that order. The picker goes by position alone, so the
        // null view and the ids 11 and 12 play no part.
        grid.performItemClick(null, 0, 11);
        grid.performItemClick(null, 1, 12);
        home.findViewById(R.id.pickerDone).performClick();
        editor = Robolectric.buildActivity(Main_unction_collage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        collage = (CollageView) editor.findViewById(R.id.collageView);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shot() {
        idle();
        // The bitmap takes the collage's current size, which changes when a tab switch shrinks it.
        Bitmap shot = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(shot));
        return shot;
    }

    /** The collage's colour at a point given as fractions of its size. */
    int px(double fx, double fy) {
        Bitmap shot = shot();
        // Fractions are truncated to pixels: on a 400-pixel-wide collage, .125 gives x 50.
        return shot.getPixel((int) (fx * shot.getWidth()), (int) (fy * shot.getHeight()));
    }

    /** Touches the collage at a point given as fractions and lets go dx pixels to the right. */
    void touch(double fx, double fy, float dx) {
        // With dx 0 only down and up are sent, which acts as a tap and opens the tapped item's
        // dialog. Otherwise a move in between makes it a drag.
        float x = (float) fx * collage.getWidth(), y = (float) fy * collage.getHeight();
        collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    static void press(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    static void pickerOk() {
        // Accepts the colour picker with whatever colour it currently holds.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the item of a list panel at position. */
    void tapItem(int list, int position) {
        GridView grid = (GridView) editor.findViewById(list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // A freshly made item view is clicked rather than going through the grid's item click, so
        // it is the listener on the item view itself that reacts.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    @Test
    public void pickedPhotosShowInTheirCellsTurnedUnderTheFirstFrame() {
        // Green at the left cell's centre shows the first photo unturned, and blue above red on
        // the right shows the second photo turned. White at the centre is the gap, and the colour
        // at the far left edge is the first frame's.
        assertEquals(GREEN, px(.125, .5));
        assertEquals(BLUE, px(.75, .25));
        assertEquals(RED, px(.75, .75));
        assertEquals(Color.WHITE, px(.5, .5));
        assertEquals(0xFF1E88E5, px(.003, .5));
    }

    @Test
    public void frameListAndFrameButtonsReplaceTheFrame() {
        click(R.id.frameTab);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.filterPanel).getVisibility());
        // The frame list holds four frames. Item 1 and the third frame button each change the edge
        // colour while the photo stays.
        assertEquals(4, ((GridView) editor.findViewById(R.id.frameList)).getAdapter().getCount());
        tapItem(R.id.frameList, 1);
        assertEquals(0xFFFB8C00, px(.003, .5));
        click(R.id.frameOption3);
        assertEquals(0xFF00ACC1, px(.003, .5));
        assertEquals(GREEN, px(.125, .5));
    }

    @Test
    public void backgroundColourImageAndPickedColourShowBetweenThePhotos() {
        click(R.id.backgroundTab);
        ViewGroup choices = (ViewGroup) editor.findViewById(R.id.backgroundList);
        choices.getChildAt(1).performClick();
        // Background choices 1 and 5 are plain colours shown in the gap at the centre. Choice 6
        // opens the colour picker, whose accepted colour fills the gap.
        assertEquals(0xFFF48FB1, px(.5, .5));
        choices.getChildAt(5).performClick();
        assertEquals(0xFFFFF59D, px(.5, .5));
        // Switching tab shrinks the collage; the star still spans it, the gap between its legs low down.
        click(R.id.textTab);
        assertEquals(Color.WHITE, px(.5, .85));
        click(R.id.backgroundTab);
        choices.getChildAt(6).performClick();
        pickerOk();
        assertEquals(RED, px(.5, .5));
    }

    @Test
    public void stickersAndPhotosDragWithoutOpeningTheDialog() {
        click(R.id.colorTab);
        tapItem(R.id.stickerList, 0);
        // Sticker 0 lands at the centre, and the 40-pixel drag moves it right, leaving the white
        // gap at the centre. Dragging the left photo left by a quarter of the width then pans its
        // yellow half under its cell's centre.
        assertEquals(0xFFFFC107, px(.5, .5));
        touch(.5, .5, 40);
        assertEquals(Color.WHITE, px(.5, .5));
        assertEquals(0xFFFFC107, px(.5 + 40.0 / collage.getWidth(), .5));
        touch(.125, .5, -collage.getWidth() / 4f);
        assertEquals(YELLOW, px(.125, .5));
        // Neither drag opened the item dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void typedTextItsFontAndLabelColourShowOnTheCollage() {
        Bitmap before = shot();
        ((EditText) editor.findViewById(R.id.textEditor)).setText("HELLO");
        Bitmap typed = shot();
        assertFalse(before.sameAs(typed));
        click(R.id.textTab);
        tapItem(R.id.fontList, 2);
        assertFalse(typed.sameAs(shot()));

        // A point 20 pixels left of centre and 3 pixels below 85 percent of the height, inside the
        // text label, where the label colour shows.
        double x = .5 - 20.0 / collage.getWidth(), y = .85 + 3.0 / collage.getHeight();
        click(R.id.fontTab);
        click(R.id.spareColorButton);
        pickerOk();
        assertEquals(YELLOW, px(x, y));
        click(R.id.labelColorButton);
        pickerOk();
        assertEquals(Color.WHITE, px(x, y));
        // Both picked colours are stored under color_1 and color_2 in the collage preferences.
        assertTrue(editor.getSharedPreferences("collage", Context.MODE_PRIVATE).getAll().keySet().containsAll(Arrays.asList("color_1", "color_2")));

        // The box colour, its opacity over the label colour, and the text colour show at once.
        shadowOf(collage).clearWasInvalidated();
        click(R.id.boxColorButton);
        // Each change must invalidate the collage at once, not only on the next redraw.
        pickRed();
        assertTrue(shadowOf(collage).wasInvalidated());
        assertEquals(RED, px(x, y));
        shadowOf(collage).clearWasInvalidated();
        ((SeekBar) editor.findViewById(R.id.alphaBar)).setProgress(128);
        assertTrue(shadowOf(collage).wasInvalidated());
        int box = px(x, y);
        assertEquals(255, Color.red(box));
        // Red at alpha 128 over the white label gives red 255 and green about 255 × 127 / 255 =
        // 127, checked within 2.
        assertEquals(127, Color.green(box), 2);
        Bitmap black = shot();
        shadowOf(collage).clearWasInvalidated();
        click(R.id.textColorButton);
        pickRed();
        assertTrue(shadowOf(collage).wasInvalidated());
        assertFalse(black.sameAs(shot()));
    }

    /** Picks full red in the open colour picker, at the top right of its square, and accepts it. */
    static void pickRed() {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ambilwarna_viewSatBri)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9999, -1, 0));
        pickerOk();
    }

    @Test
    public void tappedPhotoFlipsAndTurns() {
        // Tapping the left photo opens its item dialog. Flip mirrors the photo so its yellow half
        // is now on the left, while the second photo keeps blue at the top.
        touch(.125, .5, 0);
        press(R.id.itemFlip);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(YELLOW, px(.125, .5));
        assertEquals(BLUE, px(.75, .25));

        touch(.75, .5, 0);
        // Upside down turns the right photo by half a turn, putting red above blue.
        press(R.id.itemUpsideDown);
        assertEquals(RED, px(.75, .25));
    }

    @Test
    public void deleteAsksFirstAndTheOtherPhotoFillsTheCollage() {
        touch(.125, .5, 0);
        // Close dismisses the item dialog with no change. Delete then asks first: No keeps the
        // green photo, and Yes removes it, so the remaining photo fills the collage, still blue at
        // the top.
        press(R.id.itemClose);
        touch(.125, .5, 0);
        press(R.id.itemDelete);
        press(R.id.confirmNo);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(GREEN, px(.125, .5));
        touch(.125, .5, 0);
        press(R.id.itemDelete);
        press(R.id.confirmYes);
        assertEquals(BLUE, px(.125, .25));
    }

    @Test
    public void saveWritesWhatTheCollageShowsAndOpensTheShareScreen() throws Exception {
        Bitmap shown = shot();
        click(R.id.saveButton);
        // The save folder comes from the same string resource the creations grid lists, and
        // exactly one PNG must be there after one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.savfilenae)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // The saved image must match the on-screen drawing pixel for pixel.
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(new FileInputStream(saved[0]))));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), share.getComponent().getClassName());
        // The share screen is started with the saved file's URI as its data.
        assertEquals(Uri.fromFile(saved[0]), share.getData());
    }
}
