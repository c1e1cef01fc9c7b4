/*
 * Shows one saved image, whose path comes from the opening intent's data Uri. The screen decodes
 * and displays that file, wires the share, messaging and gift buttons to listeners given this
 * activity, and adds the slide menu from PromoMenuActivity. getMediaUri and decrypt are static, so
 * other classes can call them without an instance.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import java.io.File;

/**
 * Shares one saved creation: the image, a share button, a WhatsApp button, the gift button's
 * promo dialog and the slide menu.
 */
public class ShareResultActivity extends PromoMenuActivity {
	/** The file this screen was opened for: the path of the intent's data Uri. */
	public String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_result);
		// Only the path is kept, so the data Uri's path must name the file itself.
		imagePath = getIntent().getData().getPath();
		((ImageView) findViewById(R.id.sharedimage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.sharebutton).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.whatsappbutton).setOnClickListener(new WhatsAppShareListener(this));
		findViewById(R.id.giftBtn).setOnClickListener(new ShareRetryListener(this));
		// After setContentView, because setupMenu finds the menu's views in the content.
		setupMenu();
	}

	/**
	 * A content Uri through which another app can read the file (the manifest's FileProvider).
	 */
	public static Uri getMediaUri(Context context, File file) {
		// The authority is the package name plus ".fileprovider". It must match a provider
		// declared in the manifest, or the call throws.
		return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
	}

	/**
	 * Gives the string back as it came: the encoded text is not decoded here.
	 */
	public static String decrypt(String text) {
		return text;
	}

	/**
	 * The gift button's default promo dialog.
	 */
	public void showAboutDialog() {
		showPromoDialog(AppConstants.promoTitle, AppConstants.promoDescription, null,
				AppConstants.promoBanner, AppConstants.promoIcon);
	}

	@Override
	void setPromoListeners(Dialog dialog, View background, View exit, View install, String url) {
		// A null url means the default promo app from showAboutDialog; otherwise it is a menu
		// promo app, and its link goes to the install listener.
		if (url == null) {
			background.setOnClickListener(new ShareDialogDismissListener(this, dialog));
			exit.setOnClickListener(new ShareDismissListener(this, dialog));
			install.setOnClickListener(new ShareRateDefaultListener(this, dialog));
		} else {
			background.setOnClickListener(new ShareCancelListener(this, dialog));
			exit.setOnClickListener(new ShareCloseListener(this, dialog));
			install.setOnClickListener(new ShareRateAppListener(this, dialog, url));
		}
	}
}
