/*
 * View holder for a history header row that draws a chart with mode tabs, time-range buttons,
 * three summary stats, a card of insight rows and a background that animates between modes.
 * setEvents stores the list and hands it to HistoryChartView once a view is bound. bindView wires
 * the tab, radio and chart listeners, then restores the saved mode, time frame, events and
 * selected date. Each time-frame callback from the chart refreshes the stats, date labels,
 * insights and empty notice, and passes the chart's current events to EventsListener. Every
 * private helper reads the bound view, so none may run before bindView.
 */
package app.ui.chart.style

import android.animation.TimeAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.di.AnalyticsEvent
import app.meditation.entity.MeditationEventEntity
import app.meditation.haptic.MeditationHistory
import app.meditation.haptic.FormatKt
import app.meditation.util.DateUtils
import com.ixrira.app.R.id as ViewIds
import app.ui.adapter.view.BaseViewHolder
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.tabs.TabLayout
import com.ixrira.app.R
import com.ixrira.app.ui.custom.HistoryChartView
import com.ixrira.app.ui.views.history.activity.HistoryInfoActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

//<editor-fold desc="Chart">
class HistoryChartCell(private val listener: EventsListener) : BaseViewHolder<Boolean>() {
    /**
     * Reads the base class's bound view; helpers that use it assume bindView has already run.
     */
    private val view: View
        get() = v
    /**
     * Lets setEvents tell whether a view is bound yet before it touches the chart.
     */
    private val hasView: Boolean
        get() = hasView()

    /**
     * Used for the start of a range when it falls in the same calendar year as the end. The locale
     * is fixed when the holder is created.
     */
    private val monthDayFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Used for every end date that is not today, and for a start date in a different year from the
     * end.
     */
    private val yearFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    /**
     * Set in bindView; calling createInsightView before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Kept so that bindView can pass the same list to the chart again after a rebind.
     */
    private var events = listOf<MeditationEventEntity>()
    /**
     * Mirrors the selected tab. bindView selects the tab at this ordinal, so it survives a rebind.
     */
    private var mode = HistoryChartView.ChartMode.TRAINING
    /**
     * Mirrors the checked radio button and is written back to the radio group on bind.
     */
    private var timeFrame = HistoryChartView.ChartRange.TWO_WEEKS
    /**
     * Set only when the chart reports selectMainDate, and passed to selectDate at the end of
     * bindView.
     */
    private var selectedDate: Date? = null

    /**
     * Before a view is bound this only stores the list; bindView later pushes it through this same
     * method.
     */
    fun setEvents(data: List<MeditationEventEntity>) {
        events = data
        if (hasView) {
            view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.setData(data)
        }
    }

    /**
     * The old mode comes in as an argument, but the new mode is read from the chart. Call this
     * only after chart.mode has been changed, as onTabSelected does; otherwise old and new match
     * and nothing visibly changes.
     */
    private fun animateBackground(oldMode: HistoryChartView.ChartMode) {
        // mutate keeps the colour change on this view's drawable alone. The cast needs a
        // ColorDrawable background, which bindView sets through setBackgroundColor.
        val backgroundDrawable = view.findViewById<View>(ViewIds.chartBackgroundView)!!.background.mutate() as ColorDrawable
        val newMode = view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode

        val oldBackgroundColor = backgroundColor(oldMode)
        val newBackgroundColor = backgroundColor(newMode)

        val oldGradStartColor = gradientStartColor(oldMode)
        val newGradStartColor = gradientStartColor(newMode)

        val oldGradEndColor = gradientEndColor(oldMode)
        val newGradEndColor = gradientEndColor(newMode)

        val oldGradAlpha = gradientAlpha(oldMode)
        val newGradAlpha = gradientAlpha(newMode)

        val duration = 200L

        val colorEvaluator = ArgbEvaluatorCompat()

        // Drives progress from 0 to 1 over the 200 ms duration. Each update mixes the old and new
        // colours and alpha by the animated fraction.
        val animator = TimeAnimator.ofFloat(0f, 1f)
        animator.duration = duration

        animator.addUpdateListener {
            val progress = it.animatedFraction
            backgroundDrawable.color = colorEvaluator.evaluate(progress, oldBackgroundColor, newBackgroundColor)

            val newClrStart = colorEvaluator.evaluate(progress, oldGradStartColor, newGradStartColor)
            val newClrEnd = colorEvaluator.evaluate(progress, oldGradEndColor, newGradEndColor)
            // A GradientDrawable's colours are fixed at creation, so a new one is built on every
            // frame from the two interpolated colours.
            view.findViewById<View>(ViewIds.chartGradientView)!!.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(newClrStart, newClrEnd)
            )

            // Linear blend of the two alphas. From TRAINING to CALM, halfway through: (0.4 - 0.8)
            // * 0.5 + 0.8 = 0.6.
            val newAlpha = (newGradAlpha - oldGradAlpha) * progress + oldGradAlpha
            view.findViewById<View>(ViewIds.chartGradientView)!!.alpha = newAlpha
        }

