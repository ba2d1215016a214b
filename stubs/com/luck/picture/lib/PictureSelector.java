/* Stand-in for PictureSelector 2.2 (com.luck.picture.lib, not served for support-library builds): only the members the app uses. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Opens the system's picker; the pictures chosen there are its results. */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The Uris the picker handed back, as many as the last opened selection allows. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = PictureSelectionModel.lastOpened != null ? PictureSelectionModel.lastOpened.maxCount() : uris.size();
        for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
            // Unlike the library, which returns file paths, this keeps a content Uri as its
            // string, so the result cannot always be opened as a File.
            result.add(new LocalMedia(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return result;
    }
}
