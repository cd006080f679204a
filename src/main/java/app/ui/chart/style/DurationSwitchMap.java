/*
 * Declares an empty final class that has no members at all.
 */
package app.ui.chart.style;

public final class DurationSwitchMap {
}
