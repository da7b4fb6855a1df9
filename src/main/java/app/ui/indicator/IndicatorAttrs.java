/*
 * Holds three arrays of indicator attribute ids, each in ascending order; every id in colorAttrs
 * also appears in extendedAttrs.
 */
package app.ui.indicator;

/**
 * Attrs for Indicator.
 *
 */
public final class IndicatorAttrs {
    /**
     * Shares only its first four ids with colorAttrs.
     */
    public static final int[] styleableAttrs = new int[] {
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968952,
            2130969429,
            2130969467
        };

    public static final int[] extendedAttrs = new int[] { 2130968923, 2130968946, 2130968947, 2130968948, 2130968949,
            2130968950, 2130968951, 2130969542};

    public static final int[] colorAttrs = new int[]{ 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951 };

}
