// Stand-in for androidx.documentfile.provider.DocumentFile: a document's name, Uri and the documents in it.
package androidx.documentfile.provider;

import android.net.Uri;

public abstract class DocumentFile {

    public abstract String getName();

    public abstract Uri getUri();

    public abstract DocumentFile[] listFiles();
}
