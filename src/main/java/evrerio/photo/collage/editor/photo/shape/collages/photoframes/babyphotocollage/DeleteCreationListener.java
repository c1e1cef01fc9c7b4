/*
 * Handles a click by deleting the file at the static path AppConfig.imagePath and then finishing
 * the detail activity.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;

import java.io.File;

class DeleteCreationListener
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;

        @Override
        public void onClick(View view)
        {
            // The toast appears only when File.delete returns true; a missing or undeletable file
            // gives no message.
            if((new File(AppConfig.imagePath)).delete())
            {
                Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // Runs in both cases, so the screen closes even when nothing was deleted.
            activity.finish();
        }

        DeleteCreationListener(CreationDetailActivity activity)
        {
            this.activity = activity;
        }
    }
