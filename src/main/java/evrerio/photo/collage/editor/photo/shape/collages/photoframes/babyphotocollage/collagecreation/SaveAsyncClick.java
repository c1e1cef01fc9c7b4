/*
 * Closes the dialog, reloads the chosen photo scaled to the screen size, flips it with
 * FlipDirection.Aaadis and starts an ImageExportTask that writes to the activity's savedPath.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Dialog;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

class SaveAsyncClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;
    private final Object item;

    SaveAsyncClick(Main_unction_collage activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        int screenWidth = 0;
        int screenHeight = 0;
        Point screenSize = new Point();
        screenSize = activity.getDisplayMetricsSize();
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        Uri picUri = ((PhotoItem) this.item).getUri();
        // item must be a PhotoItem. The bitmap is kept on activity.mainBitmap, and loading sits
        // outside the try, so its failures are not caught here.
        activity.mainBitmap = BitmapLoader.load(activity, screenWidth, screenHeight, true, null, picUri.toString());
        try {
            // A null load skips the export entirely. Only the flip and the task start are inside
            // the try; a failure there is printed and the click ends.
            if (activity.mainBitmap != null) {
                ImageExportTask imageExportTask = new ImageExportTask(activity, Main_unction_collage.flipBitmap(activity.mainBitmap, FlipDirection.Aaadis));
                imageExportTask.execute(new String[]{activity.savedPath});
            }
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }
}
