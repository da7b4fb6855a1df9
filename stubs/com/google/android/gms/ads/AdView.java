// Stand-in for Play services ads' AdView, the banner view; each load shows a plain view reading "Test ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /** A test ad fills any ad unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: the request is filled with a test ad. */
    public void loadAd(AdRequest request) {
        TextView testAd = new TextView(getContext());
        testAd.setText("Test ad");
        testAd.setGravity(Gravity.CENTER);
        testAd.setTextColor(Color.BLACK);
        testAd.setBackgroundColor(Color.LTGRAY);
        int height = adSize == null ? LayoutParams.WRAP_CONTENT
                : Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(testAd, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
