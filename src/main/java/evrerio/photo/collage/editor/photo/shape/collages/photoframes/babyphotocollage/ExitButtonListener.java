/*
 * Connects a click in NewCollageActivity to that activity's showDefaultPromoDialog. The clicked
 * view is ignored, and the activity comes from the constructor and stays fixed in a final field.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.view.View;

/**
 * On click, it only opens the activity's default promo dialog.
 */
class ExitButtonListener
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;

        @Override
        public void onClick(View view)
        {
            activity.showDefaultPromoDialog();
        }

        ExitButtonListener(NewCollageActivity activity)
        {
            this.activity = activity;
        }
    }
