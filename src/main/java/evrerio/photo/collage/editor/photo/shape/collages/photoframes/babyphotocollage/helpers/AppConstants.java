/*
 * Holds public static values that other screens read: screen size, this app's package id, five
 * fields for each promoted app, and the default promo entry. No field is final, so a write
 * anywhere changes what every reader sees afterward.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * Screen size for the promo dialogs, the six promoted apps of the slide menu, the default promo
 * app and this app's package. Each Link is a store package id.
 */
public class AppConstants {

    /**
     * Both start at 0 and stay 0 until some caller assigns them, so any reader before that gets 0.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Matches the root package of these classes.
     */
    public static String packageName = "evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";

    /**
     * Each promoted app uses the same five fields: title, description, store package id, banner
     * and icon. All six share the banner promobanner and differ only in their icon.
     */
    public static String app1Title = "Photo Frames";
    public static String app1Description = "Put your photos in frames.";
    public static String app1Link = "com.example.photoframes";
    public static int app1Banner = R.drawable.promobanner;
    public static int app1Icon = R.drawable.promoicon1;

    public static String app2Title = "Photo Stickers";
    public static String app2Description = "Add stickers to your photos.";
    public static String app2Link = "com.example.photostickers";
    public static int app2Banner = R.drawable.promobanner;
    public static int app2Icon = R.drawable.promoicon2;

    public static String app3Title = "Photo Text";
    public static String app3Description = "Write on your photos.";
    public static String app3Link = "com.example.phototext";
    public static int app3Banner = R.drawable.promobanner;
    public static int app3Icon = R.drawable.promoicon3;

    public static String app4Title = "Photo Filters";
    public static String app4Description = "Give your photos a new look.";
    public static String app4Link = "com.example.photofilters";
    public static int app4Banner = R.drawable.promobanner;
    public static int app4Icon = R.drawable.promoicon4;

    public static String app5Title = "Photo Grid";
    public static String app5Description = "Lay your photos out in a grid.";
    public static String app5Link = "com.example.photogrid";
    public static int app5Banner = R.drawable.promobanner;
    public static int app5Icon = R.drawable.promoicon5;

    public static String app6Title = "Photo Blur";
    public static String app6Description = "Blur the background of your photos.";
    public static String app6Link = "com.example.photoblur";
    public static int app6Banner = R.drawable.promobanner;
    public static int app6Icon = R.drawable.promoicon6;

    /**
     * The default promo uses the app's own icon, appicon, and unlike the six apps it has no link
     * field.
     */
    public static String promoTitle = "Baby Photo Collage";
    public static String promoDescription = "Rate this app in the store.";
    public static int promoBanner = R.drawable.promobanner;
    public static int promoIcon = R.drawable.appicon;
}
