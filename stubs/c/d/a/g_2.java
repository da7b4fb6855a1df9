// Stand-in for Glide's RequestBuilder: decodes its model (resource id, Bitmap, File, path or Uri string; a frame for a video) into an ImageView.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class g_2 {
    public final Context K;
    public Object P;
    public boolean S;

    public g_2(Context context) {
        K = context;
    }

    public g_2 load(Object model) {
        P = model;
        S = true;
        return this;
    }

    public g_2 a(c.d.a.p.e_2 options) {
        return this;
    }

    public void into(ImageView view) {
        s(view);
    }

    public void s(ImageView view) {
        if (P instanceof Integer) {
            view.setImageResource((Integer) P);
        } else {
            view.setImageBitmap(decode());
        }
    }

    private Bitmap decode() {
        if (P == null || P instanceof Bitmap) {
            return (Bitmap) P;
        }
        Uri uri = P instanceof Uri ? (Uri) P : Uri.parse(P.toString());
        if (P instanceof File || uri.getScheme() == null) {
            uri = Uri.fromFile(new File(P.toString()));
        }
        Bitmap bitmap = null;
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : K.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // not readable as an image: try it as a video below
        }
        if (bitmap != null) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(K, uri);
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
