/*
 * Handles a rate button in a CollageMainActivity dialog: it closes the dialog, then opens the
 * market details page for the id held in url, or shows a short toast when no network is available.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;

class GalleryRateAppListener implements View.OnClickListener {
    private final Dialog dialog;
    private final String url;
    final CollageMainActivity activity;

    GalleryRateAppListener(CollageMainActivity mainActivity, Dialog dialog, String url) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog closes in both branches below.
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.url)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
