/*
 * Marks the sticker tab as active, resets the other five tabs to the plain background, then
 * toggles the soft keyboard.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

class KeyboardToggleClick implements View.OnClickListener {
    final  Main_unction_collage activity;

    KeyboardToggleClick(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // sting_col13 is the highlight. The text and sticker panel handlers use the same pattern:
        // one tab highlighted and the rest reset to extratexttns.
        activity.stickerTab.setBackgroundResource(R.color.sting_col13);
        activity.textTab.setBackgroundResource(R.drawable.extratexttns);
        activity.colorTab.setBackgroundResource(R.drawable.extratexttns);
        activity.frameTab.setBackgroundResource(R.drawable.extratexttns);
        activity.fontTab.setBackgroundResource(R.drawable.extratexttns);
        activity.backgroundTab.setBackgroundResource(R.drawable.extratexttns);
        // The input method service is fetched from the activity on each click.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED applies when the call shows the keyboard. No hide flag, so a forced keyboard
        // is hidden too.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
