/*
 * Maps HistoryChartView.ChartRange ordinals to case numbers; only TWO_WEEKS gets 1, and every
 * other range reads 0.
 */
package app.ui.accordion;

import com.ixrira.app.ui.custom.HistoryChartView;

public final class ChartRangeSwitchMap {
    public static final int[] $SwitchMap$com$ixrira$app$ui$custom$HistoryChartView$Range = new int[HistoryChartView.ChartRange.values().length];

    static {
        $SwitchMap$com$ixrira$app$ui$custom$HistoryChartView$Range[HistoryChartView.ChartRange.TWO_WEEKS.ordinal()] = 1;
    }
}
