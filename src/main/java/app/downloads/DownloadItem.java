/*
 * Serializable holder for one download's details, with public mutable fields left at their
 * defaults by the no-argument constructor.
 */
package app.downloads;

import java.io.Serializable;

public class DownloadItem implements Serializable {

    public String title;
    public String filePath;
    public String sourceUrl;
    public String thumbnailUrl;
    public String dateAdded;
    public String mimeType;
    public boolean isComplete;

    public DownloadItem() {
    }
}
