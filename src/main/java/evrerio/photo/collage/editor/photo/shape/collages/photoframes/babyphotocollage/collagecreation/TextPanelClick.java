/*
 * Switches the bottom panel to the font list. It highlights the text tab, resets the other five
 * tabs, hides the keyboard and the sticker, filter and opacity panels, and binds a new FontAdapter
 * over the activity's fontPaths.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

class TextPanelClick implements View.OnClickListener{

    final Main_unction_collage activity;

    TextPanelClick(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.stickerTab.setBackgroundResource(R.drawable.extratexttns);
        activity.textTab.setBackgroundResource(R.color.sting_col13);
        activity.colorTab.setBackgroundResource(R.drawable.extratexttns);
        activity.frameTab.setBackgroundResource(R.drawable.extratexttns);
        activity.fontTab.setBackgroundResource(R.drawable.extratexttns);
        activity.backgroundTab.setBackgroundResource(R.drawable.extratexttns);

        Main_unction_collage.hideKeyboard(activity,activity.textEditor);
        // After this, fontList is visible and stickerList is gone, the opposite of what the
        // sticker panel handler sets.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.stickerList.setVisibility(View.GONE);
        activity.filterPanel.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // The adapter is rebuilt on each click and stored on the activity before being attached to
        // the list.
        activity.fontAdapter = new FontAdapter(activity, R.layout.txitmeseonds, activity.fontPaths, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
