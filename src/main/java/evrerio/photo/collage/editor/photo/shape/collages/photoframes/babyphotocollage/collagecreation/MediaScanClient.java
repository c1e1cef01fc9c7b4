/*
 * Asks the system media scanner to index one saved file. The constructor records the path and MIME
 * type and connects at once. Once connected, the scan starts, and when it completes the connection
 * is closed, so one instance serves a single file.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage.collagecreation;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final  class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Main_unction_collage activity;
    private MediaScannerConnection connection;
    private String filePath;
    private String mimeType;

    public MediaScanClient(Main_unction_collage activity, Context context, File file, final String mimeType) {
        this.activity = activity;
        filePath = file.getAbsolutePath();
        this.mimeType = mimeType;
        // connect is called only after filePath and mimeType are set, because
        // onMediaScannerConnected reads them.
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {

        connection.scanFile(filePath, mimeType);

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

        connection.disconnect();

    }
}
