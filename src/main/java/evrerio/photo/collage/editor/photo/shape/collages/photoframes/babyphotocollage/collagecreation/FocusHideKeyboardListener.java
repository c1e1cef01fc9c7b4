/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus. Gaining
 * focus does nothing.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    final Main_unction_collage activity;

    FocusHideKeyboardListener(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
