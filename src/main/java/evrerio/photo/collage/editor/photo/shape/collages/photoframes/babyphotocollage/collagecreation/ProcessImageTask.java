/*
 * Runs the activity's flipPhoto on a worker thread for the constructor's path, behind a progress
 * dialog that reads Loading..., and redraws the collage afterwards. The dialog is kept in
 * activity.progressDialog so onPostExecute can close it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;
    private final String path;

    ProcessImageTask(Main_unction_collage activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // The dialog is built and shown on the UI thread. Neither the back key nor an outside
        // touch can cancel it, so it stays until onPostExecute.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... gallery) {

        // The argument passed to execute is ignored. The task always returns null, so
        // onPostExecute receives null.
        activity.flipPhoto(this.path, activity.photoLoader.getImage(), activity.photoLoader);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap gallery) {

        activity.progressDialog.dismiss();

        activity.collageView.invalidate();

    }

}
