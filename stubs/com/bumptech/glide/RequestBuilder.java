// Stand-in for Glide's RequestBuilder: decodes its model (resource id, Bitmap, File, path or Uri string; a frame for a video) into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class RequestBuilder {
    public final Context context;
    public Object model;
    public boolean isModelSet;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /**
     * Ignores the options, while Glide applies them, such as placeholders and transformations.
     */
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    /**
     * Decodes synchronously on the caller's thread; Glide loads in the background and requires the
     * main thread.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else {
            view.setImageBitmap(decode());
        }
    }

    private Bitmap decode() {
        if (model == null || model instanceof Bitmap) {
            return (Bitmap) model;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        if (model instanceof File || uri.getScheme() == null) {
            uri = Uri.fromFile(new File(model.toString()));
        }
        Bitmap bitmap = null;
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // not readable as an image: try it as a video below
        }
        if (bitmap != null) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing was opened
            }
        }
    }
}
