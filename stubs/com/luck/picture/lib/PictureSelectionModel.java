/* Stand-in for PictureSelector 2.2 (com.luck.picture.lib, not served for support-library builds): only the members the app uses. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * The options of one selection. The system's picker has no theme, crop or compression: those options
 * change nothing, and the results keep the picked path.
 */
public final class PictureSelectionModel {
    private static final int SINGLE = 1;
    /** The selection last opened, whose limits apply to the result (set even after forResult, as in the library). */
    static PictureSelectionModel lastOpened;

    private final Activity activity;
    private final int mimeType;
    private int selectionMode = 2;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * PictureSelector compresses the picked images when this is true; this stub ignores the flag,
     * and getCompressPath returns the picked path.
     */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    /** Starts the system's picker for a result with the request code. */
    public void forResult(int requestCode) {
        lastOpened = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != SINGLE);
        activity.startActivityForResult(intent, requestCode);
    }

    int maxCount() {
        return selectionMode == SINGLE ? 1 : maxSelectNum;
    }
}
