/*
 * Drives the app from its start screen into the creations grid and the creation detail, with the
 * creations folder on emulated external storage. Each test first grants storage and makes the
 * folder, fills it with tiny PNGs through png, then opens the grid through openMyCreations and
 * openGrid. shownNames reads the labels the grid shows, and openDetail taps one of them and builds
 * the detail activity from the intent that tap started. The tests cover which files are listed,
 * the empty-folder route, the delete confirmation, and the menu and promo dialogs.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * My creations (issue 7) and deleting a creation from its detail (issue 8).
 */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
	/**
	 * Set afresh by setUp before each test and used by png, so every file lands in the folder the
	 * grid lists.
	 */
	static File folder;

	@Before
	public void setUp() {
		grantAndMakeFolder();
	}

	/** Grants the storage permissions and makes the creations folder, empty. */
	static void grantAndMakeFolder() {
		// Both permissions are granted before any activity is built, so the home screen opens the
		// creations screens without stopping for a permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		// The folder name comes from the same string resource that the editor's save uses, so the
		// grid and saving agree on one place.
		folder = new File(Environment.getExternalStorageDirectory(),
				RuntimeEnvironment.getApplication().getString(R.string.savfilenae));
		folder.mkdirs();
	}

	static File png(String name) throws Exception {
		File file = new File(folder, name);
		FileOutputStream out = new FileOutputStream(file);
		// A real 8 by 8 image is written so the file decodes like a saved creation; PNG ignores
		// the quality value 100.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** From the app's start, taps the my-creations tile and returns the intent it started. */
	static Intent openMyCreations() {
		NewCollageActivity home = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
		home.findViewById(R.id.myphotocrations).performClick();
		// Returns the one intent the tile started, without launching it. Callers check its target
		// and build that activity themselves.
		return shadowOf(home).getNextStartedActivity();
	}

	static ActivityController<CollageMainActivity> openGrid() {
		Intent intent = openMyCreations();
		assertEquals(CollageMainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CollageMainActivity.class, intent).setup();
	}

	/** The names the grid shows, in its order. */
	static List<String> shownNames(Activity grid) {
		// Idling the main looper first runs posted work such as list loading and layout, so the
		// children counted below exist.
		shadowOf(Looper.getMainLooper()).idle();
		GridView view = (GridView) grid.findViewById(R.id.creationsgrid);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < view.getChildCount(); i++) {
			names.add(((TextView) view.getChildAt(i).findViewById(R.id.prottxtsd)).getText().toString());
		}
		return names;
	}

	/** Taps the grid item that shows name and opens the detail it starts. */
	static CreationDetailActivity openDetail(Activity grid, String name) {
		GridView view = (GridView) grid.findViewById(R.id.creationsgrid);
		int position = shownNames(grid).indexOf(name);
		// The position is passed as both the item position and its id.
		view.performItemClick(view.getChildAt(position), position, position);
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(CreationDetailActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CreationDetailActivity.class, intent).setup().get();
	}

	@Test
	public void myCreationsShowsThePngsAndATapOpensThatOne() throws Exception {
		File a = png("a.png");
		png("b.png");
		// A file that is not a PNG sits in the folder to show that only PNGs are listed.
		new FileOutputStream(new File(folder, "notes.txt")).close();
		CollageMainActivity grid = openGrid().get();
		List<String> names = shownNames(grid);
		// The grid's order is not asserted here, so the names are sorted before comparing.
		Collections.sort(names);
		assertEquals(Arrays.asList("a.png", "b.png"), names);
		GridView view = (GridView) grid.findViewById(R.id.creationsgrid);
		// shownNames is read again because the list above was sorted in place and no longer
		// matches grid positions.
		int position = shownNames(grid).indexOf("a.png");
		view.performItemClick(view.getChildAt(position), position, position);
		assertEquals(a.getAbsolutePath(), shadowOf(grid).getNextStartedActivity().getStringExtra("imgPath"));
	}

	@Test
	public void anEmptyFolderOpensTheEmptyScreen() {
		Intent intent = openMyCreations();
		assertEquals(EmptyCreationsActivity.class.getName(), intent.getComponent().getClassName());
		// Only checks that the empty screen can be created, resumed and shown from the started
		// intent.
		Robolectric.buildActivity(EmptyCreationsActivity.class, intent).setup();
	}

	@Test
	public void deleteCancelKeepsTheCreationAndOkRemovesItFromTheGrid() throws Exception {
		File a = png("a.png");
		png("b.png");
		ActivityController<CollageMainActivity> grid = openGrid();
		CreationDetailActivity detail = openDetail(grid.get(), "a.png");
		// Pausing and stopping the grid while the detail is in front, then restarting it
		// afterwards, mimics returning to the grid, which then reads the folder again and lists
		// only b.png.
		grid.pause().stop();
		detail.findViewById(R.id.detaildelete).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel closes the dialog and leaves the file. The second delete press opens a new dialog
		// whose OK removes the file and finishes the detail.
		dialog.findViewById(R.id.canslealert).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(a.exists());
		detail.findViewById(R.id.detaildelete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
		assertFalse(a.exists());
		assertTrue(detail.isFinishing());
		grid.restart().start().resume();
		assertEquals(Arrays.asList("b.png"), shownNames(grid.get()));
	}

	@Test
	public void menuRowsAndGiftOpenTheirPromoDialogs() throws Exception {
		png("a.png");
		CollageMainActivity grid = openGrid().get();
		// The menu's account label stays hidden until the menu button is pressed.
		assertFalse(grid.findViewById(R.id.Acountnametxtvws).isShown());
		grid.findViewById(R.id.menubutton).performClick();
		assertTrue(grid.findViewById(R.id.Acountnametxtvws).isShown());
		grid.findViewById(R.id.imgthree).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.app3Title, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
		dialog.findViewById(R.id.installnames).performClick();
		assertFalse(dialog.isShowing());
		// The install button closes the dialog and opens the store page for app3Link.
		assertEquals("market://details?id=" + AppConstants.app3Link,
				shadowOf(grid).getNextStartedActivity().getDataString());
		grid.findViewById(R.id.giftBtn).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.promoTitle, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
		dialog.findViewById(R.id.libayoiters).performClick();
		assertFalse(dialog.isShowing());
	}
}
