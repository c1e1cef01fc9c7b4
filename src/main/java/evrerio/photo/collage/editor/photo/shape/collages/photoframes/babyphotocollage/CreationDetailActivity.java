/*
 * Shows a saved collage image full screen and gives it share, delete, rate, more-apps and
 * app-promotion actions, with banner and interstitial ads around them. onCreate builds the screen
 * in order: layout, banner ad, interstitial preload, image preview, then setupViews, which creates
 * the slide menu and registers this activity as the click listener for every menu view. onClick
 * sends each menu tap to the store, a share sheet or showPromoDialog, and each of those branches
 * first toggles the slide menu. The image path is kept in the static AppConfig.imagePath, so the
 * share handler reads whatever path onCreate stored there.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AdManager;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The XML-bound handlers iamgeshares, imagedeletes and myslider are public with a View parameter,
 * while the menu rows all go through the single onClick below.
 */
public class CreationDetailActivity extends Activity implements View.OnClickListener {
	private ImageView previewImage;
	/**
	 * Decoded in onCreate and recycled in onDestroy, so this activity holds the only full-size
	 * bitmap reference it releases.
	 */
	private Bitmap previewBitmap;
	ImageView giftButton;
	private InterstitialAd interstitialAd;
	private AdManager adManager;
	/**
	 * The layout, icon and label fields below are filled in setupViews and then serve only as
	 * click targets or text holders.
	 */
	private LinearLayout rateLayout, shareLayout, moreLayout;
	private LinearLayout oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout,
			sixLayout;
	private ImageView rateIcon, shareIcon, moreIcon;
	private ImageView oneIcon, twoIcon, threeIcon, fourIcon, fiveIcon, sixIcon;
	private TextView nameOneText, nameTwoText, nameThreeText, nameFourText,
			nameFiveText, nameSixText, moreText, shareNameText, rateText,
			accountText;

	private AdView adView;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, because window features can't be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		try {
				setContentView(R.layout.loadasdb1);
		} catch (Exception e) {
		}
