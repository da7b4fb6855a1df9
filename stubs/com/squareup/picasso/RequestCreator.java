// Stand-in for com.squareup.picasso.RequestCreator: decodes an image file into an ImageView.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestCreator {
    private final File file;

    RequestCreator(File file) {
        this.file = file;
    }

    /**
     * This stub decodes on the calling thread and calls back before returning, whereas Picasso
     * loads asynchronously and calls back later.
     */
    public void into(ImageView target, Callback callback) {
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // unreadable: reported to the callback below
        }
        target.setImageBitmap(bitmap);
        if (callback != null) {
            if (bitmap != null) {
                callback.onSuccess();
            } else {
                callback.onError(new IOException("cannot decode " + file));
            }
        }
    }
}
