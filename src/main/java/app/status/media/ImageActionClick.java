/*
 * Saves one listed image when its action button is tapped, choosing the route by platform level.
 * On Q and later the stored entry is a content URI, which the hosting activity decodes to a bitmap
 * before it is cached. Older devices copy the file at the stored path directly.
 */
package app.status.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.io.File;

public final class ImageActionClick implements View.OnClickListener {
    public ImageActionClick(final WhatsAppPhotoAdapter adapter, final WhatsAppPhotoAdapter.PhotoViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public final WhatsAppPhotoAdapter adapter;

    public final WhatsAppPhotoAdapter.PhotoViewHolder holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Context context = holder.itemView.getContext();
            // The cast requires the item view's context to be the hosting activity itself.
            WhatsAppActivity activity = (WhatsAppActivity)context;
            Bitmap bitmap = activity.decodeBitmap(Uri.parse(WhatsAppActivity.imagePaths.get(position)));
            adapter.cache.saveBitmap(adapter.context,bitmap);
        }else{
            // The second argument is 0 here, while the video save paths pass 1 in the same slot.
            adapter.cache.saveFile(new File(WhatsAppActivity.imagePaths.get(position)),0,adapter.context);
        }
    }
}
