/*
 * Base of the screens that have a slide menu and a promo dialog. A subclass sets its content view
 * and then calls setupMenu. setupMenu records the screen width in AppConstants, has AdManager add
 * the menu layout, and tags every menu view with its row, so onClick can route a click to rate,
 * more apps, share or one of six promo apps. showPromoDialog fills a full-screen dialog for one
 * app and passes its three clickable views to the subclass's setPromoListeners, so each screen
 * decides what they do.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AdManager;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

/**
 * The slide menu (layout loadxasdw1) and the promo dialog (layout loadxasdv1) of
 * CollageMainActivity and ShareResultActivity, as CreationDetailActivity has them. Each screen
 * sets the dialog's listeners itself.
 */
abstract class PromoMenuActivity extends Activity implements View.OnClickListener {
	/**
	 * The menu's nine rows, three views each (row, icon, name): rate, more apps, share, then the
	 * six promo apps.
	 */
	private static final int[] MENU_VIEWS = { R.id.liourateaps, R.id.imgviweappsrta,
			R.id.textvierateaps, R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews,
			R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves, R.id.outerlinyerone,
			R.id.iconone, R.id.nameone, R.id.icotwo, R.id.imgtwo, R.id.nametwo, R.id.iconthre,
			R.id.imgthree, R.id.namethree, R.id.linfour, R.id.imgfour, R.id.namefour,
			R.id.iconfive, R.id.imgfive, R.id.namefive, R.id.iconsix, R.id.imgsix, R.id.namesix };

	/**
	 * This array and the next four run in parallel: entry i of each describes promo app i, and
	 * onClick reads them at row - 3.
	 */
	private final String[] titles = { AppConstants.app1Title, AppConstants.app2Title,
			AppConstants.app3Title, AppConstants.app4Title, AppConstants.app5Title,
			AppConstants.app6Title };
	private final String[] descriptions = { AppConstants.app1Description,
			AppConstants.app2Description, AppConstants.app3Description,
			AppConstants.app4Description, AppConstants.app5Description,
			AppConstants.app6Description };
	private final String[] links = { AppConstants.app1Link, AppConstants.app2Link,
			AppConstants.app3Link, AppConstants.app4Link, AppConstants.app5Link,
			AppConstants.app6Link };
	private final int[] banners = { AppConstants.app1Banner, AppConstants.app2Banner,
			AppConstants.app3Banner, AppConstants.app4Banner, AppConstants.app5Banner,
			AppConstants.app6Banner };
	private final int[] icons = { AppConstants.app1Icon, AppConstants.app2Icon,
			AppConstants.app3Icon, AppConstants.app4Icon, AppConstants.app5Icon,
			AppConstants.app6Icon };

	/**
	 * Created in setupMenu, which must therefore run before myslider or onClick.
	 */
	private AdManager adManager;

	/**
	 * Sets the listeners of a promo dialog's background, exit and install views. url is the
	 * promo app's store package, or null for the default promo app.
	 */
	abstract void setPromoListeners(Dialog dialog, View background, View exit, View install,
			String url);

	/**
	 * Adds the slide menu over the content view, which must already be set, and fills its rows.
	 */
	void setupMenu() {
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		// Stored for showPromoDialog, which sizes the dialog from it, so setupMenu must run before
		// the first dialog is shown.
		AppConstants.screenWidth = size.x;
		adManager = new AdManager(this);
		adManager.setMenuLayout(R.layout.loadxasdw1);
		// i / 3 gives the row. Views 0-2 get 0 (rate), 3-5 get 1 (more apps) and 6-8 get 2
		// (share), and view 13, for example, gets 4, the second promo app. A row's outer view,
		// icon and name all answer clicks the same way.
		for (int i = 0; i < MENU_VIEWS.length; i++) {
			View view = findViewById(MENU_VIEWS[i]);
			view.setTag(i / 3);
			view.setOnClickListener(this);
		}
		// Promo app i's icon view sits at MENU_VIEWS[10 + 3i] and its name view at [11 + 3i]. For
		// i = 0 these are indexes 10 and 11, just after the outer view at 9.
		for (int i = 0; i < 6; i++) {
			((ImageView) findViewById(MENU_VIEWS[10 + 3 * i])).setImageResource(icons[i]);
			((TextView) findViewById(MENU_VIEWS[11 + 3 * i])).setText(titles[i]);
		}
		((TextView) findViewById(R.id.Acountnametxtvws)).setText("Photo Collage Editor");
	}

	/**
	 * Toggles the slide menu. Its public (View) signature is the one a layout's android:onClick
	 * attribute can call.
	 */
	public void myslider(View v) {
		adManager.toggle();
	}

	@Override
	public void onClick(View v) {
		// The row number that setupMenu stored as the tag.
		int row = (Integer) v.getTag();
		// The menu is toggled first, whichever row was clicked.
		adManager.toggle();
		if (row == 2) {
			Intent shareintent = new Intent(Intent.ACTION_SEND);
			shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareintent.setType("text/plain");
			shareintent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ":-\n"
					+ "Create your cool photo collage with this awesome app. Please download via below link. "
					+ "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
			// A failed start, such as when no app can receive plain text, shows a toast instead of
			// ending the screen.
			try {
				startActivity(shareintent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again",
						Toast.LENGTH_SHORT).show();
			}
		} else if (row > 2) {
			// Rows 3-8 map to promo apps 0-5; row 5, for example, shows titles[2] together with
			// links[2].
			showPromoDialog(titles[row - 3], descriptions[row - 3], links[row - 3],
					banners[row - 3], icons[row - 3]);
		} else if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			try {
				// Row 0 opens this package's own store page through a market Uri, and row 1 opens
				// moreAppsUrl.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(row == 0
						? "market://details?id=" + getPackageName() : AppConfig.moreAppsUrl)));
			} catch (Exception e) {
			}
		} else {
			// Only rows 0 and 1 are checked for a network; share and the promo dialogs work
			// offline.
			Toast.makeText(getApplicationContext(), "Please Connect Internet....",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shows the promo dialog for one app, sized from AppConstants.screenWidth as
	 * CreationDetailActivity sizes it; url is null for the default promo app.
	 */
	void showPromoDialog(String name, String info, String url, int bannerId, int iconId) {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		// Heights are fractions of the screen width, multiplied before dividing so integer math
		// keeps them. A width of 1080 gives this view 972 and the banner 540.
		dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = AppConstants.screenWidth * 90 / 100;
		ImageView bgImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		bgImage.setImageResource(bannerId);
		bgImage.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(iconId);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(name);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(info);
		// The subclass wires the background, exit and install views. url passes through unchanged,
		// null for the default app.
		setPromoListeners(dialog, dialog.findViewById(R.id.libayoiters),
				dialog.findViewById(R.id.mainsliderunshow), dialog.findViewById(R.id.installnames), url);
	}
}
