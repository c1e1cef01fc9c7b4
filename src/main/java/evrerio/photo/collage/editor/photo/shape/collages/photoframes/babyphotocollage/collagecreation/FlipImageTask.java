/*
 * Runs the activity's flipPhoto on a worker thread for the path given at construction, behind a
 * blocking progress dialog, then redraws the collage. The dialog is stored on the activity so that
 * onPostExecute can dismiss it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class FlipImageTask extends AsyncTask<String, String, Bitmap> {

    final Main_unction_collage activity;

    private final String path;

    FlipImageTask(Main_unction_collage activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // The dialog is built on the UI thread. Neither the back key nor an outside touch can
        // cancel it, so it stays up until onPostExecute.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... gallery) {

        // The varargs argument is ignored; the path comes from the constructor. The task always
        // returns null, so onPostExecute receives a null bitmap.
        activity.flipPhoto(this.path, activity.photoLoader.getImage(), activity.photoLoader);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap gallery) {

        activity.progressDialog.dismiss();

        activity.collageView.invalidate();
    }

}
