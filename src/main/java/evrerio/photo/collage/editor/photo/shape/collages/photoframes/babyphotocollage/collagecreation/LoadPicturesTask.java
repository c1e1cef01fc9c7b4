/*
 * Loads every photo id the activity holds into the collage on a worker thread, behind a blocking
 * progress dialog. Each id becomes a media-store content URI, is resolved to a file path and is
 * handed to processPhoto. Afterwards, on the UI thread, the current frame's bitmap is decoded and
 * placed, and the frame is reapplied.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

class LoadPicturesTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;

    LoadPicturesTask(Main_unction_collage activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... gallery) {

        String path ;

        // An empty photoIds array skips the loop, and the task goes straight to frame placement in
        // onPostExecute.
        final int count = activity.photoIds.length;
        for (int i = 0; i < count; i++) {

            // This index is one-based: with photoIds {42, 57} it is 1 while id 42 is processed and
            // 2 for id 57.
            activity.frameIndexInPhoto = (i + 1);
            activity.collageView.setLoading(false);
            // retrieve the current photo uri
            long id = activity.photoIds[i];
            Uri item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(id));
            path = activity.getRealPathFromUri(item);
            activity.processPhoto(path);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap gallery) {

        activity.progressDialog.dismiss();

        activity.collageView.invalidate();

        Bitmap bitmap = activity.decodeBitmapScaled(activity.frameIndex, true);
        activity.collageView.placeBitmap(bitmap, activity.frameIndex);

        activity.reapplyFrame(activity.frameIndex);

        activity.collageView.invalidate();

    }

}
