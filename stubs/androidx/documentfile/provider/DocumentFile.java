// Stand-in for androidx.documentfile.provider.DocumentFile: a(), b(), c() are its shrunk getName, getUri, listFiles.
package androidx.documentfile.provider;

import android.net.Uri;

public abstract class DocumentFile {

    /** getName */
    public abstract String a();

    /** getUri */
    public abstract Uri b();

    /** listFiles */
    public abstract DocumentFile[] c();
}
