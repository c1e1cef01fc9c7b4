/*
 * A single array mixing colour and drawable resource ids: the colours come first and the drawables
 * after. An index alone therefore does not say which kind of resource an entry is.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.R;

/**
 * The collage's background choices: colours, images, and txtpltfont, which opens a colour picker.
 */
public class BackgroundResources {
    public static int[] colorOrImages = {R.color.bgwhite, R.color.bgpink, R.color.bgsky, R.color.bgmint,
            R.drawable.bgheart, R.drawable.bgstar, R.drawable.txtpltfont};
}
