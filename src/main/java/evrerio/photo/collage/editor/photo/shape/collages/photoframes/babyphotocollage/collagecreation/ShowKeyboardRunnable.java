/*
 * Runs on the UI thread after FocusShowKeyboardListener posts it, and asks the input method to
 * show the keyboard for the activity's text editor.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable{
    final FocusShowKeyboardListener parent;

    ShowKeyboardRunnable(FocusShowKeyboardListener parent) {
        this.parent= parent;
    }

    public void run() {
        InputMethodManager imm = (InputMethodManager) parent.activity.getSystemService(parent.activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming explicitly from the user.
        imm.showSoftInput(parent.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);

    }

}
