// Stand-in for androidx.core.content.FileProvider: content Uris for files under the roots its paths XML names, and the provider that serves them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private Roots roots;

    /** The named folders that the provider of this authority lists in its meta-data paths XML. */
    private static Roots getPathStrategy(Context context, String authority) {
        Roots roots = new Roots(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser xml = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                // Only files-path and external-path are read; other tags the library accepts, such
                // as cache-path, are skipped.
                File base = event != XmlPullParser.START_TAG ? null
                        : "files-path".equals(xml.getName()) ? context.getFilesDir()
                        // the storage root that the public folders are made in (Robolectric's
                        // getExternalStorageDirectory() is another folder)
                        : "external-path".equals(xml.getName()) ? Environment.getExternalStoragePublicDirectory("")
                        : null;
                if (base != null) {
                    roots.folders.put(xml.getAttributeValue(null, "name"),
                            new File(base, xml.getAttributeValue(null, "path")).toPath().normalize().toFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("no readable paths XML for " + authority, e);
        }
        return roots;
    }

    /** The content Uri of a file inside one of the folders that the provider of this authority names. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        return getPathStrategy(context, authority).getUriForFile(file);
    }

    /** A file's Uri is content://authority/name/path-inside-the-named-folder. */
    public static class Roots {
        final String authority;
        final Map<String, File> folders = new LinkedHashMap<>();

        Roots(String authority) {
            this.authority = authority;
        }

        /** The content Uri of a file inside one of the folders. */
        public Uri getUriForFile(File file) {
            // Uses the absolute path, not the canonical path the library resolves, so symbolic
            // links are not followed.
            String path = file.getAbsolutePath();
            // The first matching folder in XML order wins, whereas the library picks the most
            // specific root, the one with the longest path.
            for (Map.Entry<String, File> folder : folders.entrySet()) {
                String inside = relative(folder.getValue(), path);
                if (inside != null) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(folder.getKey()).appendEncodedPath(Uri.encode(inside, "/")).build();
                }
            }
            throw new IllegalArgumentException(file + " is in none of " + folders.values());
        }

        File file(Uri uri) {
            File folder = folders.get(uri.getPathSegments().get(0));
            File file = new File(folder, uri.getPath().substring(uri.getPathSegments().get(0).length() + 2));
            if (folder == null || relative(folder, file.getAbsolutePath()) == null) {
                throw new IllegalArgumentException(uri + " names no file this provider serves");
            }
            return file;
        }

        /** The path below the folder, or null when the path (with ".." taken out) is not below it. */
        private static String relative(File folder, String path) {
            String prefix = folder.getPath() + "/";
            String clean = new File(path).toPath().normalize().toString();
            return clean.startsWith(prefix) ? clean.substring(prefix.length()) : null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Builds the roots only; the library also throws SecurityException when the provider is
        // exported or does not grant Uri permissions.
        roots = getPathStrategy(context, info.authority);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(roots.file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = roots.file(uri);
        // Always returns both columns, whatever the projection asks for; the library keeps only
        // the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = roots.file(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("files are only read or deleted here");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("files are only read or deleted here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return roots.file(uri).delete() ? 1 : 0;
    }
}
