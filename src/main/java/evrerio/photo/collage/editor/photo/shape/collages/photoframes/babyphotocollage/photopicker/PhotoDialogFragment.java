/*
 * Reads every image row from the media store into three parallel arrays indexed by grid position,
 * shows them through the inner adapter, and records taps as an ordered list of positions. The
 * adapter redraws after each tap so that every chosen thumbnail shows its current place. Done maps
 * the chosen positions back to ids and orientations and hands them to the callback, while close
 * asks the callback to remove the picker. setCallback must be called before either button is
 * pressed.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.BitmapLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * The photo picker: the device's photos as a grid of thumbnails. Done hands the chosen ones, in
 * the order chosen, to the callback.
 */
public class PhotoDialogFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public boolean pipMode;
    boolean editing;
    FragmentCallback callback;

    /**
     * Parallel arrays with one slot per media-store row, filled in onCreateView. They start empty,
     * so the adapter reports no items until then, and they stay empty when the query returns null.
     */
    long ids[] = new long[0];
    int orientations[] = new int[0];
    String paths[] = new String[0];
    /** Grid positions of the chosen photos, in the order chosen. */
    final ArrayList<Integer> selected = new ArrayList<Integer>();
    PhotoAdapter adapter;

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_picker, container, false);
        // Rows come back highest _id first, and the projection order fixes the column indexes 0, 1
        // and 2 read below.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id", "orientation", "_data"}, null, null, "_id DESC");
        if (cursor != null) {
            ids = new long[cursor.getCount()];
            orientations = new int[ids.length];
            paths = new String[ids.length];
            // i counts rows, so row n of the cursor lands in slot n of all three arrays.
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(0);
                orientations[i] = cursor.getInt(1);
                paths[i] = cursor.getString(2);
            }
            cursor.close();
        }
        adapter = new PhotoAdapter();
        GridView grid = (GridView) view.findViewById(R.id.photoGrid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        view.findViewById(R.id.pickerDone).setOnClickListener(this);
        view.findViewById(R.id.pickerClose).setOnClickListener(this);
        return view;
    }

    /**
     * A tap chooses a photo, or takes it out of the choice if it was chosen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // remove must take an Integer, because remove(int) would drop the entry at that index
        // instead. For example, with selected [4, 1], tapping 4 as an int would ask for index 4 of
        // a two-entry list.
        if (selected.contains(position)) {
            selected.remove(Integer.valueOf(position));
        } else {
            selected.add(position);
        }
        // Every visible item is redrawn, since removing one choice shifts the numbers shown on the
        // choices after it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pickerDone) {
            // For example, taps at positions 4 then 1 give chosenIds {ids[4], ids[1]}, so the
            // collage receives the photos in tap order. With nothing chosen, both arrays are
            // empty.
            long chosenIds[] = new long[selected.size()];
            int chosenOrientations[] = new int[selected.size()];
            for (int i = 0; i < chosenIds.length; i++) {
                chosenIds[i] = ids[selected.get(i)];
                chosenOrientations[i] = orientations[selected.get(i)];
            }
            callback.startCollage(chosenIds, chosenOrientations, false);
        } else {
            close();
        }
    }

    public void close() {
        callback.removeFragment();
    }

    /**
     * One thumbnail a photo; a chosen one shows its place in the choice.
     */
    class PhotoAdapter extends BaseAdapter {

        public int getCount() {
            return ids.length;
        }

        public Object getItem(int position) {
            return paths[position];
        }

        public long getItemId(int position) {
            return ids[position];
        }

        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_picker_item, parent, false);
            }
            ImageView thumb = (ImageView) view.findViewById(R.id.photoThumb);
            // Each thumbnail is decoded at a square a third of the screen width, e.g. 360 by 360
            // on a 1080-pixel-wide screen, and turned by its row's orientation.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            thumb.setImageBitmap(BitmapLoader.load(parent.getContext(), size, size, false, orientations[position],
                    Uri.fromFile(new File(paths[position])).toString()));
            TextView order = (TextView) view.findViewById(R.id.photoOrder);
            // indexOf gives -1 for a photo that is not chosen, which hides the label. Otherwise
            // the label shows the one-based place, so index 0 shows 1.
            int place = selected.indexOf(position);
            order.setVisibility(place < 0 ? View.GONE : View.VISIBLE);
            order.setText(String.valueOf(place + 1));
            return view;
        }
    }
}
