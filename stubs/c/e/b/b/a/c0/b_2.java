// Stand-in for Play services ads' NativeAd under its short name (the published NativeAd extends it and is what loads).
package c.e.b.b.a.c0;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent = new MediaContent();

    protected b_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** A test ad holds nothing to release. */
    public void destroy() {
    }

    /** destroy() under its short name. */
    public void a() {
        destroy();
    }

    /** OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
