/*
 * Static fields shared by all screens, with no locking or saving, plus a connectivity check. reset
 * sets the collage fields back to zero and null.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared by the screens: the collage being made, the creation being shown and the app's
 * links.
 */
public class AppConfig {

    /**
     * The ads page address, kept encoded and read through ShareResultActivity.decrypt. The encoded
     * address is not part of this source, so the page is left empty.
     */
    public static String adsPageUrl = "";
    public static String moreAppsUrl = "market://search?q=photo+collage";
    public static String appName;

    /**
     * collageMode, photoCountIndex, shareFlag and imagePath are the fields that reset clears; the
     * link and name fields keep their values.
     */
    public static int collageMode;
    public static int photoCountIndex;
    public static int shareFlag;
    public static String imagePath;

    /**
     * Clears the collage state before a new collage or a visit to the creations.
     */
    public static void reset() {
        collageMode = 0;
        photoCountIndex = 0;
        shareFlag = 0;
        imagePath = null;
    }

    /**
     * True while the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
