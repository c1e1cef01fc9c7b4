/*
 * Shows a photo-picker fragment inside a given container, reusing the one tagged "myFragmentTag"
 * when the fragment manager already holds it. showFragment and findFragment look up that same tag,
 * so both resolve to the same instance; createListener builds the callback a newly added fragment
 * receives.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker.FragmentCallback;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker.PhotoDialogFragment;

public class FragmentUtils {
    public static PhotoDialogFragment showFragment(FragmentActivity activity, int containerId) {
        // Looking up by tag first keeps repeated calls from stacking extra fragments in the
        // container.
        PhotoDialogFragment fragment = (PhotoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        if (fragment == null) {
            fragment = new PhotoDialogFragment();
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(containerId, fragment, "myFragmentTag");
            fragmentTransaction.commit();
            // The callback is set only on this creation path; a reused fragment keeps whatever
            // callback it already has.
            fragment.setCallback(createListener(activity, fragment));
            // Raises the container above its sibling views so the picker draws on top.
            activity.findViewById(containerId).bringToFront();
        } else {
            // An existing fragment may be hidden; show() makes it visible again without adding it
            // a second time.
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }
        return fragment;
    }

    public static FragmentCallback createListener(FragmentActivity activity, PhotoDialogFragment photoDialogFragment) {
        return new CollageLauncher(activity, photoDialogFragment);
    }

    public static PhotoDialogFragment findFragment(FragmentActivity activity) {
        // Returns null when no fragment with this tag has been added.
        return (PhotoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
    }
}
