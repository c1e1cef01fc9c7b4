/*
 * Feeds the frame GridView from one of nine static frame arrays, chosen once in the constructor by
 * AppConfig.photoCountIndex. Each getView highlights the thumbnail matching collageView.frameRes.
 * select passes a tapped frame on to onStickerSelected, which ends up calling
 * notifyDataSetChanged, so the highlight moves to the new frame.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The frame list: thumbnails of the frame set for the collage's photo count, the frame in use
 * highlighted. Each thumbnail's id is its frame drawable, which ThumbnailClickListener hands on.
 */
class StickerAdapter extends BaseAdapter {
    final Main_unction_collage activity;
    private final int[] frames;

    StickerAdapter(Main_unction_collage activity) {
        this.activity = activity;
        // Index 0 is one photo, 1 is two, and so on up to 8 for nine; for example, 2 picks
        // ThreePhotoFrames.frames. Any other index throws ArrayIndexOutOfBoundsException.
        frames = new int[][]{OnePhotoFrames.frames, ImageResources.frames, ThreePhotoFrames.frames, FourPhotoFrames.frames,
                FivePhotoFrames.frames, SixPhotoFrames.frames, SevenPhotoFrames.frames, EightPhotoFrames.frames,
                NinePhotoFrames.frames}[AppConfig.photoCountIndex];
    }

    public int getCount() {
        return frames.length;
    }

    public Object getItem(int position) {
        return frames[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views get their id, image, highlight and listener reset, since all four depend
        // on position.
        ImageView view = (ImageView) (convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.stickoens, parent, false));
        view.setId(frames[position]);
        view.setImageResource(frames[position]);
        // A background of 0 is transparent, for every frame not in use.
        view.setBackgroundColor(frames[position] == activity.collageView.frameRes ? ContextCompat.getColor(activity, R.color.sting_col13) : 0);
        view.setOnClickListener(new ThumbnailClickListener(this, view));
        return view;
    }

    /**
     * Puts the frame drawable res over the photos.
     */
    void select(int res) {
        activity.onStickerSelected(res);
    }
}
