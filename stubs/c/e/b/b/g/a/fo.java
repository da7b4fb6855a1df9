// Stand-in for Play services ads' app-open load listener that carries the app's callback.
package c.e.b.b.g.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class fo {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public fo(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
    }
}
