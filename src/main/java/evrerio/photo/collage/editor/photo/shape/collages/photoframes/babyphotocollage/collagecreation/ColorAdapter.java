/*
 * Adapter over an array of drawable ids. getView shows each id as an ImageView from the given
 * layout. Clicking that view decodes the drawable and passes it to the activity's collageView as a
 * new sticker. getItem returns the resource id and getItemId the position.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker list: a thumbnail of each sticker; a tap puts that sticker on the collage.
 */
class ColorAdapter extends BaseAdapter {
    final Main_unction_collage activity;
    private final Context context;
    private final int layout;
    private final int[] stickers;

    ColorAdapter(Context context, int layout, int[] stickers, Main_unction_collage activity) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.activity = activity;
    }

    public int getCount() {
        return stickers.length;
    }

    public Object getItem(int position) {
        return stickers[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // The layout's root must be an ImageView, and a recycled view is reused as it is.
        ImageView view = (ImageView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setImageResource(stickers[position]);
        // A new listener on every call replaces the old one, so a recycled view adds the drawable
        // for its current position.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Decoded on every tap, so each sticker gets its own bitmap.
                activity.collageView.addSticker(BitmapFactory.decodeResource(activity.getResources(), stickers[position]));
            }
        });
        return view;
    }
}
