/*
 * Applies the seek bar's position as the alpha of the text editor's background. The red, green and
 * blue come from the activity's stored background color, and the collage is then redrawn.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final Main_unction_collage activity;

    AlphaSeekBarListener(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // With progress 128 and a backgroundColor of 0xFF00FF00, this gives 0x8000FF00. The stored
        // color's own alpha is dropped, and progress must stay within 0 to 255 to be a valid
        // alpha.
        activity.textEditor.setBackgroundColor(Color.argb(progress,Color.red(activity.backgroundColor),Color.green(activity.backgroundColor),Color.blue(activity.backgroundColor)));
        activity.collageView.invalidate();


    }
}
