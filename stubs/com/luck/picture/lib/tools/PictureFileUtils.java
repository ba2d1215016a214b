/* Stand-in for PictureSelector 2.2 (com.luck.picture.lib, not served for support-library builds): only the members the app uses. */
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Deletes the selector's compressed and cropped copies; the stand-in makes none, so there is nothing to delete. */
    public static void deleteCacheDirFile(Context context) {
    }
}
