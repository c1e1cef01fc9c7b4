/*
 * Forwards a thumbnail tap to the activity's onStickerSelected. It passes the id of the ImageView
 * bound at construction, not the id of the clicked view.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    final StickerAdapter owner;
    private final ImageView view;

    ThumbnailClickListener(StickerAdapter owner, ImageView view) {
        this.owner = owner;
        this.view = view;
    }

    public void onClick(View v) {
        owner.activity.onStickerSelected(view.getId());

    }
}
