/* Stand-in for PictureSelector 2.2 (com.luck.picture.lib, not served for support-library builds): only the members the app uses. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
