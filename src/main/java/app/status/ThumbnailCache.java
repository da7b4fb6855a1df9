/*
 * Copies status images and videos into the public DCIM "Status Downloaded" folder, then asks the
 * media scanner to index the new file so gallery apps list it. The sources can be files, content
 * Uris or bitmaps. Each save method returns true only when the bytes were written, and I/O
 * failures become false instead of exceptions. saveFile and saveUri share copy, which closes the
 * input and writes the target. saveBitmap picks an unused file name itself.
 */
package app.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves statuses into DCIM/Status Downloaded, the folder the saved tab lists
 */
public class ThumbnailCache {

    public static File saveFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Status Downloaded");
        // The result of mkdirs is not checked, and it is false when the folder already exists.
        folder.mkdirs();
        return folder;
    }

    // kind 0 image, 1 video
    public boolean saveFile(File file, int kind, Context context) {
        try {
            // The copy keeps the source's file name, so saving the same file again overwrites the
            // earlier copy.
            return copy(new FileInputStream(file), new File(saveFolder(), file.getName()), kind, context);
        } catch (IOException e) {
            return false;
        }
    }

    // Saves a status video given by its document Uri, under the document's own name
    public boolean saveUri(Uri uri, Context context) {
        String name = uri.getLastPathSegment();
        // A last path segment can itself contain slashes, so only the text after the last one is
        // kept. For example, "a/b/clip.mp4" becomes "clip.mp4".
        name = name.substring(name.lastIndexOf('/') + 1);
        try {
            return copy(context.getContentResolver().openInputStream(uri), new File(saveFolder(), name), 1, context);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    public boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File folder = saveFolder();
        String name = "Status_" + System.currentTimeMillis();
        File file = new File(folder, name + ".jpg");
        // Appends _1, _2 and so on until the name is free. For example, if Status_123.jpg exists,
        // the next try is Status_123_1.jpg.
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + ".jpg");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        scan(file, 0, context);
        return true;
    }

    private static boolean copy(InputStream in, File target, int kind, Context context) throws IOException {
        if (in == null) {
            return false;
        }
        // try-with-resources closes both streams even when a read or write fails. The IOException
        // then reaches the caller.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream. Only the bytes actually read are written,
            // so a short last chunk stays short.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        scan(target, kind, context);
        return true;
    }

    // Lets the gallery see the saved status
    private static void scan(File file, int kind, Context context) {
        // The MIME type comes from kind: 1 gives video/mp4, and any other value gives image/jpeg.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{kind == 1 ? "video/mp4" : "image/jpeg"}, null);
    }
}