//		 Create an ad.
				if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				    adView = (AdView) findViewById(R.id.mainLayout1);
					AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
					.build();
					adView.loadAd(adRequest);
				} else {
					adView = (AdView) findViewById(R.id.mainLayout1);
					adView.getLayoutParams().height = 0;
				}
		// The interstitial is created and starts loading here so that a later showInterstitial
		// call may find an ad ready.
		interstitialAd = new InterstitialAd(CreationDetailActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		
		 interstitialAd.setAdListener(new PhotoAdCloseListener(this));
		loadInterstitial();
		giftButton = (ImageView) findViewById(R.id.giftBtn);
		previewImage = (ImageView) findViewById(R.id.remimgshow);
		// Stored in a static field rather than a local so iamgeshares and the share screen can
		// reach the same path. decodeFile returns null for a missing or unreadable file, and
		// setImageBitmap(null) then leaves the preview empty.
		AppConfig.imagePath = this.getIntent().getStringExtra("imgPath");
		previewBitmap = BitmapFactory.decodeFile(AppConfig.imagePath);
		previewImage.setImageBitmap(previewBitmap);
		previewImage.invalidate();
		Animation anim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation);
		giftButton.startAnimation(anim);
		// setupViews comes last because it needs the content view already set, and adManager
		// exists only from that point.
		giftButton.setOnClickListener(new BackClickListener(this));
		setupViews();

	}

	/**
	 * Sets the share flag, opens ShareResultActivity with the image path as its data, and then
	 * tries to show the interstitial. Any exception on the way is swallowed, so a failed start
	 * shows nothing to the user.
	 */
	public void iamgeshares(View v) {
		try {
			AppConfig.shareFlag = 1;
			Intent shareintent = new Intent(CreationDetailActivity.this,
					ShareResultActivity.class);
			// A plain file path parsed this way gives a Uri with no scheme, just the path.
			shareintent.setData(Uri.parse(AppConfig.imagePath));
			startActivity(shareintent);
			showInterstitial();
		} catch (Exception e) {
		}
	}

	public void imagedeletes(View v) {
		showDeleteDialog();
	}

	/**
	 * Opens or closes the slide menu. A failure inside toggle is ignored.
	 */
	public void myslider(View v) {
		try {
			adManager.toggle();
		} catch (Exception e) {
		}
	}

	/**
	 * Builds a plain dialog each time it is called. Cancel is wired to CancelDialogListener2
	 * holding this dialog, and OK to DeleteCreationListener, which receives only the activity.
	 */
	public void showDeleteDialog() {
		Dialog dialog = new Dialog(CreationDetailActivity.this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle("Delete this Creations?");
		Button btnCancelDialog = (Button) dialog.findViewById(R.id.canslealert);
		Button btnExitDialog = (Button) dialog.findViewById(R.id.okayalert);
		TextView infoDetail = (TextView) dialog
				.findViewById(R.id.detailinfoalert);
		infoDetail
				.setText("Are you sure you want to delete this creations?");
		btnCancelDialog
				.setOnClickListener(new CancelDialogListener2(this,dialog));
		btnExitDialog.setOnClickListener(new DeleteCreationListener(this));
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		// The bitmap is recycled and the field cleared before the ad view is destroyed and
		// super.onDestroy runs.
		if (previewBitmap != null) {
			previewBitmap.recycle();
			previewBitmap = null;
		}
		System.gc();
		 // Destroy the AdView.
	    if (adView != null) {
	      adView.destroy();
	    }
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Keeps the banner in step with the activity lifecycle. The null check covers a layout
		// that has no view with that id.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, the reverse of the order used in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Never waits for an ad: if none is ready it only starts a load, so this tap shows nothing and
	 * a later call may show the ad.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, so repeated calls don't throw away a ready
	 * ad. It dereferences interstitialAd directly, so it may only be called after onCreate has
	 * created it.
	 */
	final void loadInterstitial() {
		if(!interstitialAd.isLoaded()){
			 AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				interstitialAd.loadAd(adRequest);
		}
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta
				|| v.getId() == R.id.textvierateaps) {
			adManager.toggle();
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName())));
				} catch (Exception e2) {
				}
			} else {
				Toast.makeText(getApplicationContext(), "Please Connect Internet....",
						Toast.LENGTH_SHORT).show();
			}

		} else if (v.getId() == R.id.slidermoreaps
				|| v.getId() == R.id.moriconslider
				|| v.getId() == R.id.mortxtviews) {
			// Same pattern as the rate branch, but the target is the URL held in
			// AppConfig.moreAppsUrl.
			adManager.toggle();
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(AppConfig.moreAppsUrl)));
				} catch (Exception e2) {
				}
			} else {
				Toast.makeText(getApplicationContext(), "Please Connect Internet....",
						Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.shreaplinouters
				|| v.getId() == R.id.shreappimages
				|| v.getId() == R.id.shreapnameves) {
			adManager.toggle();
			try {
				// Shares a text message rather than the image: the app name, a fixed line and a
				// store link built from this package name. Unlike the other two branches it
				// doesn't check the network, and it shows a toast if startActivity fails.
				Intent shareintent2 = new Intent(Intent.ACTION_SEND);
				shareintent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareintent2.setType("text/plain");
				String message = getResources()
						.getString(R.string.app_name)
						+ ":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. "
						+ "\n"
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				shareintent2.putExtra(android.content.Intent.EXTRA_TEXT, message);
				startActivity(shareintent2);
			} catch (Exception e2) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone
				|| v.getId() == R.id.nameone) {
			// The promo branches don't toggle the menu here, because showPromoDialog does that
			// itself.
			showPromoDialog(AppConstants.app1Title, AppConstants.app1Description,
					AppConstants.app1Link, AppConstants.app1Banner,
					AppConstants.app1Icon);
		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo
				|| v.getId() == R.id.nametwo) {
			showPromoDialog(AppConstants.app2Title, AppConstants.app2Description,
					AppConstants.app2Link, AppConstants.app2Banner,
					AppConstants.app2Icon);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
				|| v.getId() == R.id.namethree) {
			showPromoDialog(AppConstants.app3Title, AppConstants.app3Description,
					AppConstants.app3Link, AppConstants.app3Banner,
					AppConstants.app3Icon);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
				|| v.getId() == R.id.namefour) {
			showPromoDialog(AppConstants.app4Title, AppConstants.app4Description,
					AppConstants.app4Link, AppConstants.app4Banner,
					AppConstants.app4Icon);
		} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
				|| v.getId() == R.id.namefive) {
			showPromoDialog(AppConstants.app5Title, AppConstants.app5Description,
					AppConstants.app5Link, AppConstants.app5Banner,
					AppConstants.app5Icon);
		} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
				|| v.getId() == R.id.namesix) {
			showPromoDialog(AppConstants.app6Title, AppConstants.app6Description,
					AppConstants.app6Link, AppConstants.app6Banner,
					AppConstants.app6Icon);
		}
	}
    
	@SuppressLint("NewApi")
	private void setupViews() {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			// Screen size goes into static AppConstants fields, and both promo dialogs later size
			// their views from screenWidth.
			AppConstants.screenWidth = size.x;
			AppConstants.screenHeight = size.y;
			// adManager is only created here, at the end of onCreate. Every toggle call in onClick
			// and showPromoDialog depends on it.
			adManager = new AdManager(this);
			adManager.setMenuLayout(R.layout.loadxasdw1);
			rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
			shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
			moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
			oneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
			twoLayout = (LinearLayout) findViewById(R.id.icotwo);
			threeLayout = (LinearLayout) findViewById(R.id.iconthre);
			fourLayout = (LinearLayout) findViewById(R.id.linfour);
			fiveLayout = (LinearLayout) findViewById(R.id.iconfive);
			sixLayout = (LinearLayout) findViewById(R.id.iconsix);
			rateIcon = (ImageView) findViewById(R.id.imgviweappsrta);
			moreIcon = (ImageView) findViewById(R.id.moriconslider);
			shareIcon = (ImageView) findViewById(R.id.shreappimages);
			oneIcon = (ImageView) findViewById(R.id.iconone);
			twoIcon = (ImageView) findViewById(R.id.imgtwo);
			threeIcon = (ImageView) findViewById(R.id.imgthree);
			fourIcon = (ImageView) findViewById(R.id.imgfour);
			fiveIcon = (ImageView) findViewById(R.id.imgfive);
			sixIcon = (ImageView) findViewById(R.id.imgsix);
			// Icons and titles come from the same AppConstants slots that onClick passes to
			// showPromoDialog, so each row and its dialog show the same app.
			oneIcon.setImageResource(AppConstants.app1Icon);
			twoIcon.setImageResource(AppConstants.app2Icon);
			threeIcon.setImageResource(AppConstants.app3Icon);
			fourIcon.setImageResource(AppConstants.app4Icon);
			fiveIcon.setImageResource(AppConstants.app5Icon);
			sixIcon.setImageResource(AppConstants.app6Icon);
			moreText = (TextView) findViewById(R.id.mortxtviews);
			shareNameText = (TextView) findViewById(R.id.shreapnameves);
			rateText = (TextView) findViewById(R.id.textvierateaps);
			nameOneText = (TextView) findViewById(R.id.nameone);
			nameTwoText = (TextView) findViewById(R.id.nametwo);
			nameThreeText = (TextView) findViewById(R.id.namethree);
			nameFourText = (TextView) findViewById(R.id.namefour);
			nameFiveText = (TextView) findViewById(R.id.namefive);
			nameSixText = (TextView) findViewById(R.id.namesix);
			accountText = (TextView) findViewById(R.id.Acountnametxtvws);
			// The account label gets fixed text and is the only label here left without a click
			// listener.
			accountText.setText("Photo Collage Editor");
			nameOneText.setText(AppConstants.app1Title);
			nameTwoText.setText(AppConstants.app2Title);
			nameThreeText.setText(AppConstants.app3Title);
			nameFourText.setText(AppConstants.app4Title);
			nameFiveText.setText(AppConstants.app5Title);
			nameSixText.setText(AppConstants.app6Title);

			// 27 views are registered, 9 layouts, 9 icons and 9 labels, which matches the
			// three-ids-per-branch checks in onClick.
			shareLayout.setOnClickListener(this);
			rateLayout.setOnClickListener(this);
			moreLayout.setOnClickListener(this);
			oneLayout.setOnClickListener(this);
			twoLayout.setOnClickListener(this);
			threeLayout.setOnClickListener(this);
			fourLayout.setOnClickListener(this);
			fiveLayout.setOnClickListener(this);
			sixLayout.setOnClickListener(this);
			rateIcon.setOnClickListener(this);
			moreIcon.setOnClickListener(this);
			shareIcon.setOnClickListener(this);
			oneIcon.setOnClickListener(this);
			twoIcon.setOnClickListener(this);
			threeIcon.setOnClickListener(this);
			fourIcon.setOnClickListener(this);
			fiveIcon.setOnClickListener(this);
			sixIcon.setOnClickListener(this);
			moreText.setOnClickListener(this);
			shareNameText.setOnClickListener(this);
			rateText.setOnClickListener(this);
			nameOneText.setOnClickListener(this);
			nameTwoText.setOnClickListener(this);
			nameThreeText.setOnClickListener(this);
			nameFourText.setOnClickListener(this);
			nameFiveText.setOnClickListener(this);
			nameSixText.setOnClickListener(this);

	}
	/**
	 * Callers pass the app's banner as fimgId and its icon as simgId; each promo row toggles the
	 * slide menu first, then shows the dialog.
	 */
	private void showPromoDialog(final String name,final String info,final String url,final int fimgId,final int simgId) {
		adManager.toggle();
		// Uses a fullscreen theme with a transparent window background so that only the layout's
		// own views are drawn. setContentView comes before the findViewById lookups below, which
		// would return null otherwise.
		final Dialog offerDialog = new Dialog(CreationDetailActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		offerDialog.setContentView(R.layout.loadxasdv1);
		offerDialog.setCancelable(true);
		offerDialog.show();
		RelativeLayout rlLayout = (RelativeLayout) offerDialog.findViewById(R.id.shorrelatives);
		LinearLayout exitLayout = (LinearLayout) offerDialog.findViewById(R.id.mainsliderunshow);
		LinearLayout backgroundLayout = (LinearLayout) offerDialog.findViewById(R.id.libayoiters);
		Button installButton = (Button) offerDialog.findViewById(R.id.installnames);
		// Multiplying before dividing keeps integer math exact enough. With a 1080 px wide screen
		// the container is 1080*90/100 = 972 px and the banner is 540 px, whereas 90/100 alone
		// would be 0 in int arithmetic.
		rlLayout.getLayoutParams().height = AppConstants.screenWidth * 90/100;
		ImageView bgImage = (ImageView) offerDialog.findViewById(R.id.banerimgviwr);
		ImageView logoImage = (ImageView) offerDialog.findViewById(R.id.imgviews);
		TextView nameText = (TextView) offerDialog.findViewById(R.id.namtextnames);
		TextView infoText = (TextView) offerDialog.findViewById(R.id.descriptions);
		bgImage.setImageResource(fimgId);
		logoImage.setImageResource(simgId);
		nameText.setText(name);
		infoText.setText(info);
		bgImage.getLayoutParams().height = AppConstants.screenWidth * 50/100;
		// The background, the exit area and the install button each get a listener holding this
		// dialog, and only the install listener also receives the app's url.
		backgroundLayout.setOnClickListener(new DismissDialogListenerY(this,offerDialog));
		exitLayout.setOnClickListener(new DismissDialogListenerZ(this,offerDialog));
		installButton.setOnClickListener(new RateAppDialogListener(this,offerDialog,url));
	}
	 /**
	  * Fills the same dialog layout from the AppConstants promo fields. Unlike showPromoDialog it
	  * doesn't toggle the slide menu, and it passes no URL to its install listener.
	  */
	 public void showDefaultPromoDialog(){
		 final Dialog offerDialog = new Dialog(CreationDetailActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 offerDialog.setContentView(R.layout.loadxasdv1);
		 offerDialog.setCancelable(true);
		 offerDialog.show();
		 RelativeLayout rlLayout = (RelativeLayout) offerDialog.findViewById(R.id.shorrelatives);
		 LinearLayout exitLayout = (LinearLayout) offerDialog.findViewById(R.id.mainsliderunshow);
		 LinearLayout backgroundLayout = (LinearLayout) offerDialog.findViewById(R.id.libayoiters);
		 Button installButton = (Button) offerDialog.findViewById(R.id.installnames);
		 rlLayout.getLayoutParams().height = AppConstants.screenWidth * 90/100;
		 ImageView bgImage = (ImageView) offerDialog.findViewById(R.id.banerimgviwr);
		 ImageView logoImage = (ImageView) offerDialog.findViewById(R.id.imgviews);
		 TextView nameText = (TextView) offerDialog.findViewById(R.id.namtextnames);
		 TextView infoText = (TextView) offerDialog.findViewById(R.id.descriptions);
		 bgImage.setImageResource(AppConstants.promoBanner);
		 logoImage.setImageResource(AppConstants.promoIcon);
		 nameText.setText(AppConstants.promoTitle);
		 infoText.setText(AppConstants.promoDescription);
		 // Same sizing rule as in showPromoDialog: half the screen width for the banner and 90%
		 // for its container.
		 bgImage.getLayoutParams().height = AppConstants.screenWidth * 50/100;
		 backgroundLayout.setOnClickListener(new DialogDismissListener(this,offerDialog));
		 exitLayout.setOnClickListener(new DialogCloseListener(this,offerDialog));
		 installButton.setOnClickListener(new RateAppDialogListenerU(this,offerDialog));
	 }
}
