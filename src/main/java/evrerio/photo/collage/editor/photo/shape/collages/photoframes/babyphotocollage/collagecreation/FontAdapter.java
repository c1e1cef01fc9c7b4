/*
 * Shows each font asset path as a row of a text grid, drawn in the font it names. Clicking a row
 * sets that typeface on activity.textEditor and invalidates collageView, so the collage redraws
 * its text.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The font list: each font's path written in that font; a tap gives the collage's text that font.
 */
class FontAdapter extends ArrayAdapter<String> {
    final Main_unction_collage activity;

    FontAdapter(Context context, int layout, String[] fontPaths, Main_unction_collage activity) {
        super(context, layout, fontPaths);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // getItem gives the asset path. The typeface is loaded from assets on every call, recycled
        // rows included.
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), getItem(position));
        view.setTypeface(typeface);
        // The listener is set again on each call, because a recycled row may now stand for another
        // font.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.textEditor.setTypeface(typeface);
                activity.collageView.invalidate();
            }
        });
        return view;
    }
}
