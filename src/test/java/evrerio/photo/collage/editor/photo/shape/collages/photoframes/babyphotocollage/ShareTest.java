/*
 * Goes from the my-creations grid, built with CreationsTest's helpers, to a creation's detail and
 * then to ShareResultActivity, and checks what the share screen starts. openShare captures the
 * intent that the detail's share button starts and builds the share activity from that same
 * intent, so the path in its extras is what the screen receives. The first test reads the shared
 * stream back and compares it byte for byte with the file; the second walks a promo row and the
 * gift button through their dialogs.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.CreationsTest.openDetail;
import static evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.CreationsTest.openGrid;
import static evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.CreationsTest.png;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * A creation's detail and its share screen (issue 8).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Before
	public void setUp() {
		CreationsTest.grantAndMakeFolder();
	}

	/** From my creations, opens the file's detail and its share screen. */
	static ShareResultActivity openShare(File file) {
		CreationDetailActivity detail = openDetail(openGrid().get(), file.getName());
		// A non-null bitmap shows that the detail loaded the file before sharing is tried.
		assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.remimgshow)).getDrawable()).getBitmap());
		detail.findViewById(R.id.detailshare).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(ShareResultActivity.class.getName(), intent.getComponent().getClassName());
		ShareResultActivity share = Robolectric.buildActivity(ShareResultActivity.class, intent).setup().get();
		assertEquals(file.getAbsolutePath(), share.imagePath);
		return share;
	}

	@Test
	public void shareStartsAChooserWithAReadableContentUriOfThePng() throws Exception {
		File a = png("a.png");
		ShareResultActivity share = openShare(a);
		share.findViewById(R.id.sharebutton).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, and the shared URI is that
		// intent's EXTRA_STREAM.
		Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		ByteArrayOutputStream read = new ByteArrayOutputStream();
		// Opening the URI through the content resolver proves that some provider serves it, not
		// just that it is well formed.
		try (InputStream in = share.getContentResolver().openInputStream(uri)) {
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				read.write(buffer, 0, n);
			}
		}
		assertArrayEquals(Files.readAllBytes(a.toPath()), read.toByteArray());
	}

	@Test
	public void shareScreenPromoRowsAndGiftOpenTheirDialogs() throws Exception {
		ShareResultActivity share = openShare(png("a.png"));
		share.findViewById(R.id.menubutton).performClick();
		share.findViewById(R.id.namesix).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.app6Title, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
		// This close button only dismisses the promo dialog; the install button below also starts
		// a market link.
		dialog.findViewById(R.id.mainsliderunshow).performClick();
		assertFalse(dialog.isShowing());
		share.findViewById(R.id.giftBtn).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.promoTitle, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
		dialog.findViewById(R.id.installnames).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("market://details?id=" + AppConstants.packageName,
				shadowOf(share).getNextStartedActivity().getDataString());
	}
}
