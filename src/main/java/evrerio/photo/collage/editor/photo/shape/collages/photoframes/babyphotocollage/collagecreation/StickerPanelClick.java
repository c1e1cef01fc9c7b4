/*
 * Switches the bottom panel to the sticker list. It highlights the color tab, resets the other
 * tabs, hides the keyboard and the font, filter and opacity panels, and binds a fresh ColorAdapter
 * over ImageResources.stickers.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.ImageResources;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

class StickerPanelClick implements View.OnClickListener{
    final Main_unction_collage activity;

    StickerPanelClick(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.stickerTab.setBackgroundResource(R.drawable.extratexttns);
        activity.textTab.setBackgroundResource(R.drawable.extratexttns);
        // This handler gives the highlight to colorTab, not stickerTab.
        activity.colorTab.setBackgroundResource(R.color.sting_col13);
        activity.frameTab.setBackgroundResource(R.drawable.extratexttns);
        activity.fontTab.setBackgroundResource(R.drawable.extratexttns);
        activity.backgroundTab.setBackgroundResource(R.drawable.extratexttns);

        // The keyboard is hidden first, before the list is shown.
        Main_unction_collage.hideKeyboard(activity,activity.textEditor);
        activity.fontList.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.VISIBLE);
        activity.filterPanel.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the one previously held on the
        // activity.
        activity.stickerListAdapter = new ColorAdapter(activity, R.layout.stickoens, ImageResources.stickers, activity);
        activity.stickerList.setAdapter(activity.stickerListAdapter);
    }
}
