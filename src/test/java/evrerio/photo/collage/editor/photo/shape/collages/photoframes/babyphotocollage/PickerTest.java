/*
 * Drives NewCollageActivity's photo picker and its gallery result under Robolectric against the
 * Media store. setUp must fill the static photos array before any picker opens, since Media reads
 * it on every query, and it makes AsyncTask work run inline. The helpers click the home activity's
 * views and idle the paused main looper after each step, so posted work is done before a test
 * asserts. done returns the next started activity, which shows the editor intent or its absence.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.Main_unction_collage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Photo picking from the app's start: the picker, its choice, and a gallery result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    /**
     * Static so that Media, which Robolectric creates itself, can reach it; both entries are one
     * 40 x 30 file, so the two photos differ only in id and orientation.
     */
    static File[] photos;

    /** The media store: photo i has id 11 + i, orientation i * 90 % 360 and its file. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Answers only by the last path segment: String.matches needs the whole segment to equal
         * "media", which lists every photo, or a photo's id. For example media/12 gives one row
         * for i = 1, and media/99 gives an empty cursor; the where, args and order arguments are
         * ignored.
         */
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < photos.length; i++) {
                if (!uri.getLastPathSegment().matches("media|" + (11 + i))) continue;
                Object[] row = new Object[columns.length];
                for (int c = 0; c < row.length; c++) {
                    // Any column other than _id and _data gets the orientation, so photo 1 reports
                    // 90 and photo 0 reports 0.
                    row[c] = columns[c].equals("_id") ? 11 + i : columns[c].equals("_data") ? photos[i].getPath() : i * 90 % 360;
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Records the path that reaches onPhotoReady. */
    public static class Home extends NewCollageActivity {
        /**
         * Stays null until onPhotoReady runs, which lets a test see that a failed result never
         * reached it.
         */
        String ready;
        @Override
        protected void onPhotoReady() { ready = imagePicker.imagePath; }
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos = new File[2];
        Arrays.fill(photos, image(40, 30, 0));
        Robolectric.setupContentProvider(Media.class, "media");
        // AsyncTask background work now runs at once on the calling thread; its results still pass
        // through the main looper, which idle() drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static File image(int width, int height, int color) throws Exception {
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static GridView openPicker(Activity home) {
        home.findViewById(R.id.photocollage).performClick();
        idle();
        while (shadowOf(home).getNextStartedActivity() != null);
        return (GridView) home.findViewById(R.id.photoGrid);
    }

    /**
     * Each tap idles so the order labels are updated before the next tap; getChildAt only reaches
     * cells that are laid out.
     */
    static void tap(GridView grid, int... positions) {
        for (int position : positions) {
            grid.performItemClick(grid.getChildAt(position), position, 0);
            idle();
        }
    }

    static Intent done(Activity home) {
        home.findViewById(R.id.pickerDone).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void twoChosenPhotosOpenTheEditorInTheOrderChosen() {
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        GridView grid = openPicker(home);
        tap(grid, 1, 0);
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.photoOrder)).getText().toString());
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.photoOrder)).getText().toString());
        // The 40 x 30 photo whose orientation is 90 shows turned.
        Bitmap turned = ((BitmapDrawable) ((ImageView) grid.getChildAt(1).findViewById(R.id.photoThumb)).getDrawable()).getBitmap();
        assertEquals(30, turned.getWidth());

        Intent editor = done(home);
        assertEquals(Main_unction_collage.class.getName(), editor.getComponent().getClassName());
        // Ids follow tap order, not grid order: position 1, id 12, was tapped first, so it leads,
        // with its orientation 90.
        assertArrayEquals(new long[] {12, 11}, editor.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[] {90, 0}, editor.getIntArrayExtra("photo_orientation_list"));
        // The default passed is true, so this passes only when the intent carries false
        // explicitly.
        assertFalse(editor.getBooleanExtra("is_scrap_book", true));
    }

    @Test
    public void noPhotoChosenShowsTheToastAndStartsNothing() {
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        openPicker(home);
        assertNull(done(home));
        assertEquals("Please select some photos!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapAgainUnchooses() {
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        // Position 0 is chosen, then 1, then 0 again, which drops it and leaves only id 12.
        tap(openPicker(home), 0, 1, 0);
        assertArrayEquals(new long[] {12}, done(home).getLongArrayExtra("photo_id_list"));
    }

    @Test
    public void backAndCloseTakeThePickerAway() {
        NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        openPicker(home);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // The back key removes the picker fragment without finishing the activity; opening it
        // again afterwards checks that the picker can come back before its own close button
        // removes it.
        assertNull(FragmentUtils.findFragment(home));
        assertFalse(home.isFinishing());

        openPicker(home);
        home.findViewById(R.id.pickerClose).performClick();
        idle();
        assertNull(FragmentUtils.findFragment(home));
    }

    @Test
    public void galleryResultReachesOnPhotoReadyOnlyWithAFile() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Request code 47 with id 99: Media has no row for that id, and the test expects a toast
        // ending with the URI.
        home.onActivityResult(47, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/99")));
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("content://media/external/images/media/99."));
        // An intent with no data gives the alert instead; in neither case is onPhotoReady reached.
        home.onActivityResult(47, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("No photo was picked.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(home.ready);

        home.onActivityResult(47, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/12")));
        idle();
        assertEquals(photos[1].getPath(), home.ready);
    }
}
