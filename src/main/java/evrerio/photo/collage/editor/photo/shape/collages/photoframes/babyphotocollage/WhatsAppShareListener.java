/*
 * Shares the saved image like the general share button, but pins the SEND intent to the
 * com.whatsapp package; if anything in the block throws, a toast says WhatsApp is required.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class WhatsAppShareListener implements View.OnClickListener {
    final ShareResultActivity activity;

    WhatsAppShareListener(ShareResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null imagePath makes new File throw NullPointerException, which the catch turns
            // into the same toast.
            Uri fileUri = ShareResultActivity.getMediaUri(this.activity.getApplicationContext(), new File(this.activity.imagePath));
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
            Intent chooser = Intent.createChooser(shareIntent, "Share");
            // Text is the app name, a newline, then the store link for this app's package.
            shareIntent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            // setPackage restricts which app may receive the SEND intent, so the chooser offers
            // only that package's targets.
            shareIntent.setPackage("com.whatsapp");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(chooser);
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", Toast.LENGTH_SHORT).show();
        }
    }
}
