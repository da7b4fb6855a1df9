// Stand-in for Play services ads' banner view (BaseAdView); each load shows a plain view reading "Test ad".
package c.e.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {
    private g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    /** A test ad fills any ad unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: the request is filled with a test ad. */
    public void a(f_2 request) {
        TextView testAd = new TextView(getContext());
        testAd.setText("Test ad");
        testAd.setGravity(Gravity.CENTER);
        testAd.setTextColor(Color.BLACK);
        testAd.setBackgroundColor(Color.LTGRAY);
        int height = adSize == null ? LayoutParams.WRAP_CONTENT
                : Math.round(adSize.b * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(testAd, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
