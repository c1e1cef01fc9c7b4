/*
 * Connects the photo picker fragment to the collage editor. As a FragmentCallback, it removes the
 * picker fragment from the host activity when asked, and startCollage turns the chosen photo ids
 * and orientations into an intent for Main_unction_collage. The photo count picks both a frame set
 * and the static AppConfig.photoCountIndex. The first frame of that set, the two selection arrays
 * and the scrapbook flag go into the intent as extras.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.content.Intent;
import android.widget.Toast;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.AppConfig;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.EightPhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.FivePhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.FourPhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.ImageResources;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.Main_unction_collage;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.NinePhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.OnePhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.SevenPhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.SixPhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation.ThreePhotoFrames;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker.FragmentCallback;
import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.photopicker.PhotoDialogFragment;

class CollageLauncher implements FragmentCallback
    {
        final android.support.v4.app.FragmentActivity activity;
        final PhotoDialogFragment fragment;

        CollageLauncher(android.support.v4.app.FragmentActivity activity, PhotoDialogFragment fragment)
        {
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public void removeFragment()
        {
            // Builds and commits a transaction that removes only the fragment passed to the
            // constructor. Other fragments of the activity stay in place.
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        @Override
        public void startCollage(long photoIds[], int orientations[], boolean isScrapBook)
        {
            Intent intent = new Intent(activity, Main_unction_collage.class);
            // An empty selection shows a toast and returns, so no activity is started even though
            // the intent was already built.
            if(photoIds.length == 0)
            {
                Toast.makeText(activity, "Please select some photos!!!", Toast.LENGTH_LONG).show();
                return;
            }
            // pick the frame set matching the number of selected photos
            int frames[];
            // For one to nine photos the index is the photo count minus one, and each count has
            // its own frame class. For example, four photos set photoCountIndex to 3 and take
            // FourPhotoFrames.frames. AppConfig.photoCountIndex is static, so this write is seen
            // by any other code that reads it later.
            if(photoIds.length == 1)
            {
                AppConfig.photoCountIndex = 0;
                frames = OnePhotoFrames.frames;
            } else
            if(photoIds.length == 2)
            {
                AppConfig.photoCountIndex = 1;
                frames = ImageResources.frames;
            } else
            if(photoIds.length == 3)
            {
                AppConfig.photoCountIndex = 2;
                frames = ThreePhotoFrames.frames;
            } else
            if(photoIds.length == 4)
            {
                AppConfig.photoCountIndex = 3;
                frames = FourPhotoFrames.frames;
            } else
            if(photoIds.length == 5)
            {
                AppConfig.photoCountIndex = 4;
                frames = FivePhotoFrames.frames;
            } else
            if(photoIds.length == 6)
            {
                AppConfig.photoCountIndex = 5;
                frames = SixPhotoFrames.frames;
            } else
            if(photoIds.length == 7)
            {
                AppConfig.photoCountIndex = 6;
                frames = SevenPhotoFrames.frames;
            } else
            if(photoIds.length == 8)
            {
                AppConfig.photoCountIndex = 7;
                frames = EightPhotoFrames.frames;
            } else
            if(photoIds.length == 9)
            {
                AppConfig.photoCountIndex = 8;
                frames = NinePhotoFrames.frames;
            } else
            {
                // Ten or more photos fall back to index 0 and the one-photo frame set. For
                // example, twelve photos are launched with OnePhotoFrames.frames[0] while all
                // twelve ids are still passed on.
                AppConfig.photoCountIndex = 0;
                frames = OnePhotoFrames.frames;
            }
            // The "type" extra is always OnePhotoFrames.type, whatever the photo count.
            intent.putExtra("type", OnePhotoFrames.type);
            // Only the first entry of the chosen frame array is sent, so that array must hold at
            // least one element.
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            activity.startActivity(intent);
        }

    }
