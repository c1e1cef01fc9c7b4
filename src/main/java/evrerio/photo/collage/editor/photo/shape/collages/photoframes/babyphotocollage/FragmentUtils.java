package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.support.v4.app.at;
import android.support.v4.app.q;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.fragments.FragmentCallback;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.fragments.PhotoDialogFragment;

/**
 * Holds a single PhotoDialogFragment under "myFragmentTag".
 */
public class FragmentUtils {
    public static PhotoDialogFragment showFragment(q activity, int containerId) {
        // The same tag is used for both the lookup and the add, so repeated calls reuse one
        // instance.
        PhotoDialogFragment fragment = (PhotoDialogFragment) activity.d().a("myFragmentTag");
        if (fragment == null) {
            fragment = new PhotoDialogFragment();
            at fragmentTransaction = activity.d().a();
            fragmentTransaction.a(containerId, fragment, "myFragmentTag");
            fragmentTransaction.b();
            // The callback is set only when the fragment is created; a found fragment keeps its
            // earlier one.
            fragment.setCallback(createListener(activity, fragment));
            // Keeps the container above its siblings so the fragment is visible.
            activity.findViewById(containerId).bringToFront();
        } else {
            activity.d().a().b(fragment).b();
        }
        return fragment;
    }

    public static FragmentCallback createListener(q activity, PhotoDialogFragment photoDialogFragment) {
        return new CollageLauncher(activity, photoDialogFragment);
    }

    public static PhotoDialogFragment findFragment(q activity) {
        return (PhotoDialogFragment) activity.d().a("myFragmentTag");
    }
}
