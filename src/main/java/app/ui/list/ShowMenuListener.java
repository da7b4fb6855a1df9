/*
 * Opens the menu for one row. It inflates download_menu next to the tapped icon and passes each
 * choice to DownloadMenuItemListener with the file looked up at click time.
 */
package app.ui.list;

import android.view.View;
import android.widget.PopupMenu;

import com.daldelin.downloader.R;

import java.io.File;

public class ShowMenuListener implements View.OnClickListener {

    public final CompletedDownloadsAdapter adapter;
    public final int position;

    public ShowMenuListener(CompletedDownloadsAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The File is resolved now, so the menu listener keeps the file itself rather than a
        // position that a rescan could shift.
        File file = adapter.files.get(position);
        PopupMenu popup = new PopupMenu(adapter.context.getApplicationContext(),v);
        popup.getMenuInflater().inflate(R.menu.download_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new DownloadMenuItemListener(adapter,file));
        popup.show();
    }
}
