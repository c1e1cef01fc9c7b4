package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

/**
 * On click, it only calls getTempPhotoUri on the activity and ignores the returned value.
 */
class ExitButtonListener
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;

        @Override
        public void onClick(View view)
        {
            activity.getTempPhotoUri();
        }

        ExitButtonListener(NewCollageActivity activity)
        {
            this.activity = activity;
        }
    }
