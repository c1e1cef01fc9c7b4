/*
 * Closes the dialog and opens the filter screen for the chosen photo, passing its URI under the
 * inputpath extra.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagefilter.Filter_colgs;

class OpenFilterClick implements View.OnClickListener{
    final Main_unction_collage activity;
    private final Dialog dialog;
    private final Object item;

    OpenFilterClick(Main_unction_collage activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(activity, Filter_colgs.class);
        // item must be a PhotoItem, or the cast throws.
        intent.putExtra ("inputpath", ((PhotoItem) this.item).getUri());
        // The result comes back to the activity's onActivityResult with request code 101.
        activity.startActivityForResult (intent, 101);
    }
}
