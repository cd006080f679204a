/*
 * Turns events into day buckets through MeditationHistory. Everything else comes from the window
 * of range.days days that ends on endDay: the bars, the events and streak it exposes, and the
 * dates sent to the listener. setData, setCurrentTimeFrame and selectDate each change one input,
 * notify the listener and redraw. A mode change only redraws.
 */
package com.ixrira.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.meditation.entity.MeditationEventEntity
import app.meditation.haptic.MeditationHistory
import app.meditation.haptic.Streak
import java.util.Calendar
import java.util.Date

/**
 * The History chart: one bar per day of the current time frame, for the current mode. The time
 * frame ends today, or on the day chosen with selectDate.
 */
class HistoryChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Declaration order is the order of the History tabs. */
    enum class ChartMode { TRAINING, CALM, FOCUS }

    enum class ChartRange(val days: Int) { TWO_WEEKS(14), ONE_MONTH(30), THREE_MONTHS(90) }

    interface TimeFrameListener {
        fun onTimeFrameChanged(startDate: Date, endDate: Date, selectMainDate: Boolean)
    }

    /** The events of one calendar day and their summed results. */
    class DayBucket @JvmOverloads constructor(
        val day: Calendar,
        val events: List<MeditationEventEntity> = emptyList(),
        val brainLoad: Float = 0f,
        val tigerResult: Float? = null,
        val focus: Float = 0f,
        val energy: Float = 0f
    ) {
        fun hasActivity(): Boolean = events.isNotEmpty()
    }

    var mode: ChartMode = ChartMode.TRAINING
        set(value) {
            field = value
            invalidate()
        }

    private var range = ChartRange.TWO_WEEKS
    /**
     * Starts as the moment of construction. Only its day matters for filtering, but its clock time
     * goes to the listener as the end date.
     */
    private var endDay: Calendar = Calendar.getInstance()
    private var buckets: List<DayBucket> = emptyList()
    private var listener: TimeFrameListener? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }

    fun setData(events: List<MeditationEventEntity>) {
        buckets = MeditationHistory.buildDailyChart(events)
        notifyTimeFrame(true)
        invalidate()
    }

    fun setTimeFrameChangedListener(listener: TimeFrameListener) {
        this.listener = listener
    }

    fun setCurrentTimeFrame(range: ChartRange) {
        this.range = range
        notifyTimeFrame(true)
        invalidate()
    }

    /** Moves the time frame so that it starts on the day of date (the start HistoryChartCell keeps). */
    fun selectDate(date: Date) {
        // With TWO_WEEKS, choosing day 1 moves endDay to day 14, so the window covers days 1 to
        // 14; the listener is told with selectMainDate false.
        endDay = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, range.days - 1) }
        notifyTimeFrame(false)
        invalidate()
    }

    /** The buckets of the current time frame, oldest first. */
    private val currentBuckets: List<DayBucket>
        get() {
            val end = dayStart(endDay)
            // Subtracting days - 1 keeps the window at exactly range.days days with both ends
            // included, and comparing day starts ignores the time of day.
            val start = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -(range.days - 1)) }
            return buckets.filter { !dayStart(it.day).before(start) && !dayStart(it.day).after(end) }
        }

    val currentTimeFrameEvents: List<MeditationEventEntity>
        get() = currentBuckets.flatMap { it.events }

    /**
     * The streak to show for the current time frame: the ongoing one (running up to the last
     * day) when there is one, else the frame's longest; with whether it is ongoing and whether it
     * is the longest of all the data.
     */
    val currentStreak: Triple<Streak, Boolean, Boolean>?
        get() {
            val frame = currentBuckets
            val streaks = MeditationHistory.streakRanges(frame)
            if (streaks.isEmpty()) return null
            val last = streaks.last()
            // For example, with window streaks of 5 and then 3 days, the 3 ending on a last bucket
            // that is today, and 7 as the longest in all data, the result is the 3-day streak,
            // true, false.
            val ongoing = last.indexRange.last == frame.size - 1 && dayStart(frame.last().day) == dayStart(Calendar.getInstance())
            // The non-null assertion holds because streaks was checked to be non-empty; when
            // counts are equal, maxByOrNull keeps the first.
            val streak = if (ongoing) last else streaks.maxByOrNull { it.count }!!
            val longestOverall = MeditationHistory.streakRanges(buckets).maxOfOrNull { it.count } ?: 0
            return Triple(streak, ongoing, streak.count >= longestOverall)
        }

    /** The explanation of the mode is offered once the frame holds enough valid events. */
    fun shouldShowExplanation(): Boolean =
        MeditationHistory.filterValid(currentTimeFrameEvents).size >= MeditationHistory.MIN_EVENT_COUNT

    private fun notifyTimeFrame(selectMainDate: Boolean) {
        val end = dayStart(endDay)
        val start = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -(range.days - 1)) }
        listener?.onTimeFrameChanged(start.time, endDay.time, selectMainDate)
    }

    private fun value(bucket: DayBucket): Float = when (mode) {
        ChartMode.TRAINING -> bucket.brainLoad
        ChartMode.CALM -> bucket.energy
        ChartMode.FOCUS -> bucket.focus
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = currentBuckets
        if (frame.isEmpty() || width == 0 || height == 0) return
        val max = frame.maxOf { value(it) }
        // When every value is zero or below, nothing is drawn, which also avoids dividing by a
        // zero max.
        if (max <= 0f) return
        val slot = width.toFloat() / range.days
        // Bars are aligned to the right: 10 buckets in 14 slots leave the first 4 empty, and each
        // bar's slot comes from its index, not its date.
        val offset = range.days - frame.size
        // Each bar fills the middle 60% of its slot. A width of 700 over 14 days gives slots of
        // 50, so with offset 4 the first bar spans x 210 to 240.
        frame.forEachIndexed { i, bucket ->
            val left = (offset + i) * slot + slot * 0.2f
            // Heights scale to the largest value, so value 2 with max 4 in a 400 px view puts the
            // top at 200.
            val top = height * (1f - value(bucket) / max)
            canvas.drawRect(left, top, left + slot * 0.6f, height.toFloat(), barPaint)
        }
    }

    /**
     * Works on a clone, so the Calendar passed in keeps its time.
     */
    private fun dayStart(c: Calendar): Calendar = (c.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
