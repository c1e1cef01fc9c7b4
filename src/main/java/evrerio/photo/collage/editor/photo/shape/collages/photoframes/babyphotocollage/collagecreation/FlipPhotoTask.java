/*
 * Runs the activity's flipPhoto on a worker thread, then dismisses the progress dialog held by the
 * activity, shows a toast and redraws. It shows no dialog of its own, so activity.progressDialog
 * must already hold one when the task ends.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;
    private final String path;

    FlipPhotoTask(Main_unction_collage activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected Bitmap doInBackground(String... gallery) {

        activity.flipPhoto(this.path, activity.photoLoader.getImage(), activity.photoLoader);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap gallery) {

        activity.progressDialog.dismiss();

        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();

        activity.collageView.invalidate();
    }

}
