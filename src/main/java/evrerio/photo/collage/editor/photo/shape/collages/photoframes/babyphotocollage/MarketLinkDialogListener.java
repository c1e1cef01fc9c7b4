package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;

class MarketLinkDialogListener
        implements android.view.View.OnClickListener
    {

        final NewCollageActivity activity;
        private final Dialog dialog;
        private final String packageName;

        @Override
        public void onClick(View view)
        {
            // The dismiss comes first, so the dialog closes on every path, including the toast
            // path and a failed launch.
            dialog.dismiss();
            if(AppConfig.isNetworkAvailable(activity.getApplicationContext()))
            {
                try
                {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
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

        MarketLinkDialogListener(NewCollageActivity activity, Dialog dialog, String packageName)
        {
            this.activity = activity;
            this.dialog = dialog;
            this.packageName = packageName;
        }
    }
