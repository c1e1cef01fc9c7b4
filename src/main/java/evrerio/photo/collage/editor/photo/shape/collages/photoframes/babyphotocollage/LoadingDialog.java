/*
 * Wraps a translucent, non-cancelable Dialog that shows an animated image and an optional message.
 * The constructor builds everything at once, so show, setMessage and dismiss may then be called in
 * any order; show starts the frame animation and dismiss stops it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
    private AnimationDrawable animation;
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private TextView messageView;

    public LoadingDialog(Context context) {
        // The context must be an Activity, because initDialog casts it to get the layout inflater.
        this.context = context;
        initDialog();
    }

    @SuppressLint({"InflateParams"})
    private void initDialog() {
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar);
        this.dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The title is dropped; this must be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(((Activity) this.context).getLayoutInflater().inflate(R.layout.loadasdx1, null));
        // Back presses and outside taps will not close it; only dismiss() does.
        this.dialog.setCancelable(false);
        this.imageView = (ImageView) this.dialog.findViewById(R.id.idsindexsd);
        this.messageView = (TextView) this.dialog.findViewById(R.id.cutterids);
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        // The isShowing check makes repeated calls harmless; the animation starts only alongside a
        // show.
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            // The message view is made visible on first use, so the layout can keep it hidden
            // until text is set.
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}
