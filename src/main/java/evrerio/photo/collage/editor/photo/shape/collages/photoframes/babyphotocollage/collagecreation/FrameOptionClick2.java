/*
 * When clicked, selects the third frame resource in the sticker adapter. ImageResources.frames
 * must hold at least three entries, or the index throws.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.ImageResources;

class FrameOptionClick2 implements View.OnClickListener {
    final Main_unction_collage activity;

    FrameOptionClick2(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.stickerAdapter.select(ImageResources.frames[2]);
    }
}
