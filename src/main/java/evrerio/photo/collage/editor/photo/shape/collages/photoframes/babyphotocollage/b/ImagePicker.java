/*
 * Resolves a picked photo. handleResult starts a LoadImageTask on the result intent's data Uri,
 * and getPathFromUri maps a Uri to a file path. handleImageUri then reports the outcome, calling
 * the callback's onDone when imagePath holds a path. release cancels a lookup still running, and
 * setCallback must be called before a result can succeed.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;

/**
 * Turns a picked photo's Uri into the path of its file and tells the callback once it has one.
 */
public class ImagePicker {

    public Activity activity;
    public String imagePath;
    public String progressMessage;
    PhotoCallback callback;
    LoadImageTask task;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * Resolves the Uri that the result intent carries in the background.
     */
    public void handleResult(Intent intent) {
        task = new LoadImageTask(this);
        task.execute(intent.getData());
    }

    /**
     * The file behind a file Uri, or behind a content Uri through its "_data" column.
     */
    public String getPathFromUri(Uri uri) throws IOException {
        // A file Uri already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other Uri asks the content resolver for the "_data" column and reads it from the
        // first row.
        Cursor cursor = activity.getContentResolver().query(uri, new String[] {"_data"}, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            // The cursor is closed whether or not a row came back.
            cursor.close();
        }
        // No cursor, no row and a null column all end in the same IOException, which names the
        // Uri.
        if (path == null) {
            throw new IOException("No file for " + uri);
        }
        return path;
    }

    /**
     * Passes the photo on when its path was found. Otherwise a Uri without a file is named in a
     * toast, and no Uri at all is reported in a dialog.
     */
    public void handleImageUri(Uri uri) {
        // A found path wins; the Uri only shapes the failure message.
        if (imagePath != null) {
            callback.onDone();
        } else if (uri != null) {
            // runOnUiThread lets this be called from any thread.
            activity.runOnUiThread(new ToastRunnable(activity, uri.toString()));
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("No photo was picked.")
                    .setPositiveButton("OK", new PickerCancelListener(this))
                    .show();
        }
    }

    /**
     * Stops a lookup still running, so that it reports to no one.
     */
    public void release() {
        if (task != null) {
            task.cancel(true);
        }
    }
}
