/*
 * Lists the fragment's saved-media folder, rebuilds the shared items list from it, then posts one
 * of two UI tasks to the fragment's handler: the empty view when nothing was found, otherwise an
 * adapter rebuild.
 */
package app.status.media;

import java.io.File;
import java.util.Arrays;

public final class FileListLoader implements Runnable {
    public FileListLoader(final SavedFragment fragment) {
        this.fragment = fragment;
    }

    public final SavedFragment fragment;


    @Override
    public final void run() {
        File[] files = fragment.mediaDir.listFiles();
        // Cleared before the null check, so a folder that is empty or cannot be listed leaves no
        // stale entries behind.
        fragment.items.clear();

        if(files == null || files.length <= 0){
            fragment.handler.post(new EmptyViewShower(fragment));
        }else{
            Arrays.sort(files);
            int length = files.length;

            for(int index = 0; index < length; index++) {
                File file = files[index];
                MediaItem item = new MediaItem(file, file.getName(), file.getAbsolutePath());
                fragment.items.add(item);
            }

            fragment.handler.post(new FileAdapterUpdater(fragment));
        }
    }


}
