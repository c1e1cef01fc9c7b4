package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers.AppConstants;

class RateAppDialogListenerU
        implements android.view.View.OnClickListener
    {

        final CreationDetailActivity activity;
        private final Dialog dialog;

        @Override
        public void onClick(View view)
        {
            // The dismiss runs before the network check, so the dialog is closed on every path.
            dialog.dismiss();
            if(AppConfig.isNetworkAvailable(activity.getApplicationContext()))
            {
                try
                {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConstants.packageName)));
                    return;
                }
                catch(Exception exception)
                {
                    return;
                }
            } else
            {
                Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        RateAppDialogListenerU(CreationDetailActivity activity, Dialog dialog)
        {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
