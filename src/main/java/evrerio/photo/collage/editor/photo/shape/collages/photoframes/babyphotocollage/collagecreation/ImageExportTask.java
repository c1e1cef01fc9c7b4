/*
 * Runs one step of the flip chain. onPreExecute shows a dialog that can't be cancelled and stores
 * it on the activity. doInBackground writes the bitmap to the given path, and onPostExecute starts
 * FlipPhotoTask on the UI thread with that same path.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Writes the flipped photo as a PNG to the path given to execute() behind a progress dialog, then
 * FlipPhotoTask loads that file into the photo and closes the dialog.
 */
class ImageExportTask extends AsyncTask<String, String, String> {
    final Main_unction_collage activity;
    private final Bitmap bitmap;

    ImageExportTask(Main_unction_collage activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Stored in activity.progressDialog rather than here, so that a later task in the chain
        // can reach and close it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Flipping...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected String doInBackground(String... paths) {
        // Only paths[0] is read, so execute must be given at least one path.
        Main_unction_collage.writePng(bitmap, paths[0]);
        return paths[0];
    }

    @Override
    protected void onPostExecute(String path) {
        new FlipPhotoTask(activity, path).execute();
    }
}
