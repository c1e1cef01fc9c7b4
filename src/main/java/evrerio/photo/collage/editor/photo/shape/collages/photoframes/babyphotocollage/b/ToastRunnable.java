/*
 * Runnable that shows a long, centered toast built from a string resource, the given message and a
 * trailing period. run() does no thread switching, so it must run on a thread that can show
 * toasts, such as the main thread.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

class ToastRunnable implements Runnable {

    final String message;
    final Context context;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    @SuppressLint("ShowToast")
    public void run() {
        Toast toast = Toast.makeText(context, context.getString(R.string.prefeitemviews) + message + ".",
                Toast.LENGTH_LONG);
        // setGravity replaces the offsets, so the toast's current ones are passed in halved; for
        // example a y offset of 100 becomes 50.
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
        toast.show();
    }
}
