/* Stand-in for PictureSelector 2.2 (com.luck.picture.lib, not served for support-library builds): only the members the app uses. */
package com.luck.picture.lib.entity;

/** A picked picture. Nothing is compressed or cropped, so those paths are the picked path. */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
