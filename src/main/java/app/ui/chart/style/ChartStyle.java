/*
 * Holds two public float constants: lowAlpha at 0.4 and highAlpha at 0.8.
 */
package app.ui.chart.style;

public final class ChartStyle {

    public static final float lowAlpha = 0.4f;
    public static final float highAlpha = 0.8f;
}
