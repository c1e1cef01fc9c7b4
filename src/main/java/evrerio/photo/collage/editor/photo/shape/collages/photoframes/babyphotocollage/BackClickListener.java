package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

/**
 * Delegates every click to the activity's showDefaultPromoDialog. The clicked view is not consulted.
 */
class BackClickListener
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;

        @Override
        public void onClick(View view)
        {
            activity.showDefaultPromoDialog();
        }

        BackClickListener(CreationDetailActivity activity)
        {
            this.activity = activity;
        }
    }
