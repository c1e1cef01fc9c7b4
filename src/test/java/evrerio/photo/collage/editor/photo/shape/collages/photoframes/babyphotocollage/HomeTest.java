/*
 * Exercises the home screen through Robolectric, mostly by clicking its views and reading the
 * intent, toast or dialog that follows. launch builds the activity and drops the storage request
 * it starts at once, so later getNextStartedActivity calls see only what the test caused. click
 * presses a view, idles the main looper and returns the next started intent or null. offline
 * clears the active network so the screen's online checks fail, and tests that need the offline
 * state at start relaunch after calling it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen from the app's start: tiles, slide menu, promo and permission dialogs, back and
 * the interstitial, online and offline.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The toast text shown whenever a network action is refused while offline.
     */
    private static final String OFFLINE = "Please Connect Internet....";
    private NewCollageActivity home;

    @Before
    public void start() {
        home = launch();
    }

    /** The app's start; the storage request it sends at once is taken off the started list. */
    private static NewCollageActivity launch() {
        NewCollageActivity started = Robolectric.buildActivity(NewCollageActivity.class).setup().get();
        // Takes the first started intent, the storage request, off the queue without checking it.
        shadowOf(started).getNextStartedActivity();
        return started;
    }

    private static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the shadow connectivity manager reports no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesOpenStoreMoreAppsAndShare() {
        // The rate tile opens this app's own store page, and the share text ends with the same
        // package id.
        assertEquals("market://details?id=" + home.getPackageName(), click(R.id.instasquarecollage).getDataString());
        assertEquals(AppConfig.moreAppsUrl, click(R.id.linyer5).getDataString());
        Intent share = click(R.id.photostickercollage);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));
    }

    @Test
    public void offlineStoreTilesOnlyTellTheUser() {
        offline();
        // Relaunched after going offline so the screen starts without a network; it then hides the
        // ad area and gives the main layout zero height.
        home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.adswebviews).getVisibility());
        assertEquals(0, home.findViewById(R.id.mainLayout1).getLayoutParams().height);
        // null means nothing was started. The toast is reset between taps so the second assert
        // sees only the second tile's toast.
        assertNull(click(R.id.instasquarecollage));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(click(R.id.scrapbookcollage));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    /** Touches the window where the Menu button is drawn. */
    private void tapMenu() {
        View button = home.findViewById(R.id.menubutton);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The touch goes to the window's root at the button's centre rather than through
        // performClick, so it reaches whichever view is on top there, as a finger would.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void slideMenuTogglesAndItsRowsAct() {
        // The menu panel is found from the root view, two levels above the account label.
        View menu = home.findViewById(R.id.liourateaps).getRootView().findViewById(R.id.Acountnametxtvws);
        View panel = (View) menu.getParent().getParent();
        assertEquals(View.GONE, panel.getVisibility());
        tapMenu();
        assertEquals(View.VISIBLE, panel.getVisibility());
        tapMenu();
        assertEquals(View.GONE, panel.getVisibility());
        // myslider opens the panel, and each row performs its action and closes the panel again.
        home.myslider(null);
        Intent rate = click(R.id.textvierateaps);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
        home.myslider(null);
        assertEquals(Intent.ACTION_SEND, click(R.id.shreappimages).getAction());
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** Both promo dialogs are sized from the display's width, 400 px here. */
    private static void assertSizedToScreen(Dialog dialog) {
        assertEquals(360, dialog.findViewById(R.id.shorrelatives).getLayoutParams().height);
        assertEquals(200, dialog.findViewById(R.id.banerimgviwr).getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void promoRowOpensItsAppAndGiftOpensTheDefaultPromo() {
        home.myslider(null);
        click(R.id.namethree);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertSizedToScreen(promo);
        assertEquals(AppConstants.app3Title, text(promo, R.id.namtextnames));
        assertEquals(AppConstants.app3Description, text(promo, R.id.descriptions));
        promo.findViewById(R.id.installnames).performClick();
        assertFalse(promo.isShowing());
        assertEquals("market://details?id=" + AppConstants.app3Link, shadowOf(home).getNextStartedActivity().getDataString());

        click(R.id.giftBtn);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertSizedToScreen(gift);
        assertEquals(AppConstants.promoTitle, text(gift, R.id.namtextnames));
        gift.findViewById(R.id.libayoiters).performClick();
        assertFalse(gift.isShowing());
        // The gift dialog is opened again and the network dropped before install, so the check
        // happens on the click: nothing starts and the offline toast appears.
        click(R.id.giftBtn);
        offline();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedStorageShowsDialogWhoseOkAsksAgain() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        click(R.id.textcollage);
        // The first request from a tile uses code 123. A denial shows a dialog whose OK asks again
        // for both permissions with code 1, and a second denial shows a dialog whose later button
        // just closes it.
        assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(123, storage, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okypermions).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, again.requestCode);
        assertEquals(2, again.requestedPermissions.length);

        home.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(R.id.laterprmions).performClick();
        assertFalse(later.isShowing());
    }

    @Test
    public void backOnlineOpensPromoScreenWhoseButtonsGoHomeOrLeave() {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        Intent promo = shadowOf(home).getNextStartedActivity();
        assertEquals(AppPromoActivity.class.getName(), promo.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // The promo screen is started with new-task, clear-task and clear-top together, and its
        // home button returns to the home screen with the same flags.
        assertEquals(clearTask, promo.getFlags());
        AppPromoActivity screen = Robolectric.buildActivity(AppPromoActivity.class, promo).setup().get();
        screen.findViewById(R.id.promohome).performClick();
        Intent toHome = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewCollageActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(clearTask, toHome.getFlags());
        assertTrue(screen.isFinishing());
        // A second screen is built from the same intent to check that exit finishes without
        // starting anything.
        AppPromoActivity again = Robolectric.buildActivity(AppPromoActivity.class, promo).setup().get();
        again.findViewById(R.id.promoexit).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void backOfflineAsksBeforeExit() {
        offline();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Offline, back shows an exit question instead of the promo screen. The negative button
        // keeps the home screen, and the positive one finishes it.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shortcutOnceAndInterstitialReloadsAfterClosing() {
        // The launcher shortcut broadcast is counted across all launches in the test, and a second
        // launch must not send another.
        assertEquals(1, countShortcuts());
        launch();
        assertEquals(1, countShortcuts());

        // Storage is granted so the my-creations tile opens directly, here the empty-creations
        // screen since nothing has been saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(home.interstitialAd.isLoaded());
        Intent empty = click(R.id.myphotocrations);
        assertEquals(EmptyCreationsActivity.class.getName(), empty.getComponent().getClassName());
        // The interstitial must be loaded both before and after the tile, which the message ties
        // to reloading once the ad closes.
        assertTrue("closed ad is reloaded", home.interstitialAd.isLoaded());
    }

    private int countShortcuts() {
        int count = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Only broadcasts with the launcher's install-shortcut action are counted.
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
                count++;
            }
        }
        return count;
    }
}
