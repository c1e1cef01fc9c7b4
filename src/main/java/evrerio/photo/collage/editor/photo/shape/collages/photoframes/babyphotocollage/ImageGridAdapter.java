/*
 * Shows each LabelValue of a list in a grid as a square thumbnail with its label. The image is
 * loaded through Universal Image Loader from the local file path held in the value. Thumbnail size
 * follows NewCollageActivity.screenWidth, and setItems replaces the backing list and refreshes the
 * grid.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter
{

    public ImageGridAdapter(Context context, int resource, ArrayList arraylist)
    {
        super(context, resource, arraylist);
        items = new ArrayList();
        layoutResourceId = resource;
        mcontext = context;
        items = arraylist;
        imageLoader = ImageLoader.getInstance();
        // Shows the loader drawable while an image is fetched, and the gallery icon both when
        // loading fails and when the URI is empty.
        displayOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    public void clearImageCache()
    {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiscCache();
        imageLoader.clearDiskCache();
    }

    /**
     * Counts the adapter's own items field rather than ArrayAdapter's list, so the list set by
     * setItems decides how many cells the grid shows.
     */
    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup viewgroup)
    {
        // A new row is inflated on every call and the passed-in view is not reused, which is why
        // the ViewHolder lint warning is suppressed.
        View view1 = LayoutInflater.from(mcontext).inflate(R.layout.loadxasda1, viewgroup, false);
        ImageView imageview = (ImageView)view1.findViewById(R.id.primges);
        TextView textview = (TextView)view1.findViewById(R.id.prottxtsd);
        // Width and height both use screenWidth / 2.5, so thumbnails are square. With a
        // screenWidth of 1080, each side is 432 pixels.
        imageview.getLayoutParams().width = (int) (NewCollageActivity.screenWidth / 2.5);
        imageview.getLayoutParams().height = (int) (NewCollageActivity.screenWidth / 2.5);
        // Every element must be a LabelValue, or this cast throws.
        LabelValue labelvalue = (LabelValue)items.get(position);
        textview.setText(labelvalue.getLabel());
        imageLoader.displayImage("file://" + labelvalue.getValue(), imageview, displayOptions);
        return view1;
    }

    public void setItems(ArrayList arraylist)
    {
        items = arraylist;
        notifyDataSetChanged();
    }

    private ArrayList items;
    private Context mcontext;
    private int layoutResourceId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
}
