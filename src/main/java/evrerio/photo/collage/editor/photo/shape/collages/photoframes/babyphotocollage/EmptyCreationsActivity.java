/*
 * Shows only the empty_creations layout; the screen has no listeners or logic of its own.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by the my-creations tile when the creations folder is missing or empty.
 */
public class EmptyCreationsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empty_creations);
	}
}
