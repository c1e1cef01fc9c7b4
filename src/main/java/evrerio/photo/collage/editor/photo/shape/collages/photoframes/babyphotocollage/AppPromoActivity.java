/*
 * Shows the apppromo layout and wires its two buttons, promohome to a HomeNavigationListener and
 * promoexit to a FinishActivityListener, each given this activity.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Activity;
import android.os.Bundle;

/**
 * The exit screen that back opens from the home screen: one button goes home again, the other
 * leaves.
 */
public class AppPromoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both lookups below search the view it inflates.
        setContentView(R.layout.apppromo);
        findViewById(R.id.promohome).setOnClickListener(new HomeNavigationListener(this));
        findViewById(R.id.promoexit).setOnClickListener(new FinishActivityListener(this));
    }
}
