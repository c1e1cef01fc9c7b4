/*
 * Runs the app's home screen: collage, share, rate and promo entries, plus banner, interstitial
 * and web-page ads. onCreate measures the display, loads the ads, wires every tile, on first run
 * broadcasts a launcher shortcut request, and asks for storage access. It then calls
 * initShareViews, which builds the AdManager slide menu and the six promo tiles. All taps go to
 * one onClick, which branches on the view id. Menu entries toggle the slide menu before acting.
 * Collage entries must pass checkStoragePermissions and call AppConfig.reset first.
 * AppConstants.screenWidth is shared with the promo dialogs, which size their banners from it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.base.PhotoBaseActivity;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AdManager;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each clickable tile is registered twice or three times, as its image, its layout and sometimes
 * its label. onClick therefore tests several ids per branch, so a new tile needs its ids added to
 * both the wiring and the matching branch.
 */
public class NewCollageActivity extends PhotoBaseActivity implements
		View.OnClickListener {

	/**
	 * Default shared preferences; only the "isAppInstalled" key is read or written here.
	 */
	private SharedPreferences prefs;
	private WebView webView;
	private AdView adView;

	private ImageView photoCollageButton, textCollageButton,
			cascadingButton, instaSquareButton, scrapbookButton,
			photoStickerButton, myCreationsButton;
	private LinearLayout appRateLayout, shareLayout,moreAppsLayout;
	private ImageView appRateImage, shareImage,moreAppsIcon;
	private TextView appRateText, shareNameText, moreAppsText;

	LinearLayout photoCollageLayout, textCollageLayout,
			cascadingLayout, instaSquareLayout, scrapbookLayout,
			photoStickerLayout, myCreationsLayout;
	/**
	 * Start at 480 x 800 and are replaced by the real display size in onCreate. Any reader before
	 * that sees the defaults.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	ImageView giftButton;
	private LinearLayout outerLayoutOne, iconTwoLayout, iconThreeLayout,
			linFourLayout, iconFiveLayout, iconSixLayout;
	private ImageView iconOneImage, imgTwo, imgThree, imgFour, imgFive, imgSix;

	private TextView nameOneText, nameTwoText, nameThreeText, nameFourText,
			nameFiveText, nameSixText;

	private TextView accountNameText;
	/**
	 * Slide menu holding the share, rate, more-apps and promo entries. It stays null until
	 * initShareViews runs at the end of onCreate, so every toggle call depends on that order.
	 */
	private AdManager loadingDialog;
	/**
	 * Copy of the "isAppInstalled" preference, read once in onCreate to decide whether this is the
	 * first launch.
	 */
	private boolean appInstalled = false;

	// Default size used by the promo dialogs
	static {
		AppConstants.screenWidth = 480;
		AppConstants.screenHeight = 800;
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Same layout id that getLayoutId returns, so the base class and this call agree on the
		// view tree.
		setContentView(R.layout.collagesplsh);

		AppConfig.appName = getResources().getString(R.string.app_name);

		// getSize gives the usable display size in pixels. Example: a 1080 x 1920 display sets
		// screenWidth to 1080, so later promo banners become 972 and 540 px tall.
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		defaultDisplay.getSize(size);
		// This class's static fields and AppConstants both take the real display size.
		screenWidth = AppConstants.screenWidth = size.x;
		screenHeight = AppConstants.screenHeight = size.y;

		// Any exception while setting up the web view is swallowed, which leaves the view as the
		// layout declared it.
		try
		{	
			webView = (WebView) findViewById(R.id.adswebviews);
			if(AppConfig.isNetworkAvailable(getApplicationContext())){

				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The address is the string returned by ShareResultActivity.decrypt for
				// AppConfig.adsPageUrl, followed by this package name and ".html". JavaScript, DOM
				// storage and the wide viewport are enabled before loading so the page renders at
				// full width.
				webView.loadUrl(ShareResultActivity.decrypt(AppConfig.adsPageUrl)+""+this.getPackageName()+".html");	 
				// A zero ARGB value makes the view fully transparent, so the layout behind shows
				// through until the page paints.
				webView.setBackgroundColor(0x00000000);
				webView.setVisibility(View.VISIBLE);
			}
			else
			{
				webView.setVisibility(View.GONE);
			}
		}
		catch (Exception e) {
		}

		// Online, the banner loads a request tagged for child-directed treatment and registered
		// with one test device. Offline, its layout height is set to 0 so it takes no space.
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			AdRequest adRequestTop;
			adView = (AdView) findViewById(R.id.mainLayout1);
			adRequestTop = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequestTop);

		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			LayoutParams paramsTop = adView.getLayoutParams();
			paramsTop.height = 0;
		}

		
		giftButton = (ImageView) findViewById(R.id.giftBtn);

		photoCollageButton = (ImageView) findViewById(R.id.photocollage);
		textCollageButton = (ImageView) findViewById(R.id.textcollage);
		cascadingButton = (ImageView) findViewById(R.id.cascadingcollage);
		instaSquareButton = (ImageView) findViewById(R.id.instasquarecollage);
		scrapbookButton = (ImageView) findViewById(R.id.scrapbookcollage);
		photoStickerButton = (ImageView) findViewById(R.id.photostickercollage);
		myCreationsButton = (ImageView) findViewById(R.id.myphotocrations);

		photoCollageLayout = (LinearLayout) findViewById(R.id.linyer1);
		textCollageLayout = (LinearLayout) findViewById(R.id.linyer2);
		cascadingLayout = (LinearLayout) findViewById(R.id.linyer3);
		instaSquareLayout = (LinearLayout) findViewById(R.id.linyer4);
		scrapbookLayout = (LinearLayout) findViewById(R.id.linyer5);
		photoStickerLayout = (LinearLayout) findViewById(R.id.linyer6);
		myCreationsLayout = (LinearLayout) findViewById(R.id.linyer7);

		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation);

		// The gift button animates with R.anim.animation from the start, and its clicks go to
		// ExitButtonListener rather than onClick.
		giftButton.startAnimation(anim);

		giftButton.setOnClickListener(new ExitButtonListener(this));

		// Images and their surrounding layouts share this listener. Tapping either one reaches the
		// same onClick branch.
		photoCollageButton.setOnClickListener(this);
		textCollageButton.setOnClickListener(this);
		cascadingButton.setOnClickListener(this);
		instaSquareButton.setOnClickListener(this);
		scrapbookButton.setOnClickListener(this);
		photoStickerButton.setOnClickListener(this);
		myCreationsButton.setOnClickListener(this);

		photoCollageLayout.setOnClickListener(this);
		textCollageLayout.setOnClickListener(this);
		cascadingLayout.setOnClickListener(this);
		instaSquareLayout.setOnClickListener(this);
		scrapbookLayout.setOnClickListener(this);
		photoStickerLayout.setOnClickListener(this);
		myCreationsLayout.setOnClickListener(this);
		
		// The interstitial is created and preloaded here because showInterstitialAd can only show
		// an ad that has already loaded. loadInterstitialAd requires this field to be non-null.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new ExitAdCloseListener(this));
		loadInterstitialAd();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		appInstalled = prefs.getBoolean("isAppInstalled", false);

		// On first launch only, the shortcut broadcast is sent and the flag is then committed.
		// commit writes synchronously, so a second onCreate sees true and skips the broadcast.
		if (!appInstalled) {
			validateImage();

			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			editor.commit();
		}

		// Must run before any menu or promo tap, since those paths call loadingDialog.toggle.
		initShareViews();

		// Asks for both storage permissions on every start with request code 1. The answer arrives
		// in onRequestPermissionsResult.
		ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},1);

	}

	/**
	 * Takes a View so it can serve as a click handler, and toggles the slide menu. Any exception,
	 * such as loadingDialog still being null, is ignored.
	 */
	public void myslider(View v)
	{
		try
		{
			loadingDialog.toggle();
		}catch(Exception e)
		{

		}
	}

	/**
	 * Broadcasts the launcher's INSTALL_SHORTCUT action carrying the app name, the appicon
	 * resource and an intent that reopens NewCollageActivity. The "duplicate" extra set to false
	 * asks the launcher not to add a second copy.
	 */
	public void validateImage() {

		Intent shortOff = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortOff.putExtra("duplicate", false);
		shortOff.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));

		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);

		shortOff.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

		Intent shortcutIntent = new Intent(getApplicationContext(),
				NewCollageActivity.class);
		shortOff.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

		sendBroadcast(shortOff);

	}

	@Override
	public void onClick(View view) 
	{
		// Branches run in order and each tests the image id and the layout id of one tile. A click
		// matching none of them is ignored.
		if (view.getId() == R.id.photocollage || view.getId() == R.id.linyer1) {

			if(checkStoragePermissions())
			{
				// Shared collage state is cleared before collageMode is set to 0. myClickHandler
				// then opens the gallery fragment for the same view id.
				AppConfig.reset();	
				AppConfig.collageMode=0;
				myClickHandler(view);
			}
		}

		else if (view.getId() == R.id.myphotocrations || view.getId() == R.id.linyer7) {

			// The storage check must pass before the creations folder is read. When it fails,
			// permissions are requested and this tap does nothing more, so the user must tap again
			// after granting.
			if(checkStoragePermissions())
			{
				AppConfig.reset();	

				// The folder is named by the savfilenae string resource under external storage.
				File file= new File(Environment.getExternalStorageDirectory().toString(), getResources().getString(R.string.savfilenae)+"/");
				// Only an existing folder with at least one entry opens CollageMainActivity;
				// otherwise EmptyCreationsActivity opens. Both paths then try to show the
				// interstitial.
				if(file.exists() && file.listFiles().length > 0)
				{
					Intent intent = new Intent(this, CollageMainActivity.class);
					startActivity(intent);
					showInterstitialAd();
				}
				else
				{
					Intent intent = new Intent(this, EmptyCreationsActivity.class);
					startActivity(intent);
					showInterstitialAd();
				}
			}

		} else if (view.getId() == R.id.textcollage || view.getId() == R.id.linyer2) {
			if(checkStoragePermissions())
			{
				AppConfig.reset();	
			}
		} else if (view.getId() == R.id.cascadingcollage || view.getId() == R.id.linyer3) {
			checkStoragePermissions();
		} else if (view.getId() == R.id.instasquarecollage || view.getId() == R.id.linyer4) {
			if(AppConfig.isNetworkAvailable(getApplicationContext()))
			{
				try
				{
					Intent marketIntent=new Intent("android.intent.action.VIEW",Uri.parse("market://details?id="+this.getPackageName()));
					startActivity(marketIntent);
				}catch(Exception e)
				{

				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show(); 
			}

		} else if (view.getId() == R.id.scrapbookcollage || view.getId() == R.id.linyer5) {
			// Opens AppConfig.moreAppsUrl with a VIEW intent, with the same offline toast and
			// ignored exceptions as above.
			if(AppConfig.isNetworkAvailable(getApplicationContext()))
			{
				try{	Intent moreAppsIntent=new Intent("android.intent.action.VIEW",Uri.parse(AppConfig.moreAppsUrl));
				startActivity(moreAppsIntent);
				}catch(Exception e)
				{

				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show(); 
			}
		} else if (view.getId() == R.id.photostickercollage || view.getId() == R.id.linyer6) {
			// Shares a plain-text message with the app name and a store link built from the
			// package name. A failure to start the chooser shows an error toast.
			try
			{	Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(
					R.string.app_name)
					+ ":-\n"
					+ "create your photo frame with this awesome application. Please download via below link. "
					+ "\n"
					+ "https://play.google.com/store/apps/details?id="
					+ this.getPackageName());

			startActivity(sendIntent);
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show(); 
			}
		}


		else if (view.getId() == R.id.liourateaps || view.getId() == R.id.imgviweappsrta || view.getId() == R.id.textvierateaps)  {
			// The menu's rate, more-apps and share entries first toggle the slide menu, then
			// repeat the matching tile actions above.
			loadingDialog.toggle();
			if(AppConfig.isNetworkAvailable(getApplicationContext()))
			{
				try{	Intent marketIntent=new Intent("android.intent.action.VIEW",Uri.parse("market://details?id="+this.getPackageName()));
				startActivity(marketIntent);
				}catch(Exception e)
				{

				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show(); 
			}

		} else if (view.getId() == R.id.slidermoreaps || view.getId() == R.id.moriconslider || view.getId()==R.id.mortxtviews) {
			loadingDialog.toggle();
			if(AppConfig.isNetworkAvailable(getApplicationContext()))
			{
				try
				{
					Intent moreAppsIntent=new Intent("android.intent.action.VIEW",Uri.parse(AppConfig.moreAppsUrl));
					startActivity(moreAppsIntent);
				}catch(Exception e)
				{

				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show(); 
			}
		} else if (view.getId() == R.id.shreaplinouters || view.getId() == R.id.shreappimages || view.getId()==R.id.shreapnameves) {
			loadingDialog.toggle();
			try
			{

				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(
						R.string.app_name)
						+ ":-\n"
						+ "create your photo frame with this awesome application. Please download via below link. "
						+ "\n"
						+ "https://play.google.com/store/apps/details?id="
						+ this.getPackageName());


				startActivity(sendIntent);
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show(); 
			}


		} else if (view.getId() == R.id.outerlinyerone || view.getId() == R.id.iconone || view.getId()==(R.id.nameone)) {
			// Promo tiles 1 to 6 each pass their own AppConstants title, description, link, banner
			// and icon to showAppPromoDialog.
			showAppPromoDialog(AppConstants.app1Title, AppConstants.app1Description,
					AppConstants.app1Link, AppConstants.app1Banner,
					AppConstants.app1Icon);
		} else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo || view.getId() == R.id.nametwo) {
			showAppPromoDialog(AppConstants.app2Title, AppConstants.app2Description,
					AppConstants.app2Link, AppConstants.app2Banner,
					AppConstants.app2Icon);
		} else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree || view.getId() == R.id.namethree) {
			showAppPromoDialog(AppConstants.app3Title, AppConstants.app3Description,
					AppConstants.app3Link, AppConstants.app3Banner,
					AppConstants.app3Icon);
		} else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour || view.getId() == R.id.namefour) {
			showAppPromoDialog(AppConstants.app4Title, AppConstants.app4Description,
					AppConstants.app4Link, AppConstants.app4Banner,
					AppConstants.app4Icon);
		} else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive || view.getId() == R.id.namefive) {
			showAppPromoDialog(AppConstants.app5Title, AppConstants.app5Description,
					AppConstants.app5Link, AppConstants.app5Banner,
					AppConstants.app5Icon);
		} else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix || view.getId() == R.id.namesix) {
			showAppPromoDialog(AppConstants.app6Title, AppConstants.app6Description,
					AppConstants.app6Link, AppConstants.app6Banner,
					AppConstants.app6Icon);
		}

	}


	/**
	 * Handles request codes 1 and 123 alike and checks only the first result. Example: READ denied
	 * while WRITE is granted under code 123 shows the dialog, but the reverse order does not.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	/**
	 * Full-screen dialog that a tap outside does not dismiss. Its two buttons get
	 * DismissDialogListenerL and PermissionOkListener, each holding this activity and the dialog.
	 */
	private void showPermissionDialog() {

		final Dialog aboutDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		aboutDialog.setContentView(R.layout.ourapppermisions);
		aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		aboutDialog.setCanceledOnTouchOutside(false);

		Button aboutDialogOk = (Button) aboutDialog.findViewById(R.id.laterprmions);
		Button about = (Button) aboutDialog.findViewById(R.id.okypermions);

		aboutDialogOk.setOnClickListener(new DismissDialogListenerL(NewCollageActivity.this, aboutDialog));

		about.setOnClickListener(new PermissionOkListener(NewCollageActivity.this, aboutDialog));
		aboutDialog.show();
	}

	/**
	 * Returns true only when both READ and WRITE storage are already granted. Otherwise it
	 * requests just the missing ones with code 123 and returns false. Example: only WRITE missing
	 * gives a one-element request.
	 */
	@SuppressLint("InlinedApi")
	private boolean checkStoragePermissions() {
		int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		int v = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		List<String> listPermissionsNeeded = new ArrayList<String>();
		boolean granted = true;

		if (result != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (v != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 123);
			granted = false;
		}
		return granted;
	}


	/**
	 * The banner is paused, resumed and destroyed in step with the activity so it stops loading
	 * while the screen is hidden.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();

		}
		super.onPause();
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		if (adView != null) {
			adView.resume();

		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();

		}
		super.onDestroy();
	}

	/**
	 * Online, back opens AppPromoActivity as a fresh task and finishes this screen. Offline, back
	 * keeps the default behavior.
	 */
	@SuppressLint("InlinedApi") 
	@Override
	public void onBackPressed() 
	{
		if (AppConfig.isNetworkAvailable(getApplicationContext())) 
		{
			Intent i = new Intent(getApplicationContext(),
					AppPromoActivity.class);
			// CLEAR_TASK takes effect only with NEW_TASK; addFlags keeps both beside CLEAR_TOP.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}
		 else 
		{
			 super.onBackPressed();
		}
	}

	/**
	 * Created in onCreate before loadInterstitialAd is first called.
	 */
	InterstitialAd interstitialAd;
	long lastClickTime = 0;


	/**
	 * Shows the ad only when it is loaded. Otherwise it starts a load, so a later call may show
	 * it; the current tap gets no ad.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * A request is made only while no ad is loaded, which avoids replacing a ready ad. The request
	 * is tagged child-directed, like the banner's.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest;
			adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	// Share & Rate Apps
	@SuppressLint("NewApi")
	private void initShareViews() 
	{
		// The slide menu must exist before the views below are looked up and wired, because
		// onClick toggles it from several branches.
		loadingDialog = new AdManager(this);
		loadingDialog.setMenuLayout(R.layout.loadxasdw1);


		appRateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

		outerLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
		iconTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
		iconThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
		linFourLayout = (LinearLayout) findViewById(R.id.linfour);
		iconFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
		iconSixLayout = (LinearLayout) findViewById(R.id.iconsix);

		appRateImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreAppsIcon = (ImageView) findViewById(R.id.moriconslider);
		shareImage = (ImageView) findViewById(R.id.shreappimages);

		iconOneImage = (ImageView) findViewById(R.id.iconone);
		imgTwo = (ImageView) findViewById(R.id.imgtwo);
		imgThree = (ImageView) findViewById(R.id.imgthree);
		imgFour = (ImageView) findViewById(R.id.imgfour);
		imgFive = (ImageView) findViewById(R.id.imgfive);
		imgSix = (ImageView) findViewById(R.id.imgsix);

		// Icons and titles for the six promo tiles come from AppConstants, in the same 1-to-6
		// order that onClick uses for the dialogs.
		iconOneImage.setImageResource(AppConstants.app1Icon);
		imgTwo.setImageResource(AppConstants.app2Icon);
		imgThree.setImageResource(AppConstants.app3Icon);
		imgFour.setImageResource(AppConstants.app4Icon);
		imgFive.setImageResource(AppConstants.app5Icon);
		imgSix.setImageResource(AppConstants.app6Icon);

		moreAppsText = (TextView) findViewById(R.id.mortxtviews);
		shareNameText = (TextView) findViewById(R.id.shreapnameves);
		appRateText = (TextView) findViewById(R.id.textvierateaps);

		nameOneText = (TextView) findViewById(R.id.nameone);
		nameTwoText = (TextView) findViewById(R.id.nametwo);
		nameThreeText = (TextView) findViewById(R.id.namethree);
		nameFourText = (TextView) findViewById(R.id.namefour);
		nameFiveText = (TextView) findViewById(R.id.namefive);
		nameSixText = (TextView) findViewById(R.id.namesix);

		accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
		// Fixed header text, not taken from a resource.
		accountNameText.setText("Photo Collage Editor");

		nameOneText.setText(AppConstants.app1Title);

		nameTwoText.setText(AppConstants.app2Title);
		nameThreeText.setText(AppConstants.app3Title);
		nameFourText.setText(AppConstants.app4Title);
		nameFiveText.setText(AppConstants.app5Title);
		nameSixText.setText(AppConstants.app6Title);

		// Every layout, image and label of the menu entries and promo tiles is routed to onClick,
		// which matches any of a tile's three ids.
		shareLayout.setOnClickListener(this);
		appRateLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		outerLayoutOne.setOnClickListener(this);
		iconTwoLayout.setOnClickListener(this);
		iconThreeLayout.setOnClickListener(this);
		linFourLayout.setOnClickListener(this);
		iconFiveLayout.setOnClickListener(this);
		iconSixLayout.setOnClickListener(this);

		appRateImage.setOnClickListener(this);
		moreAppsIcon.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		iconOneImage.setOnClickListener(this);
		imgTwo.setOnClickListener(this);
		imgThree.setOnClickListener(this);
		imgFour.setOnClickListener(this);
		imgFive.setOnClickListener(this);
		imgSix.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareNameText.setOnClickListener(this);
		appRateText.setOnClickListener(this);

		nameOneText.setOnClickListener(this);
		nameTwoText.setOnClickListener(this);
		nameThreeText.setOnClickListener(this);
		nameFourText.setOnClickListener(this);
		nameFiveText.setOnClickListener(this);
		nameSixText.setOnClickListener(this);

	}




	/**
	 * Closes the slide menu, then shows a full-screen, cancelable promo dialog filled with the
	 * given title, description, banner and icon. The install button's listener receives appLink;
	 * the background and exit areas get their own listeners with the dialog.
	 */
	private void showAppPromoDialog(String title, String desc,
			String appLink, int pic, int icons) 
	{
		loadingDialog.toggle();
		final Dialog dialog = new Dialog(this,	android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout rlLayout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout exitLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);

		LinearLayout backgroundLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button installButton = (Button) dialog
				.findViewById(R.id.installnames);

		// The heights below are 90% and 50% of AppConstants.screenWidth, as in showDefaultPromoDialog.
		rlLayout.getLayoutParams().height = (90 * AppConstants.screenWidth) / 100;

		ImageView bgImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);

		ImageView logoImage = (ImageView) dialog
				.findViewById(R.id.imgviews);

		TextView nameText = (TextView) dialog
				.findViewById(R.id.namtextnames);

		TextView infoText = (TextView) dialog
				.findViewById(R.id.descriptions);

		// pic and icons are drawable resource ids taken from AppConstants.
		bgImage.setImageResource(pic);
		logoImage.setImageResource(icons);

		nameText.setText(title);
		infoText.setText(desc);
		bgImage.getLayoutParams().height = (50 * AppConstants.screenWidth) / 100;

		backgroundLayout
		.setOnClickListener(new DismissDialogListenerN(NewCollageActivity.this, dialog));
		exitLayout
		.setOnClickListener(new DismissDialogListenerO(NewCollageActivity.this, dialog));
		installButton.setOnClickListener(new MarketLinkDialogListener(NewCollageActivity.this, dialog,
				appLink));
	}

	/**
	 * Builds the same dialog layout as showAppPromoDialog but fills it from AppConstants.promo*
	 * fields. It does not toggle the slide menu, and its install button gets
	 * RateAppDialogListener2 instead of a link listener.
	 */
	public void showDefaultPromoDialog() {
		final Dialog dialog = new Dialog(this,	android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout rlLayout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout exitLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);

		LinearLayout backgroundLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button installButton = (Button) dialog
				.findViewById(R.id.installnames);

		// Example: with AppConstants.screenWidth at its default of 480, the height is (90 * 480) /
		// 100 = 432 px. Integer division drops any fraction. onCreate sets AppConstants.screenWidth
		// to the display's width.
		rlLayout.getLayoutParams().height = (90 * AppConstants.screenWidth) / 100;

		ImageView bgImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);

		ImageView logoImage = (ImageView) dialog
				.findViewById(R.id.imgviews);

		TextView nameText = (TextView) dialog
				.findViewById(R.id.namtextnames);

		TextView infoText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bgImage.setImageResource(AppConstants.promoBanner);
		logoImage.setImageResource(AppConstants.promoIcon);

		nameText.setText(AppConstants.promoTitle);
		infoText.setText(AppConstants.promoDescription);
		// Example: (50 * 480) / 100 = 240 px at the default width, half the width as in
		// showAppPromoDialog.
		bgImage.getLayoutParams().height = (50 * AppConstants.screenWidth) / 100;

		backgroundLayout
		.setOnClickListener(new DismissDialogListenerQ(NewCollageActivity.this, dialog));
		exitLayout
		.setOnClickListener(new DismissDialogListenerR(NewCollageActivity.this, dialog));
		installButton.setOnClickListener(new RateAppDialogListener2(NewCollageActivity.this, dialog));

	}

	/**
	 * Returns the layout that onCreate also sets, so both refer to collagesplsh.
	 */
	@Override
	protected int getLayoutId() 
	{
		return R.layout.collagesplsh;

	}


	@Override
	protected void onPhotoReady() 
	{
		

	}

	/**
	 * This screen supplies no image ids, no image view id and no showcase to PhotoBaseActivity.
	 */
	@Override
	protected int[] getImageIds() {
		return null;
	}
	@Override
	protected int getImageViewId() {
		return 0;
	}
	@Override
	protected boolean isShowCaseEnabled() {
		return false;
	}
	/**
	 * Reached from onClick only after reset and collageMode 0. For the photo collage ids, it shows
	 * the gallery fragment in pip_collage_gallery_fragment_container with editing and pipMode off;
	 * other ids leave it unchanged.
	 */
	@Override
	public void myClickHandler(View view) {
		if (view.getId()== R.id.photocollage || view.getId() == R.id.linyer1) {
			fragment = FragmentUtils.showFragment(NewCollageActivity.this, R.id.pip_collage_gallery_fragment_container);
			fragment.setEditing(false);
			fragment.pipMode=false;
		}

	}
}
