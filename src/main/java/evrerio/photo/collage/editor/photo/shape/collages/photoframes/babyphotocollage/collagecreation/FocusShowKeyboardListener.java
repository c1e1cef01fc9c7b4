/*
 * On every focus change, whether focus is gained or lost, this posts a ShowKeyboardRunnable to the
 * text editor. The keyboard request therefore runs later on the UI thread rather than inside the
 * focus callback.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

class FocusShowKeyboardListener implements View.OnFocusChangeListener {
   final Main_unction_collage activity;

    FocusShowKeyboardListener(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onFocusChange(View editText, boolean hasFocus) {

        activity.textEditor.post(new ShowKeyboardRunnable(this));

    }
}
