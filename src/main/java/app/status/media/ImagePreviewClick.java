/*
 * Opens a borderless full-screen dialog that previews one listed image. The image is loaded the
 * same way it was listed: on Q and later the entry is a content URI that the hosting activity
 * decodes to a bitmap, while on older levels the file path is handed to Glide, which loads it
 * asynchronously.
 */
package app.status.media;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;
import com.bumptech.glide.Glide;

import java.io.File;

public final class ImagePreviewClick implements View.OnClickListener {
    public ImagePreviewClick(final WhatsAppPhotoAdapter adapter, final WhatsAppPhotoAdapter.PhotoViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public final WhatsAppPhotoAdapter adapter;

    public final WhatsAppPhotoAdapter.PhotoViewHolder holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // Inflated with no parent because the dialog builder attaches it as the dialog's content.
        final View fullScreenView = LayoutInflater.from(adapter.context).inflate(R.layout.view_image_full_screen, null);
        builder.setView(fullScreenView);
        final ImageView imageView = fullScreenView.findViewById(R.id.img);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Context context = holder.itemView.getContext();
            WhatsAppActivity activity = (WhatsAppActivity)context;
            // The bitmap is decoded on the click's thread before the dialog appears.
            Bitmap bitmap = activity.decodeBitmap(Uri.parse(WhatsAppActivity.imagePaths.get(position)));
            imageView.setImageBitmap(bitmap);
        }else{
            final Context context = holder.itemView.getContext();
            Glide.with(context).load(new File(WhatsAppActivity.imagePaths.get(position))).into(imageView);
        }
        final AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog is shown, which is why these calls
        // come after create() but before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
