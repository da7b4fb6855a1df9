// Stand-in for Play services ads' LoadAdError under its short name (the published LoadAdError is its base).
package c.e.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public class l extends LoadAdError {
    public l(int code, String message, String domain) {
        super(code, message, domain);
    }
}
