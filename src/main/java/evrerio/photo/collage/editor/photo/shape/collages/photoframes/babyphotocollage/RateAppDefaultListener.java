/*
 * Closes its dialog, then either opens the market details page for the app's package id or, with
 * no network, shows a short toast asking the user to connect.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

/**
 * Rate handler that always targets AppConstants.packageName rather than a package passed in by
 * the caller.
 */
class RateAppDefaultListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageMainActivity activity;

    RateAppDefaultListener(CollageMainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the network check closes the dialog whichever branch runs.
        this.dialog.dismiss();
        if (AppConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.packageName)));
            } catch (Exception e) {
            }
        } else {
            // Toast uses the application context, so it does not depend on the dialog that was
            // just dismissed.
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
