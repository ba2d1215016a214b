/* Stand-in for Umeng share (com.umeng.socialize 6.9, not served by any registry): only the members the app uses. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * The url is ignored here; Umeng shares the image it names.
     */
    public UMImage(Context context, String url) {
    }
}
