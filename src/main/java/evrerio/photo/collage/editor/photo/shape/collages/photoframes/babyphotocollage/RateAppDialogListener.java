/*
 * Rate handler for CreationDetailActivity: dismisses the dialog, then opens the market page for
 * the id in url when a network is available, otherwise shows a connect toast.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;

class RateAppDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    private final String url;
    final CreationDetailActivity activity;

    RateAppDialogListener(CreationDetailActivity cdActivity, Dialog dialog, String url) {
        this.activity = cdActivity;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog closes in both branches.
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
