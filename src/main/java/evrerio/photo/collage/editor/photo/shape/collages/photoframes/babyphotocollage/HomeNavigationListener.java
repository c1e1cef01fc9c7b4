/*
 * Sends the user from the promo screen to NewCollageActivity as the root of a fresh task, then
 * finishes the promo activity.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeNavigationListener implements View.OnClickListener {
    final AppPromoActivity activity;

    HomeNavigationListener(AppPromoActivity promoActivity) {
        this.activity = promoActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, NewCollageActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task before
        // NewCollageActivity starts, so Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
