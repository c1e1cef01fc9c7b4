/*
 * Abstract full-screen, title-less base screen for choosing a photo, completed by subclasses with
 * a layout, optional showcase images and an onPhotoReady handler. onCreate builds an ImagePicker
 * whose completion callback runs validateImage, which ends in onPhotoReady. onActivityResult
 * dispatches by request code: select, gallery and crop results go to the picker, while camera
 * results read a fixed temp file directly and may call onPhotoReady themselves. The back key first
 * closes a visible PhotoDialogFragment; otherwise leaving opens AppPromoActivity when online or
 * asks for confirmation. onDestroy releases the picker.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.AppPromoActivity;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.FragmentUtils;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.MemoryLimit;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b.ImagePicker;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.b.PhotoCallback;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker.PhotoDialogFragment;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;

import java.io.File;

@SuppressLint("NewApi")
public abstract class PhotoBaseActivity extends AppCompatActivity {

    private static final String TAG = PhotoBaseActivity.class.getSimpleName();

    public Context    context;
    public Activity   activity;
    public PhotoDialogFragment fragment;
    public ImagePicker imagePicker;

    /**
     * Request codes compared in onActivityResult; each branch there is tested on its own, so these
     * values must stay distinct and match whatever code launched the request.
     */
    public final int requestGallery = 47;
    public final int requestCrop = 48;

    public final int requestSelect    = 41;
    public final int requestCapture   = 42;
    public final int requestCamera    = 43;
    public final int requestCameraAlt = 44;

    /**
     * Set to true for any result in onActivityResult, whatever its codes, and cleared each time
     * onStart runs.
     */
    boolean resultReceived;
    /**
     * Records which flow delivered the last result; it starts as requestSelect, and a
     * requestCameraAlt result stores requestCrop, not its own code.
     */
    public int currentRequest;

    /**
     * Both fields point at this activity itself; calls that need a working Context must still wait
     * until onCreate, because the base context is attached after construction.
     */
    public PhotoBaseActivity() {
        activity = PhotoBaseActivity.this;
        context = PhotoBaseActivity.this;
        resultReceived = false;
        currentRequest = requestSelect;
    }

    /**
     * Reads picker.imagePath, so the picker must have set it before calling back; a null path
     * makes new File throw NullPointerException. Whatever getImageBounds returns, onPhotoReady
     * follows.
     */
    private void validateImage() {
        Point bounds = ImageUtils.getImageBounds(new File(imagePicker.imagePath),
                MemoryLimit.calculateLimit(context, 1, 1500.0f));
        if (bounds != null && bounds.x == -1) {
            onPhotoReady();
        } else {
            onPhotoReady();
        }
    }

    private Uri getTempPhotoUri() {
        // Fixed file pic.jpg at the root of external storage; both camera branches read this same
        // path, so the capture must have been written there.
        File photo = new File(Environment.getExternalStorageDirectory(),  "pic.jpg");
        Uri photoUri = Uri.fromFile(photo);
        return photoUri;
    }

    /**
     * Showcase hooks used in onCreate: when enabled, getImageIds must be non-empty and
     * getImageViewId must name an ImageView in the layout.
     */
    abstract protected boolean isShowCaseEnabled();
    abstract protected int[] getImageIds();
    abstract protected int getImageViewId();
    abstract protected void onPhotoReady();
    abstract public void myClickHandler(View v);

    void initImagePicker() {
        imagePicker = new ImagePicker(PhotoBaseActivity.this);
        // The picker decides when onDone fires; validateImage then runs with whatever path the
        // picker holds.
        imagePicker.setCallback(new PhotoCallback() {
            @Override
            public void onDone() {
                validateImage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        resultReceived = true;

        // Guarantees a picker before the handleResult calls and imagePath writes below.
        if (imagePicker == null) {
            initImagePicker();
        }

        // Results whose code is not RESULT_OK fall through every branch and do nothing beyond the
        // flag above.
        if (requestCode == requestSelect && resultCode == RESULT_OK) {
            currentRequest = requestSelect;
            imagePicker.handleResult(intent);
        }

        if (requestCode == requestGallery && resultCode == RESULT_OK) {
            currentRequest = requestGallery;
            imagePicker.handleResult(intent);
        }

        if (requestCode == requestCrop && resultCode == RESULT_OK) {
            currentRequest = requestCrop;
            imagePicker.handleResult(intent);
        }

        if (requestCode == requestCamera && resultCode == RESULT_OK) {
            Uri photoUri = getTempPhotoUri();

            imagePicker.imagePath = photoUri.getPath();

            if (imagePicker.imagePath != null) {
                Point bounds = ImageUtils.getImageBounds(new File(imagePicker.imagePath),
                        MemoryLimit.calculateLimit(context, 1, 1500.0f));

                // onPhotoReady runs only when bounds is non-null with x equal to -1; any other
                // result ends here silently.
                if (bounds != null && bounds.x == -1) {
                    onPhotoReady();
                }
            }
        }

        if (requestCode == requestCapture && resultCode == RESULT_OK) {
            Uri photoUri = getTempPhotoUri();
            String imagePath = photoUri.getPath();
        }

        // Unlike the requestCamera branch, any non-null bounds leads to onPhotoReady, with no
        // check on x.
        if (requestCode == requestCameraAlt && resultCode == RESULT_OK) {
            currentRequest = requestCrop;
            Uri photoUri = getTempPhotoUri();
            imagePicker.imagePath = photoUri.getPath();

            if (imagePicker.imagePath != null) {
                Point bounds = ImageUtils.getImageBounds(new File(imagePicker.imagePath),
                        MemoryLimit.calculateLimit(context, 1, 1500.0f));

                if (bounds != null) {
                    onPhotoReady();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed once handled; if finding or closing the fragment throws, the exception
        // is swallowed and super.onKeyDown gets the event instead. Other keys always go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                PhotoDialogFragment Fragment = FragmentUtils.findFragment(PhotoBaseActivity.this);

                if (Fragment != null && Fragment.isVisible()) {
                    Fragment.close();
                } else {
                    onBackPressed();
                }

                return true;
            } catch (Exception e) {
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        try {

            // When the network is available, leaving opens AppPromoActivity and finishes this screen.
            // Otherwise the user is asked to confirm exit.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {

                Intent promo = new Intent(PhotoBaseActivity.this,
                        AppPromoActivity.class);

                // NEW_TASK with CLEAR_TASK empties the current task so the promo screen starts
                // alone, and finish() ends this screen as well.
                promo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                promo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(promo);
                finish();
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(PhotoBaseActivity.this);
                builder.setMessage("Are you sure want to Exit ?");
                // Cancelable, so back or an outside touch dismisses the dialog and keeps the user
                // here.
                builder.setCancelable(true);

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Finishes only this activity; the rest of the task is left as it is.
                            PhotoBaseActivity.this.finish();
                        } catch (Exception e) {
                        }

                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.create().show();
            }

        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these two calls have to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initImagePicker();

        if (isShowCaseEnabled()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Reads the stored index, saves index + 1 and shows image index % count, so the
            // showcase cycles across launches; with 3 images and a stored 4 it shows image 1 and
            // saves 5. An empty id array makes the modulo throw ArithmeticException.
            int index = sharedPreferences.getInt("colmir_show_case_index", 0);
            int count = getImageIds().length;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("colmir_show_case_index", index + 1);
            editor.commit();

            ImageView showCase = (ImageView)findViewById(getImageViewId());
            showCase.setImageResource(getImageIds()[index % count]);
        }

        // Only on re-creation: a PhotoDialogFragment left under tag myFragmentTag is removed from
        // the manager, but the instance is kept in fragment and given a listener built for this
        // activity, so later use of it reports here.
        if (savedInstanceState != null) {
            FragmentManager fm = this.getSupportFragmentManager();
            fragment = (PhotoDialogFragment) fm.findFragmentByTag("myFragmentTag");

            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commit();
                fragment.setCallback(FragmentUtils.createListener(PhotoBaseActivity.this, fragment));
            }
        }
    }

    /**
     * Hook method to provide layout to inflate for this activity.
     *
     * @return Layout res id
     */
    abstract protected int getLayoutId();

    @Override
    public void onDestroy() {
        // Released before super.onDestroy while the picker is still bound to this activity.
        if (imagePicker != null) {
            imagePicker.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        resultReceived = false;
    }
}
