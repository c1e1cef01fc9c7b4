/*
 * Holds photos and stickers as PhotoItem lists. A photo's place is a grid cell taken from its
 * index, with x and y as a drag offset inside that cell; a sticker's x and y are its top-left
 * corner. onDraw paints white, then the background, photos, stickers, text and frame, each layer
 * covering those before it. onTouchEvent picks an item on ACTION_DOWN through itemAt and shifts it
 * on MOVE. On UP without real movement over a photo, it records the photo as selected and calls
 * showItemDialog on the context, which must be a Main_unction_collage. text must be set before the
 * first draw.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: the background, the photos (each in its own cell of a grid laid out by their
 * count, the background showing between them), the stickers, the editor's text and the frame over
 * them. Photos and stickers can be dragged; a tap on a photo opens the editor's item dialog.
 */
public class CollageView extends View {
    /**
     * The order sets each photo's cell, so removing a photo moves every later photo to an earlier
     * cell.
     */
    final List<PhotoItem> photos = new ArrayList<PhotoItem>();
    /**
     * Drawn in list order with the last on top, which is why itemAt searches from the end.
     */
    private final List<PhotoItem> stickers = new ArrayList<PhotoItem>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** The text field whose text, colour, box colour and typeface the collage shows. */
    EditText text;
    /** The frame drawable in use. */
    int frameRes;
    private Bitmap background, frame;
    /**
     * Drawn behind the text, under the text field's own background colour.
     */
    private int textBackground;
    /**
     * Starts true, so touches are ignored until setLoading(false).
     */
    private boolean loading = true;
    /**
     * selected outlives the gesture so that getImage can return it; dragged holds the item of the
     * current touch.
     */
    private PhotoItem selected, dragged;
    private float downX, downY, lastX, lastY;
    private boolean moved;
    /**
     * Four density-independent pixels; at density 2, each cell loses 8 px on every side.
     */
    private final float margin = 4 * getResources().getDisplayMetrics().density;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The background, stretched over the whole view whenever it is drawn. */
    public void setImages(Bitmap background) {
        this.background = background;
        invalidate();
    }

    public void setTextBackground(int color) {
        textBackground = color;
        invalidate();
    }

    public void removeItem(Object item) {
        // Removing from both lists lets one call serve either a photo or a sticker.
        photos.remove(item);
        stickers.remove(item);
    }

    /** While loading, touches are ignored. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The frame drawn over the collage, and its drawable. */
    public void placeBitmap(Bitmap frame, int res) {
        // There is no invalidate here, so the frame appears on the next draw.
        this.frame = frame;
        frameRes = res;
    }

    /** Puts a sticker in the middle. */
    void addSticker(Bitmap bitmap) {
        PhotoItem sticker = new PhotoItem(null, bitmap);
        // Centred on the view's current size; a 200x100 sticker on a 1000x800 view lands at
        // 400,350.
        sticker.x = (getWidth() - bitmap.getWidth()) / 2f;
        sticker.y = (getHeight() - bitmap.getHeight()) / 2f;
        stickers.add(sticker);
        invalidate();
    }

    /** The photo the item dialog was opened for. */
    PhotoItem getImage() {
        return selected;
    }

    private RectF cell(int index) {
        // Columns are the square root rounded up, and rows are just enough for the rest. 5 photos
        // give 3 columns and 2 rows, 4 give 2x2 and 1 gives 1x1.
        int columns = (int) Math.ceil(Math.sqrt(photos.size()));
        int rows = (photos.size() + columns - 1) / columns;
        float width = getWidth() / (float) columns, height = getHeight() / (float) rows;
        // Cells fill rows left to right, so with 3 columns, index 4 sits in column 1 of row 1.
        float left = index % columns * width, top = index / columns * height;
        // The background shows in a margin round each cell.
        RectF cell = new RectF(left, top, left + width, top + height);
        cell.inset(margin, margin);
        return cell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        // Painted first, so white shows wherever the background does not cover.
        canvas.drawColor(Color.WHITE);
        if (background != null) {
            canvas.drawBitmap(background, null, bounds, paint);
        }
        for (int i = 0; i < photos.size(); i++) {
            // Each photo fills its cell, centred and cut to it, moved by its drag.
            PhotoItem photo = photos.get(i);
            RectF cell = cell(i);
            // max makes the photo cover its cell. A 400x200 photo in a 200x200 cell gets scale 1,
            // stays 400x200, and has 100 cut off each side.
            float scale = Math.max(cell.width() / photo.bitmap.getWidth(), cell.height() / photo.bitmap.getHeight());
            float width = photo.bitmap.getWidth() * scale, height = photo.bitmap.getHeight() * scale;
            float left = cell.centerX() - width / 2 + photo.x, top = cell.centerY() - height / 2 + photo.y;
            // save and restore keep this cell's clip from reaching the next photo.
            canvas.save();
            canvas.clipRect(cell);
            canvas.drawBitmap(photo.bitmap, null, new RectF(left, top, left + width, top + height), paint);
            canvas.restore();
        }
        for (PhotoItem sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.x, sticker.y, paint);
        }
        // An empty field draws neither box nor text.
        String line = text.getText().toString();
        if (line.length() > 0) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // 28 scaled pixels, so the size follows the user's font scale.
            textPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
            textPaint.setTypeface(text.getTypeface());
            // Centred across the view, with the baseline at 85% of its height.
            float width = textPaint.measureText(line), x = (getWidth() - width) / 2, y = getHeight() * 0.85f;
            // The label colour, then over it the box colour and opacity that the text field holds.
            RectF box = new RectF(x - 8, y + textPaint.ascent() - 8, x + width + 8, y + textPaint.descent() + 8);
            textPaint.setColor(textBackground);
            canvas.drawRect(box, textPaint);
            if (text.getBackground() instanceof ColorDrawable) {
                textPaint.setColor(((ColorDrawable) text.getBackground()).getColor());
                canvas.drawRect(box, textPaint);
            }
            textPaint.setColor(text.getCurrentTextColor());
            canvas.drawText(line, x, y, textPaint);
        }
        if (frame != null) {
            canvas.drawBitmap(frame, null, bounds, paint);
        }
    }

    /** The sticker or else the photo under a point; null for none. */
    private PhotoItem itemAt(float x, float y) {
        // Stickers are tested first, topmost first, so a sticker over a photo takes the touch.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            PhotoItem sticker = stickers.get(i);
            if (new RectF(sticker.x, sticker.y, sticker.x + sticker.bitmap.getWidth(), sticker.y + sticker.bitmap.getHeight()).contains(x, y)) {
                return sticker;
            }
        }
        // Photos are hit by their cell, not by the drawn image, so a touch in the margin between
        // cells finds nothing.
        for (int i = 0; i < photos.size(); i++) {
            if (cell(i).contains(x, y)) {
                return photos.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (loading) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = itemAt(x, y);
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                // Returning false on an empty spot means no MOVE or UP arrives for that gesture,
                // so those cases only run with dragged set.
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the last event, so the item follows the finger.
                dragged.x += x - lastX;
                dragged.y += y - lastY;
                lastX = x;
                lastY = y;
                // A total of more than 20 px from the down point makes the gesture a drag, and
                // once set it stays set until the next down.
                moved |= Math.abs(x - downX) + Math.abs(y - downY) > 20;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Only an unmoved touch on a photo selects it; stickers can be dragged but never
                // open the dialog.
                if (!moved && photos.contains(dragged)) {
                    selected = dragged;
                    ((Main_unction_collage) getContext()).showItemDialog(dragged);
                }
                return true;
        }
        return false;
    }
}
