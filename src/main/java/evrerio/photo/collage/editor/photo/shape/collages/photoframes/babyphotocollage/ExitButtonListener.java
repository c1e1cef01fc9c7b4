package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

/**
 * On click, it only calls getTempPhotoUri on the activity and ignores the returned value.
 */
class ExitButtonListener
        implements android.view.View.OnClickListener
    {

        final Xpoetrasajx1 activity;

        @Override
        public void onClick(View view)
        {
            activity.getTempPhotoUri();
        }

        ExitButtonListener(Xpoetrasajx1 activity)
        {
            this.activity = activity;
        }
    }
