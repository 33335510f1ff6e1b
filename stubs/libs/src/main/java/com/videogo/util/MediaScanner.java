// Stand-in for com.videogo.util.MediaScanner (EZVIZ open video SDK): adds a saved file to the
// media store, so galleries show it.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    /** extension: the file's type as a file name extension, e.g. "jpg". */
    public void scanFile(String path, String extension) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
