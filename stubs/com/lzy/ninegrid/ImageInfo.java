/* Stand-in for NineGridView (com.lzy.widget:ninegridview 0.2, not served by any registry): only the members the app uses. */
package com.lzy.ninegrid;

import java.io.Serializable;

/** One image of the grid: the small one shown in it and the big one shown in the preview. */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
