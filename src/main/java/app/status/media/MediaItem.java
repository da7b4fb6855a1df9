/*
 * Wraps a saved file and marks it as a video when its name ends in ".mp4".
 */
package app.status.media;

import java.io.File;

public class MediaItem {
    public boolean isVideo;
    public File file;

    public MediaItem(File file, String name, String path) {
        this.file = file;
        this.isVideo = file.getName().endsWith(".mp4");
    }
}
