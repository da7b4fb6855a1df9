// Stand-in for Play services ads' InterstitialAdLoadCallback.
package c.e.b.b.a.a0;

import c.e.b.b.a.l;

public abstract class b_2 {
    /** The ad failed to load. */
    public void a(l loadAdError) {
    }

    /** The ad loaded: an InterstitialAd. */
    public void b(Object ad) {
    }
}
