/*
 * Saves a color chosen in the picker to shared preferences under one of two keys, picked by the
 * activity's secondaryColorMode flag. Only the color_1 branch also pushes the color to the collage
 * view as its text background.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Main_unction_collage activity;
    private final SharedPreferences prefs;

    ColorPrefsListener(Main_unction_collage activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // commit writes synchronously, so the value is stored before onOk returns.
        if(activity.secondaryColorMode) {
            SharedPreferences.Editor ed1 = prefs.edit();
            ed1.putInt("color_2", color);
            ed1.commit();
        }else {
            SharedPreferences.Editor ed2 = prefs.edit();
            ed2.putInt("color_1", color);
            ed2.commit();
            activity.collageView.setTextBackground(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
