/*
 * When clicked, selects the second frame resource in the sticker adapter. ImageResources.frames
 * must hold at least two entries, or the index throws.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.ImageResources;

class FrameOptionClick1 implements View.OnClickListener {
    final Main_unction_collage activity;

    FrameOptionClick1(Main_unction_collage activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.stickerAdapter.select(ImageResources.frames[1]);
    }
}
