/*
 * Saves the single video at the adapter position when tapped and shows the cache's boolean result
 * in a toast. On Q and later it saves by content URI; on earlier levels it copies the file with
 * kind 1.
 */
package app.status.media;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.io.File;

public final class SaveVideoClick implements View.OnClickListener {
    public SaveVideoClick(final WhatsAppVideoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final WhatsAppVideoAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        final boolean result;

        // The stored string is a URI or an absolute path depending on which branch the loader
        // took, so this must use the same level test.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = adapter.cache.saveUri(Uri.parse(WhatsAppActivity.videoPaths.get(position)),adapter.context);
        }else{
            result = adapter.cache.saveFile(new File(WhatsAppActivity.videoPaths.get(position)),1,adapter.context);
        }

        if(result){
            Toast.makeText(adapter.context,"Successfully Saved",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(adapter.context,"Error",Toast.LENGTH_SHORT).show();
        }
    }
}
