// Stand-in for the uCrop library (com.yalantis.ucrop), which no registry serves here. There is no
// crop screen: start() centre-crops the source to the aspect ratio at once, scales it down to the
// maximum size, writes it as PNG to the destination and reports to the options' callback.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private Options options;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Unlike uCrop, which starts its crop activity for a result under requestCode and hands the
     * output Uri back in an Intent read with getOutput, this stub ignores requestCode and starts
     * no activity. Its result only reaches the options' callback.
     */
    public void start(Activity activity, int requestCode) {
        ContentResolver resolver = activity.getContentResolver();
        try {
            Bitmap src;
            try (InputStream in = resolver.openInputStream(source)) {
                src = BitmapFactory.decodeStream(in);
            }
            if (src == null) {
                throw new IOException("cannot decode " + source);
            }
            int width = src.getWidth();
            int height = src.getHeight();
            int cropWidth = Math.min(width, Math.round(height * options.aspectX / options.aspectY));
            int cropHeight = Math.min(height, Math.round(cropWidth * options.aspectY / options.aspectX));
            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;
            float scale = Math.min(1f, Math.min((float) options.maxWidth / cropWidth, (float) options.maxHeight / cropHeight));
            Bitmap cropped = Bitmap.createBitmap(src, x, y, cropWidth, cropHeight);
            Bitmap result = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
            try (OutputStream out = resolver.openOutputStream(destination)) {
                // uCrop saves as JPEG unless a compression format is set; this stub always writes
                // PNG at quality 100.
                result.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            options.callback.onBitmapCropped(destination, x, y, result.getWidth(), result.getHeight());
        } catch (IOException e) {
            options.callback.onCropFailure(e);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        private float aspectX;
        private float aspectY;
        private int maxWidth;
        private int maxHeight;
        // Grid and zoom limit only matter on uCrop's crop screen, which this stand-in does not have.
        private boolean showCropGrid = true;
        private float maxScaleMultiplier;
        private BitmapCropCallback callback;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setMaxScaleMultiplier(float multiplier) {
            maxScaleMultiplier = multiplier;
        }

        public void setBitmapCropCallback(BitmapCropCallback callback) {
            this.callback = callback;
        }
    }
}
