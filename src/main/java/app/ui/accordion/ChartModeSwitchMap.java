/*
 * Maps HistoryChartView.ChartMode ordinals to case numbers: CALM to 1 and FOCUS to 2. Any other
 * mode reads 0, the array default.
 */
package app.ui.accordion;

import com.ixrira.app.ui.custom.HistoryChartView;

public final class ChartModeSwitchMap {
    public static final int[] $SwitchMap$com$ixrira$app$ui$custom$HistoryChartView$Mode = new int[HistoryChartView.ChartMode.values().length];

    static {
        $SwitchMap$com$ixrira$app$ui$custom$HistoryChartView$Mode[HistoryChartView.ChartMode.CALM.ordinal()] = 1;
        $SwitchMap$com$ixrira$app$ui$custom$HistoryChartView$Mode[HistoryChartView.ChartMode.FOCUS.ordinal()] = 2;
    }
}
