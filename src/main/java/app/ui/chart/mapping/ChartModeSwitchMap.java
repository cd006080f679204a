/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.chart.mapping;

public final class ChartModeSwitchMap {
}
