/* Stand-in for NineGridView (com.lzy.widget:ninegridview 0.2, not served by any registry): only the members the app uses. */
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/** A click on an image previews the big images full screen; a tap shows the next, then closes. */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indexView = new TextView(context);
        indexView.setTextColor(0xFFFFFFFF);
        root.addView(indexView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        int[] shown = {index};
        Runnable show = () -> {
            indexView.setText((shown[0] + 1) + "/" + imageInfo.size());
            if (NineGridView.getImageLoader() != null) {
                NineGridView.getImageLoader().onDisplayImage(context, imageView, imageInfo.get(shown[0]).getBigImageUrl());
            }
        };
        // The library opens a swipeable preview screen that a tap closes. Here, each tap steps to
        // the next big image, and a tap on the last one closes the dialog.
        root.setOnClickListener(v -> {
            if (++shown[0] < imageInfo.size()) {
                show.run();
            } else {
                dialog.dismiss();
            }
        });
        show.run();
        dialog.setContentView(root);
        dialog.show();
    }
}
