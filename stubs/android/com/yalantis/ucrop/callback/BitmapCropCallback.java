// Stand-in for the uCrop library's crop callback (com.yalantis.ucrop.callback), which no registry
// serves here.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
