/*
 * Runs the collage editor screen. onCreate wires tabs, panels, the frame list and the background
 * choices, then starts LoadPicturesTask, which feeds each chosen photo through processPhoto into
 * collageView.photos. Tapping a photo opens showItemDialog. Its actions rewrite the photo to a PNG
 * in the app's files and hand it to flip or filter tasks, and Filter_colgs's result comes back
 * through onActivityResult. frameIndexInPhoto, savedPath, progressDialog and secondaryColorMode
 * are shared state that the helper classes and tasks read or set between calls. saveCollage
 * renders collageView to a bitmap on the UI thread and writes the file off it.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.LoadingDialog;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.MemoryLimit;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.ShareResultActivity;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor: loads the photos CollageLauncher chose into the collage under the chosen
 * frame, offers frames, backgrounds, stickers and a line of text, acts on a tapped photo, and saves
 * the collage as a PNG into the creations folder.
 */
public class Main_unction_collage extends AppCompatActivity implements View.OnClickListener {
    /**
     * The font list, the frame list and the text watcher all call invalidate on this view to
     * redraw after a change.
     */
    CollageView collageView;
    /** Serves the tapped photo (getImage) to the flip and filter tasks. */
    CollageView photoLoader;
    EditText textEditor;
    View stickerTab, textTab, colorTab, frameTab, fontTab, backgroundTab;
    GridView fontList, stickerList;
    View filterPanel, opacityPanel;
    ColorAdapter stickerListAdapter;
    FontAdapter fontAdapter;
    StickerAdapter stickerAdapter;
    /**
     * Asset paths in the form FontAdapter expects. It shows each one as text and loads it with
     * Typeface.createFromAsset, so each must name a font file under assets.
     */
    String[] fontPaths = {"fonts/DejaVuSans-ExtraLight.ttf", "fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSerifCondensed-Bold.ttf"};
    /**
     * Set by ImageExportTask.onPreExecute and kept here, so that the task chain started there can
     * close it.
     */
    ProgressDialog progressDialog;
    /**
     * Both arrays come from the launching intent and are indexed together per photo, so their
     * lengths must match. photoIds.length is the photo count passed to MemoryLimit.
     */
    long[] photoIds;
    int[] photoOrientations;
    /** The 1-based number of the photo being loaded. */
    int frameIndexInPhoto;
    /** The frame drawable in use. */
    int frameIndex;
    /** The text field's box colour. */
    int backgroundColor = Color.WHITE;
    /** The background resource last chosen. */
    int backgroundRes;
    /** True while the colour picker picks the spare colour "color_2" rather than the label's. */
    boolean secondaryColorMode;
    Bitmap mainBitmap;
    /** Where the tapped photo is written when flipped. */
    String savedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_editor);
        collageView = (CollageView) findViewById(R.id.collageView);
        photoLoader = collageView;
        textEditor = (EditText) findViewById(R.id.textEditor);
        collageView.text = textEditor;
        stickerTab = findViewById(R.id.stickerTab);
        textTab = findViewById(R.id.textTab);
        colorTab = findViewById(R.id.colorTab);
        frameTab = findViewById(R.id.frameTab);
        fontTab = findViewById(R.id.fontTab);
        backgroundTab = findViewById(R.id.backgroundTab);
        fontList = (GridView) findViewById(R.id.fontList);
        stickerList = (GridView) findViewById(R.id.stickerList);
        filterPanel = findViewById(R.id.filterPanel);
        opacityPanel = findViewById(R.id.opacityPanel);

        // Three tabs have listener classes of their own. The remaining tab and button clicks go
        // through onClick below.
        stickerTab.setOnClickListener(new KeyboardToggleClick(this));
        textTab.setOnClickListener(new TextPanelClick(this));
        colorTab.setOnClickListener(new StickerPanelClick(this));
        // Each of these eight ids is matched in onClick. An id added here without a branch there
        // does nothing when tapped.
        for (int id : new int[]{R.id.frameTab, R.id.fontTab, R.id.backgroundTab, R.id.saveButton,
                R.id.textColorButton, R.id.boxColorButton, R.id.labelColorButton, R.id.spareColorButton}) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.frameOption0).setOnClickListener(new FrameOptionClick0(this));
        findViewById(R.id.frameOption1).setOnClickListener(new FrameOptionClick1(this));
        findViewById(R.id.frameOption2).setOnClickListener(new FrameOptionClick2(this));
        findViewById(R.id.frameOption3).setOnClickListener(new FrameOptionClick3(this));
        ((SeekBar) findViewById(R.id.alphaBar)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));

        // Gaining focus shows the keyboard, losing it hides it; every change redraws the text.
        final FocusShowKeyboardListener show = new FocusShowKeyboardListener(this);
        final FocusHideKeyboardListener hide = new FocusHideKeyboardListener(this);
        // A view holds only one focus listener, so this single listener dispatches to the show or
        // hide helper.
        textEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show.onFocusChange(v, true);
                } else {
                    hide.onFocusChange(v, false);
                }
            }
        });
        textEditor.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                collageView.invalidate();
            }
        });

        // Built after collageView is found, because getView reads activity.collageView.frameRes.
        // AppConfig.photoCountIndex must already be set, since the constructor picks the frame set
        // from it.
        stickerAdapter = new StickerAdapter(this);
        ((GridView) findViewById(R.id.frameList)).setAdapter(stickerAdapter);
        LinearLayout backgrounds = (LinearLayout) findViewById(R.id.backgroundList);
        ColorOrImageClick backgroundClick = new ColorOrImageClick(this);
        // 56 dp in pixels. At a density of 2.0 each choice is 112 by 112 pixels, and fractional
        // results are truncated toward zero.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < BackgroundResources.colorOrImages.length; i++) {
            TextView choice = new TextView(this);
            // The view id carries the entry's index in BackgroundResources.colorOrImages, since
            // one listener serves every choice.
            choice.setId(i);
            choice.setBackgroundResource(BackgroundResources.colorOrImages[i]);
            // Only the entry equal to R.drawable.txtpltfont is labelled Pick. All others show just
            // their background.
            choice.setText(BackgroundResources.colorOrImages[i] == R.drawable.txtpltfont ? "Pick" : "");
            choice.setGravity(Gravity.CENTER);
            choice.setOnClickListener(backgroundClick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            backgrounds.addView(choice, params);
        }

        Intent intent = getIntent();
        // Defaults to 0 when the intent has no frame extra.
        frameIndex = intent.getIntExtra("frame", 0);
        // These arrays have no default. processPhoto indexes both, so the launching intent must
        // supply them.
        photoIds = intent.getLongArrayExtra("photo_id_list");
        photoOrientations = intent.getIntArrayExtra("photo_orientation_list");
        // Started last, once every view and listener exists.
        new LoadPicturesTask(this).execute();
    }

    public void onClick(View v) {
        int id = v.getId();
        // The frame and background tabs share filterPanel and differ only in which options block
        // is visible. Exactly one of the two blocks shows.
        if (id == R.id.frameTab || id == R.id.backgroundTab) {
            showPanel(v, filterPanel);
            findViewById(R.id.frameOptions).setVisibility(id == R.id.frameTab ? View.VISIBLE : View.GONE);
            findViewById(R.id.backgroundOptions).setVisibility(id == R.id.frameTab ? View.GONE : View.VISIBLE);
        } else if (id == R.id.fontTab) {
            showPanel(v, opacityPanel);
        } else if (id == R.id.textColorButton) {
            new AmbilWarnaDialog(this, textEditor.getCurrentTextColor(), new TextColorListener(this)).show();
        } else if (id == R.id.boxColorButton) {
            new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorListener(this)).show();
        } else if (id == R.id.labelColorButton || id == R.id.spareColorButton) {
            // Set before the dialog opens, so the flag holds for the whole time the picker is up.
            secondaryColorMode = id == R.id.spareColorButton;
            SharedPreferences prefs = getSharedPreferences("collage", MODE_PRIVATE);
            // The picker starts from the colour stored under the chosen key, or white when nothing
            // is stored yet. The prefs file is private to the app.
            new AmbilWarnaDialog(this, prefs.getInt(secondaryColorMode ? "color_2" : "color_1", Color.WHITE), new ColorPrefsListener(this, prefs)).show();
        } else if (id == R.id.saveButton) {
            saveCollage();
        }
    }

    /**
     * Highlights tab and shows panel alone, as the tab classes of this package do.
     */
    private void showPanel(View tab, View panel) {
        // All six tabs return to the plain background first, so only the tapped one stays
        // highlighted.
        for (View each : new View[]{stickerTab, textTab, colorTab, frameTab, fontTab, backgroundTab}) {
            each.setBackgroundResource(R.drawable.extratexttns);
        }
        tab.setBackgroundResource(R.color.sting_col13);
        hideKeyboard();
        // All four panels are hidden before the chosen one is shown, so one panel is visible at a
        // time.
        fontList.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        opacityPanel.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    void hideKeyboard() {
        hideKeyboard(this, textEditor);
    }

    /**
     * Static, so code outside this activity can pass its own activity and view.
     */
    static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Screen size in pixels, with x the width and y the height. It is used as decode bounds.
     */
    Point getDisplayMetricsSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The file behind a media store Uri, from its _data column.
     */
    String getRealPathFromUri(Uri uri) {
        // Reads column 0, the DATA column, of the first row. The Uri must match at least one row
        // for moveToFirst to land on data.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        return path;
    }

    /**
     * Adds the photo at path to the collage, decoded within the size MemoryLimit allows and turned
     * by its orientation. Runs off the UI thread.
     */
    void processPhoto(String path) {
        // One limit serves as both width and height bound, computed from the photo count and the
        // screen width.
        int limit = MemoryLimit.calculateLimit(this, photoIds.length, getDisplayMetricsSize().x);
        // frameIndexInPhoto is 1-based, so the third photo reads photoOrientations[2] and
        // photoIds[2].
        int degrees = photoOrientations[frameIndexInPhoto - 1];
        Bitmap bitmap = BitmapLoader.load(this, limit, limit, false, degrees, Uri.fromFile(new File(path)).toString());
        // A photo that fails to decode is skipped with nothing added, so collageView.photos can
        // hold fewer items than photoIds.
        if (bitmap == null) {
            return;
        }
        if (degrees != 0) {
            // A turned photo gets a file of its own, so that flip and filter start from what shows.
            path = new File(getFilesDir(), "turned" + photoIds[frameIndexInPhoto - 1] + ".png").getPath();
            // Named by photo id, so turning the same photo again overwrites one file; id 42 gives
            // turned42.png.
            writePng(bitmap, path);
        }
        // The item keeps the Uri of the file whose pixels it shows, which is the turned copy when
        // there was a turn.
        collageView.photos.add(new PhotoItem(Uri.fromFile(new File(path)), bitmap));
    }

    /**
     * Loads the picture at path into photo, within the collage's size. Runs off the UI thread.
     */
    void flipPhoto(String path, PhotoItem photo, CollageView view) {
        Uri uri = Uri.fromFile(new File(path));
        // Decoded within the collage view's current size, with a null rotation.
        photo.bitmap = BitmapLoader.load(this, view.getWidth(), view.getHeight(), false, null, uri.toString());
        // The Uri is replaced along with the bitmap, so later flips and filters start from this
        // file.
        photo.uri = uri;
    }

    static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        Matrix matrix = new Matrix();
        // Aaadis mirrors left to right. Every other value, Ubhais included, mirrors top to bottom.
        // The result has the same size as the input.
        if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1, 1);
        } else {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void writePng(Bitmap bitmap, String path) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The frame drawable res, as its PNG holds it (scaled to the density when scaled). */
    Bitmap decodeBitmapScaled(int res, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled true, a frame from a lower-density folder is scaled by the device ratio.
        // For example, 100 pixels from mdpi become 200 on an xhdpi screen.
        options.inScaled = scaled;
        return BitmapFactory.decodeResource(getResources(), res, options);
    }

    /** Marks res as the frame in use in the frame list. */
    void reapplyFrame(int res) {
        // frameIndex changes from the intent's frame extra to the chosen drawable id.
        frameIndex = res;
        // Rebuilds the thumbnails, so the highlight follows the frame now held by collageView.
        stickerAdapter.notifyDataSetChanged();
    }

    /** Puts the frame drawable res over the photos in place of the old one. */
    void onStickerSelected(int res) {
        // Order matters here: first the frame is placed, then the list is relisted (its highlight
        // reads collageView.frameRes), and last the collage is redrawn.
        collageView.placeBitmap(decodeBitmapScaled(res, true), res);
        reapplyFrame(res);
        collageView.invalidate();
    }

    /** A colour resource as a bitmap of that colour, or an image resource decoded. */
    Bitmap maskBitmapByColor(int res) {
        // getResourceTypeName returns color for colour resources. Anything else is decoded as an
        // image.
        if (getResources().getResourceTypeName(res).equals("color")) {
            return fillBitmapWithColor(ContextCompat.getColor(this, res));
        }
        return BitmapFactory.decodeResource(getResources(), res);
    }

    Bitmap fillBitmapWithColor(int color) {
        // A 1 by 1 bitmap. When stretched by onFontSelected, it becomes an even fill over the
        // whole collage.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The background bitmap stretched over the collage. */
    Bitmap onFontSelected(Bitmap bitmap) {
        // The aspect ratio is not kept. The collage must already be laid out, because a width or
        // height of 0 makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, collageView.getWidth(), collageView.getHeight(), true);
    }

    /**
     * The item dialog of a tapped photo: delete (asks first), filter, flip, upside down, close.
     */
    void showItemDialog(final PhotoItem item) {
        // A fresh timestamped path each time the dialog opens, so one flip does not overwrite the
        // file of an earlier one.
        savedPath = new File(getFilesDir(), "photo" + System.currentTimeMillis() + ".png").getPath();
        final Dialog dialog = openDialog(R.layout.collage_item_dialog);
        dialog.findViewById(R.id.itemFilter).setOnClickListener(new OpenFilterClick(this, dialog, item));
        dialog.findViewById(R.id.itemFlip).setOnClickListener(new SaveAsyncClick(this, dialog, item));
        dialog.findViewById(R.id.itemClose).setOnClickListener(new DismissDialogClick(this, dialog));
        dialog.findViewById(R.id.itemUpsideDown).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Point size = getDisplayMetricsSize();
                // Runs on the UI thread. It loads the photo within the screen size, mirrors it top
                // to bottom with Ubhais, and writes it to savedPath before FlipImageTask starts.
                writePng(flipBitmap(BitmapLoader.load(Main_unction_collage.this, size.x, size.y, true, null, item.getUri().toString()), FlipDirection.Ubhais), savedPath);
                new FlipImageTask(Main_unction_collage.this, savedPath).execute();
            }
        });
        dialog.findViewById(R.id.itemDelete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The item dialog closes before the confirm dialog opens, so only one dialog shows
                // at a time.
                dialog.dismiss();
                Dialog confirm = openDialog(R.layout.collage_confirm_dialog);
                confirm.findViewById(R.id.confirmYes).setOnClickListener(new ConfirmDialogClick(Main_unction_collage.this, item, confirm));
                confirm.findViewById(R.id.confirmNo).setOnClickListener(new CancelDialogClick(Main_unction_collage.this, confirm));
            }
        });
    }

    private Dialog openDialog(int layout) {
        Dialog dialog = new Dialog(this);
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK is handled, and outputpath carries the PNG path that
        // Filter_colgs.save sets. A cancelled filter does nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            new ProcessImageTask(this, data.getStringExtra("outputpath")).execute();
        }
    }

    /**
     * Draws the collage into a PNG in the creations folder behind LoadingDialog, has the media
     * scanner list it, and opens the share screen for it.
     */
    private void saveCollage() {
        // Drawn on the UI thread at the view's size. Only the file write moves to the background.
        final Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.savfilenae));
        folder.mkdirs();
        // The timestamp in the name keeps each save from overwriting the last one.
        final File file = new File(folder, "collage" + System.currentTimeMillis() + ".png");
        final LoadingDialog loading = new LoadingDialog(this);
        loading.setMessage("Saving...");
        loading.show();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                writePng(bitmap, file.getPath());
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs on the UI thread after the write. It dismisses the dialog, starts the media
                // scan, then opens the share screen with the file's Uri.
                loading.dismiss();
                new MediaScanClient(Main_unction_collage.this, Main_unction_collage.this, file, "image/png");
                Intent intent = new Intent(Main_unction_collage.this, ShareResultActivity.class);
                intent.setData(Uri.fromFile(file));
                startActivity(intent);
            }
        }.execute();
    }
}
