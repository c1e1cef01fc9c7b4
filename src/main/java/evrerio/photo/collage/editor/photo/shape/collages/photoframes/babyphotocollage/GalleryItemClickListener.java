/*
 * Opens CreationDetailActivity for a tapped gallery entry, passing that entry's value as the
 * "imgPath" extra.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final CollageMainActivity activity;

    GalleryItemClickListener(CollageMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        Intent intent = new Intent(this.activity, CreationDetailActivity.class);
        // Position i indexes activity.collages directly, so that list must be in adapter order,
        // and each element must be a LabelValue for the cast to work.
        intent.putExtra("imgPath", ((LabelValue) this.activity.collages.get(i)).getValue());
        this.activity.startActivity(intent);
    }
}
