/*
 * Lists the PNG files of a folder under external storage, named by the savfilenae string, as
 * LabelValue items in a grid. onRestart lists the folder again, so the grid follows files added or
 * removed meanwhile. The screen also keeps one interstitial ad: onCreate and HomeAdCloseListener
 * load it through onInterstitialClosed, and onBackPressed shows it when it is ready. The slide
 * menu and promo dialog come from PromoMenuActivity, and setPromoListeners picks one of two
 * listener sets depending on whether the dialog is for the default promo app.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: the PNG files of the creations folder in a grid. A tap opens that creation's
 * detail.
 */
public class CollageMainActivity extends PromoMenuActivity {
	/** The grid's items, in the grid's order; GalleryItemClickListener reads them. */
	ArrayList<LabelValue> collages;
	/**
	 * Set in onCreate, then used by onRestart and onDestroy, so both depend on onCreate having
	 * run.
	 */
	private ImageGridAdapter adapter;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations_grid);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new HomeAdCloseListener(this));
		// Starts the first load now that the listener is in place, so an ad can be ready by the
		// first back press.
		onInterstitialClosed();
		findViewById(R.id.giftBtn).setOnClickListener(new ReloadClickListener(this));
		// setupMenu looks its rows up in the content view, so it must come after setContentView.
		setupMenu();
		// The image loader is a process-wide singleton, so init is skipped when it is already set
		// up, as on a second visit to this screen.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Kept in the field because GalleryItemClickListener reads items by their grid position.
		collages = listCollages();
		adapter = new ImageGridAdapter(this, R.layout.loadxasda1, collages);
		GridView grid = (GridView) findViewById(R.id.creationsgrid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	/**
	 * Back from a creation's detail: the grid shows the folder as it is now.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// The field is replaced as well, so positions read by the click listener match what
		// setItems shows.
		collages = listCollages();
		adapter.setItems(collages);
	}

	private ArrayList<LabelValue> listCollages() {
		ArrayList<LabelValue> list = new ArrayList<LabelValue>();
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.savfilenae));
		// Files keep the order listFiles returns, and PngFileFilter decides which ones count.
		for (File file : folder.listFiles(new PngFileFilter(this))) {
			list.add(new LabelValue(file.getName(), file.getAbsolutePath()));
		}
		return list;
	}

	/**
	 * Loads the next interstitial unless one is ready; HomeAdCloseListener calls it when one
	 * closes.
	 */
	void onInterstitialClosed() {
		// Skipping the load while an ad is ready keeps that ad from being replaced before it is
		// shown.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/**
	 * The gift button's default promo dialog.
	 */
	public void showMoreAppsDialog() {
		showPromoDialog(AppConstants.promoTitle, AppConstants.promoDescription, null,
				AppConstants.promoBanner, AppConstants.promoIcon);
	}

	@Override
	void setPromoListeners(Dialog dialog, View background, View exit, View install, String url) {
		// A null url marks the default promo app from showMoreAppsDialog. Menu promo apps pass
		// their link, and the install listener receives it.
		if (url == null) {
			background.setOnClickListener(new CloseDialogListener(this, dialog));
			exit.setOnClickListener(new ExitDialogDismissListener(this, dialog));
			install.setOnClickListener(new RateAppDefaultListener(this, dialog));
		} else {
			background.setOnClickListener(new ReloadDismissListener(this, dialog));
			exit.setOnClickListener(new CancelDialogListener(this, dialog));
			install.setOnClickListener(new GalleryRateAppListener(this, dialog, url));
		}
	}

	/**
	 * Leaving the screen shows the interstitial if one is ready.
	 */
	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		// Runs whether or not an ad was shown, so the screen always closes on back.
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Clears the adapter's image cache before the activity goes.
		adapter.clearImageCache();
		super.onDestroy();
	}
}
