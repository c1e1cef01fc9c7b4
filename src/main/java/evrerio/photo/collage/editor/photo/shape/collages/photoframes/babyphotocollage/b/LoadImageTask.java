/*
 * Turns a picked image Uri into a file path off the UI thread and hands the result back to
 * ImagePicker. AsyncTask runs onPreExecute on the UI thread to show a progress dialog, then
 * doInBackground on a worker to resolve the path through the picker. Last, onPostExecute runs on
 * the UI thread, stores the path in picker.imagePath and calls picker.handleImageUri with the same
 * Uri.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

import java.io.IOException;

class LoadImageTask extends AsyncTask<Uri, Void, Void> {

    final ImagePicker picker;

    Uri  uri;
    String path;
    ProgressDialog progressDialog;

    LoadImageTask(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    protected Void doInBackground(Uri... params) {
        // With no varargs array, the Uri already held in the field is used instead, so a task
        // whose uri was set beforehand can run with no arguments.
        if (params != null) {
            uri     = params[0];
            if (uri != null) {
                try {
                    path = picker.getPathFromUri(uri);
                } catch (IOException e) {
                    // On failure path stays null, and onPostExecute still writes that null into
                    // picker.imagePath and still calls handleImageUri.
                    e.printStackTrace();
                }
            }
        } else {
            if (uri != null) {
                try {
                    path = picker.getPathFromUri(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        picker.imagePath = path;
        picker.handleImageUri(uri);

        try {
            // If onPreExecute could not create the dialog, progressDialog is null here and the
            // resulting exception is swallowed.
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        picker.progressMessage = picker.activity.getString(R.string.lodinawiats);

        try {
            progressDialog = new ProgressDialog(picker.activity);
            progressDialog.setMessage(picker.progressMessage);
            progressDialog.show();
        } catch (Exception e) {
        }
    }
}
