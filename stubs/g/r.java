// Stand-in for OkHttp's HttpUrl: e() the encoded path, g() the encoded query (null when there is none).
package g;

import android.net.Uri;

public final class r {
    private final Uri url;

    public r(String url) {
        this.url = Uri.parse(url);
    }

    public String e() {
        String path = url.getEncodedPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    public String g() {
        return url.getEncodedQuery();
    }
}
