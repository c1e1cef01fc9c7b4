/*
 * Keeps one inflated menu view per activity, added to the window's content frame by setMenuLayout
 * and shown or hidden by toggle. setMenuLayout must run first, or toggle finds menu null.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The slide menu: a layout laid over the activity's content below its top bar, hidden until toggled.
 */
public class AdManager {

    private final Activity activity;
    private View menu;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds the menu layout to the activity's window, hidden, so findViewById finds its views.
     */
    public void setMenuLayout(int layoutId) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflated against content to get its layout params, but not attached here. addView
        // attaches it exactly once.
        menu = activity.getLayoutInflater().inflate(layoutId, content, false);
        menu.setVisibility(View.GONE);
        content.addView(menu);
    }

    /**
     * Shows the menu when it is hidden, and hides it when it is shown.
     */
    public void toggle() {
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Brought to front so it draws above content views added after it.
        menu.bringToFront();
    }
}
