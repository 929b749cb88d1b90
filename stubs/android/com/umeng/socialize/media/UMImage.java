// Stand-in for the Umeng social SDK's image media (com.umeng.socialize.media), which no registry
// serves: holds the bitmap to share and its thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
