/*
 * A GradientDrawable whose setColor override only passes the color on to the base class.
 */
package app.ui.indicator;

import android.graphics.drawable.GradientDrawable;

public final class IndicatorDrawable extends GradientDrawable {


    @Override
    public void setColor(int unselectedColor) {
        super.setColor(unselectedColor);
    }
}