        animator.start()
    }

    /**
     * Produces "start - end". The start omits the year when both dates share a year, and the end
     * always shows the year unless it is today.
     */
    private fun formatDateRange(startDate: Date, endDate: Date): String {
        val calStart = Calendar.getInstance()
        calStart.time = startDate

        val calEnd = Calendar.getInstance()
        calEnd.time = endDate

        val isSameYear = calStart.get(Calendar.YEAR) == calEnd.get(Calendar.YEAR)
        val startDateString = (if (isSameYear) monthDayFormat else yearFormat).format(startDate)

        // takeIf yields null when the end date is not today, so the elvis falls through to the
        // full year format. Otherwise the localized "today" string is used.
        val isToday = DateUtils.isToday(endDate)
        val endDateString = isToday.takeIf { it }?.let { getResString(R.string.history_today) }
            ?: yearFormat.format(endDate)

        return "$startDateString - $endDateString"
    }

    private fun getResString(resId: Int) = view.context.getString(resId)

    /**
     * Writes the same range text to both the chart label and the list label.
     */
    private fun updateDateLabels(startDate: Date, endDate: Date) {
        val dateRange = formatDateRange(startDate, endDate)
        view.findViewById<TextView>(ViewIds.txtChartDateLabel)!!.text = dateRange
        view.findViewById<TextView>(ViewIds.txtListDateLabel)!!.text = dateRange
    }

    /**
     * Stats come from the chart's currentTimeFrameEvents, not from the stored events field, so
     * they follow the visible range.
     */
    private fun updateStats() {
        val stats = computeStats(view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.currentTimeFrameEvents)
        val labels = statLabels()

        view.findViewById<TextView>(ViewIds.txtPrimaryStatLabel)!!.text = labels.first
        view.findViewById<TextView>(ViewIds.txtSecondaryStatLabel)!!.text = labels.second
        view.findViewById<TextView>(ViewIds.txtThirdStatLabel)!!.text = labels.third

        view.findViewById<TextView>(ViewIds.txtPrimaryStat)!!.text = stats.first
        view.findViewById<TextView>(ViewIds.txtSecondaryStat)!!.text = stats.second
        view.findViewById<TextView>(ViewIds.txtThirdStat)!!.text = stats.third

        // The percent sign next to the primary stat shows only in CALM or FOCUS mode, and only
        // when that stat is not the "-" placeholder.
        val shouldShowPrimaryStatPercent = stats.first != "-" &&
                view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode != HistoryChartView.ChartMode.TRAINING

        view.findViewById<TextView>(ViewIds.txtPrimaryStatPercent)!!.visibility =
            if (shouldShowPrimaryStatPercent) View.VISIBLE else View.GONE

        // The secondary stat icon is the training icon in TRAINING mode and the trend icon
        // otherwise.
        view.findViewById<ImageView>(ViewIds.imgSecondaryStat)!!.setImageResource(
            if (view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode == HistoryChartView.ChartMode.TRAINING)
                R.drawable.ic_training_light else R.drawable.ic_trend_light
        )
    }

    /**
     * Labels are returned in the same order as the values from computeStats: primary, secondary,
     * third.
     */
    private fun statLabels(): Triple<String, String, String> {
        val hc = view.findViewById<HistoryChartView>(ViewIds.historyChart)!!
        return when (hc.mode) {
            HistoryChartView.ChartMode.TRAINING -> Triple(
                    getResString(R.string.history_avg_hrv),
                    getResString(R.string.history_sessions).lowercase(Locale.getDefault()),
                    getResString(R.string.history_minutes)
            )
            HistoryChartView.ChartMode.CALM -> Triple(
                    getResString(R.string.history_avg_calm),
                    getResString(R.string.history_max_calm),
                    getResString(R.string.history_minutes_calm)
            )
            HistoryChartView.ChartMode.FOCUS -> Triple(
                    getResString(R.string.history_avg_focus),
                    getResString(R.string.history_max_focus),
                    getResString(R.string.history_minutes_focus)
            )
        }
    }

    /**
     * Picks the metrics for the chart's current mode. An average that returns null shows as "-".
     * The third value is always a formatted total time summed over the given events, so an empty
     * list gives a zero total.
     */
    private fun computeStats(events: List<MeditationEventEntity>): Triple<String, String, String> {
        return when (view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode) {
            HistoryChartView.ChartMode.TRAINING -> {
                var totalTime = 0.0
                // The HRV average is rounded to a whole number; null, such as when no events give
                // a value, becomes "-".
                val avgHrv = MeditationHistory.averageThirdMetric(events)?.roundToInt()
                // TRAINING totals the full session duration of every event.
                events.forEach { totalTime += it.meditationResults.durationSeconds }
                val duration = FormatKt.formatDuration(totalTime)

                Triple(
                        avgHrv?.toString() ?: "-",
                        events.size.toString(),
                        duration
                )
            }

            HistoryChartView.ChartMode.CALM -> {
                var totalTime = 0.0
                val avgCalmness = MeditationHistory.averageFirstMetric(events)
                // The average is treated as a fraction and shown as a whole percent, for example
                // 0.726 × 100 = 72.6, rounded to 73.
                val avgCalmnessPerc = avgCalmness?.times(100)?.roundToInt()
                val bestScore = MeditationHistory.bestScore(events)

                // An event with no calmTime adds 0 to the total instead of failing.
                events.forEach { totalTime += it.meditationResults.calmTime ?: 0.0 }
                val duration = FormatKt.formatDuration(totalTime)

                Triple(
                        avgCalmnessPerc?.toString() ?: "-",
                        bestScore?.let { "$it%" } ?: "-",
                        duration
                )
            }

            HistoryChartView.ChartMode.FOCUS -> {
                var totalTime = 0.0

                val avgFocus = MeditationHistory.averageSecondMetric(events)
                val avgFocusPerc = avgFocus?.times(100)?.roundToInt()
                // bestDuration is shown with a "%" suffix in the same way bestScore is in CALM
                // mode.
                val bestDuration = MeditationHistory.bestDuration(events)

                // An event with no focusTime adds 0 to the total.
                events.forEach { totalTime += it.meditationResults.focusTime ?: 0.0 }
                val duration = FormatKt.formatDuration(totalTime)

                Triple(
                        avgFocusPerc?.toString() ?: "-",
                        bestDuration?.let { "$it%" } ?: "-",
                        duration
                )
            }
        }
    }

    /**
     * The insight rows are rebuilt from scratch on every call. removeAllViews stops rows from
     * piling up across tab and range changes.
     */
    private fun updateInsights() {
        val container = view.findViewById<LinearLayout>(ViewIds.containerInsights)!!
        container.removeAllViews()

        val streak = view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.currentStreak

        if (streak != null) {
            val tv = createInsightView()
            // The first true flag wins: the ongoing text first, then the longest text, and the
            // past text when both are false. The streak's count is passed as the format argument.
            val res = when {
                streak.second -> R.string.history_insight_streak_ongoing
                streak.third -> R.string.history_insight_streak_longest
                else -> R.string.history_insight_streak_past
            }
            tv.text = view.context.getString(res, streak.first.count)
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_streak, 0, 0, 0)
            view.findViewById<LinearLayout>(ViewIds.containerInsights)!!.addView(tv)
        }

        // Adds the not-enough-data notice when fewer than three events in the visible range pass
        // filterValid. Two valid events show it; three do not.
        if (MeditationHistory.filterValid(view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.currentTimeFrameEvents).size < 3) {
            val tv = createInsightView()
            tv.setText(R.string.history_insight_not_enough_data)
            view.findViewById<LinearLayout>(ViewIds.containerInsights)!!.addView(tv)
        }

        // The explanation row is tappable. It reports the mode's analytics event and opens the
        // info screen for the current mode.
        if (view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.shouldShowExplanation()) {
            val tv = createInsightView()
            tv.setText(explanationRes(view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode))
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_navigation, 0)
            tv.setOnClickListener {
                resolveTheme().report()
                HistoryInfoActivity.start(view.context, view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode)
            }
            view.findViewById<LinearLayout>(ViewIds.containerInsights)!!.addView(tv)
        }

        // The whole card is hidden when none of the three checks added a row.
        val willShow = view.findViewById<LinearLayout>(ViewIds.containerInsights)!!.childCount > 0
        view.findViewById<CardView>(ViewIds.insightsCard)!!.visibility = if (willShow) View.VISIBLE else View.GONE
    }

    private fun explanationRes(mode: HistoryChartView.ChartMode): Int = when (mode) {
            HistoryChartView.ChartMode.TRAINING -> R.string.history_training_explanation
            HistoryChartView.ChartMode.CALM -> R.string.history_calm_explanation
            HistoryChartView.ChartMode.FOCUS -> R.string.history_focus_explanation
        }

    /**
     * Inflates with the container as parent so layout params resolve, but does not attach; each
     * caller adds the row itself.
     */
    private fun createInsightView(): TextView {
        return layoutInflater.inflate(R.layout.cell_history_insight,
                view.findViewById<LinearLayout>(ViewIds.containerInsights)!!, false) as TextView
    }

    /**
     * Background colour per mode, used for the first draw in bindView and as the start and end
     * points of animateBackground.
     */
    private fun backgroundColor(mode: HistoryChartView.ChartMode): Int {
        val colorRes = when (mode) {
            HistoryChartView.ChartMode.TRAINING -> R.color.history_chart_bg_training
            HistoryChartView.ChartMode.CALM -> R.color.history_chart_bg_calm
            HistoryChartView.ChartMode.FOCUS -> R.color.history_chart_bg_focus
        }

        return view.context.getColor(colorRes)
    }

    /**
     * TRAINING draws the gradient overlay at 0.8 alpha; CALM and FOCUS use 0.4.
     */
    private fun gradientAlpha(mode: HistoryChartView.ChartMode) = when (mode) {
        HistoryChartView.ChartMode.TRAINING -> 0.8f
        else -> 0.4f
    }

    private fun gradientStartColor(mode: HistoryChartView.ChartMode): Int {
        val colorRes = when (mode) {
            HistoryChartView.ChartMode.TRAINING -> R.color.history_chart_gradient_training_start
            HistoryChartView.ChartMode.CALM -> R.color.history_chart_gradient_calm_start
            HistoryChartView.ChartMode.FOCUS -> R.color.history_chart_gradient_focus_start
        }

        return view.context.getColor(colorRes)
    }

    private fun gradientEndColor(mode: HistoryChartView.ChartMode): Int {
        val colorRes = when (mode) {
            HistoryChartView.ChartMode.TRAINING -> R.color.history_chart_gradient_training_end
            HistoryChartView.ChartMode.CALM -> R.color.history_chart_gradient_calm_end
            HistoryChartView.ChartMode.FOCUS -> R.color.history_chart_gradient_focus_end
        }

        return view.context.getColor(colorRes)
    }

    /**
     * Layout inflated for this row.
     */
    override fun getLayoutResId(): Int
        = R.layout.cell_history_header

    /**
     * Applies the chart's current mode styling straight away without animation, then wires the
     * listeners. Restoring saved state comes last so that those listeners react to it.
     */
    override fun bindView(v: View) {
        super.bindView(v)

        layoutInflater = LayoutInflater.from(v.context)

        // Setting a colour here makes the background a ColorDrawable, which animateBackground
        // later casts to.
        v.findViewById<View>(ViewIds.chartBackgroundView)!!.setBackgroundColor(backgroundColor(v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode))
        v.findViewById<View>(ViewIds.chartGradientView)!!.apply {
            background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                            gradientStartColor(v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode),
                            gradientEndColor(v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode)
                    )
            )
            alpha = gradientAlpha(v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode)
        }

        v.findViewById<TabLayout>(ViewIds.tabs)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentMode = v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode
                // Tab positions index into ChartMode.values(), so the tab order must match the
                // enum declaration order. The chart's mode is set before the updates because each
                // of them reads it.
                mode = HistoryChartView.ChartMode.values()[tab.position]
                v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode = mode
                updateStats()
                updateInsights()
                // currentMode was captured before the chart's mode changed, so it serves as the
                // old end of the animation.
                animateBackground(currentMode)
            }
        })

        v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.setTimeFrameChangedListener(object : HistoryChartView.TimeFrameListener {
            override fun onTimeFrameChanged(startDate: Date, endDate: Date, selectMainDate: Boolean) {
                // Only a callback flagged selectMainDate changes the date that bindView restores.
                if (selectMainDate) {
                    selectedDate = startDate
                }

                // The UI refresh runs later from the view's message queue rather than inside the
                // chart's callback.
                v.post {
                    updateStats()
                    updateDateLabels(startDate, endDate)
                    updateInsights()

                    val events = v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.currentTimeFrameEvents
                    // Shows the empty-sessions text when the visible range has no events.
                    v.findViewById<TextView>(ViewIds.txtSessionsEmpty)!!.visibility =
                        if (events.isEmpty()) View.VISIBLE else View.GONE
                    // The listener gets the chart's events for the current range, not the full
                    // stored list.
                    listener.onEventsChanged(events)
                }
            }
        })

        // The info icon reports the same per-mode analytics event and opens the same screen as the
        // explanation insight row.
        v.findViewById<ImageView>(ViewIds.imgInfo)!!.setOnClickListener {
            resolveTheme().report()
            HistoryInfoActivity.start(v.context, v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode)
        }

        // Any checked id other than the 1M or 3M button, including a cleared group, falls back to
        // TWO_WEEKS.
        v.findViewById<RadioGroup>(ViewIds.rgroupTimeFrame)!!.setOnCheckedChangeListener { _, checkedId ->
            timeFrame = when (checkedId) {
                R.id.rbtn1M -> HistoryChartView.ChartRange.ONE_MONTH
                R.id.rbtn3M -> HistoryChartView.ChartRange.THREE_MONTHS
                else -> HistoryChartView.ChartRange.TWO_WEEKS
            }

            v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.setCurrentTimeFrame(timeFrame)
        }

        // RadioGroup.check fires the listener above only when the checked id changes, which then
        // passes timeFrame to the chart.
        v.findViewById<RadioGroup>(ViewIds.rgroupTimeFrame)!!.check(
                when (timeFrame) {
                    HistoryChartView.ChartRange.TWO_WEEKS -> R.id.rbtn2W
                    HistoryChartView.ChartRange.ONE_MONTH -> R.id.rbtn1M
                    HistoryChartView.ChartRange.THREE_MONTHS -> R.id.rbtn3M
                }
        )

        // Selecting the tab for the saved mode calls onTabSelected only if another tab was
        // selected. Selecting the current tab calls onTabReselected, which does nothing.
        v.findViewById<TabLayout>(ViewIds.tabs)!!.selectTab(
                v.findViewById<TabLayout>(ViewIds.tabs)!!.getTabAt(mode.ordinal)
        )

        // Pushes the stored events to the freshly bound chart.
        setEvents(events)

        // Restore the date that was selected before the view was bound again
        selectedDate?.let {
            v.findViewById<HistoryChartView>(ViewIds.historyChart)!!.selectDate(it)
        }
    }

    /**
     * Maps the chart's current mode to the analytics event that both info click handlers report.
     */
    private fun resolveTheme()  = when (view.findViewById<HistoryChartView>(ViewIds.historyChart)!!.mode) {
        HistoryChartView.ChartMode.TRAINING -> AnalyticsEvent.HistoryViewTrainingExplanation
        HistoryChartView.ChartMode.CALM -> AnalyticsEvent.HistoryViewCalmExplanation
        HistoryChartView.ChartMode.FOCUS -> AnalyticsEvent.HistoryViewFocusExplanation
    }

    /**
     * The bound Boolean and the payload go to onPayloadChanged, whose body is empty, so neither
     * affects the view.
     */
    override fun populateView(data: Boolean, payload: Map<String, *>) {
        onPayloadChanged(data, payload)
    }

    fun onPayloadChanged(data: Boolean, payload: Map<String, *>) {}

    /**
     * Called after each chart time-frame change with the events currently in range.
     */
    interface EventsListener {
        fun onEventsChanged(events: List<MeditationEventEntity>)
    }
}
//</editor-fold>
