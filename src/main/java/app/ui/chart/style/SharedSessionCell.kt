/*
 * Fills a session row layout from either a stored MeditationEventEntity (populateView) or a
 * SharedMeditationResults plus optional reflection text (bindSharedResults). The duration, heart
 * rate and HRV blocks share one sub-layout, so every write first finds the block by its container
 * id and then its lblSessionTitle or imgView child. bindView puts fixed icon and unit labels on
 * the inflated view, and both binders fill title, date, duration, donut chart, stats and
 * reflection. The separator and reflection label appear only for non-blank reflection text, and
 * taps on the reflection go to the optional listener.
 */
package app.ui.chart.style

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.group.feed.ConnectionQuality
import app.meditation.entity.MeditationEventEntity
import app.meditation.haptic.MeditationHistory
import app.ui.adapter.ItemClickListener
import app.ui.adapter.view.BaseViewHolder
import com.ixrira.app.R
import com.ixrira.app.domain.model.TimeOfDay
import com.ixrira.app.infrastructure.coreapi.group.SharedMeditationResults
import com.ixrira.app.ui.custom.DonutChartView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * When listener is null, tapping the reflection label does nothing.
 */
class SharedSessionCell(val listener: ItemClickListener<String>? = null) :
    BaseViewHolder<MeditationEventEntity>() {
    /**
     * Only the duration block gets a fixed icon here, because the heart rate and HRV icons depend
     * on trend values written during binding.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        view.findViewById<View>(R.id.viewDuration)!!
            .findViewById<ImageView>(R.id.imgView)!!
            .setImageResource(R.drawable.ic_clock)
        view.findViewById<View>(R.id.viewDuration)!!
            .findViewById<TextView>(R.id.lblSessionSubTitle)!!.text = "Mins"

        view.findViewById<View>(R.id.viewHeartRate)!!
            .findViewById<TextView>(R.id.lblSessionSubTitle)!!.text = "BPM"

        view.findViewById<View>(R.id.viewHRV)!!
            .findViewById<TextView>(R.id.lblSessionSubTitle)!!.text = "HRV"
    }

    override fun getLayoutResId(): Int {
        return R.layout.cell_session
    }

    /**
     * Values arrive precomputed; heart rate and HRV are truncated with toInt, so 72.9 shows as
     * "72". This path never sets the visibility of chart or lblNoData, so both keep whatever state
     * the view already had.
     */
    fun bindSharedResults(sharedMeditationResults: SharedMeditationResults, reflection: String?) {
        v.findViewById<TextView>(R.id.lblTitle)!!.text =
            sharedMeditationResults.title
        v.findViewById<TextView>(R.id.lblDate)!!.text =
            sharedMeditationResults.date
        v.findViewById<TextView>(R.id.lblDate)!!
            .setCompoundDrawablesWithIntrinsicBounds(
                0, 0, TimeOfDay.fromString(sharedMeditationResults.timeOfDay ?: "").getIconRes(), 0
            )

        v.findViewById<View>(R.id.viewDuration)!!
            .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
            sharedMeditationResults.durationText

        val chartData =
            DonutChartView.ChartData(
                sharedMeditationResults.calmPercent.toFloat(),
                sharedMeditationResults.focusPercent.toFloat(),
                sharedMeditationResults.overlapPercent.toFloat()
            )

        v.findViewById<DonutChartView>(R.id.chart)!!
            .data = chartData

        v.findViewById<View>(R.id.viewHeartRate)!!
            .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
            "${sharedMeditationResults.averageHeartRate.toInt()}"

        v.findViewById<View>(R.id.viewHeartRate)!!
            .findViewById<ImageView>(R.id.imgView)!!.setImageResource(MeditationHistory.downTrendIcon(sharedMeditationResults.heartRateTrend))

        v.findViewById<View>(R.id.viewHRV)!!
            .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
            "${sharedMeditationResults.hrv.toInt()}"

        v.findViewById<View>(R.id.viewHRV)!!
            .findViewById<ImageView>(R.id.imgView)!!.setImageResource(MeditationHistory.upTrendIcon(sharedMeditationResults.hrvTrend))

        // Writing an empty string for a null reflection clears any text left from an earlier bind.
        v.findViewById<TextView>(R.id.lblReflection)!!.text =
            reflection?.trim() ?: ""

        v.findViewById<View>(R.id.separator)!!.isVisible =
            reflection?.isNotBlank() == true

        v.findViewById<TextView>(R.id.lblReflection)!!.isVisible =
            reflection?.isNotBlank() == true

        v.findViewById<TextView>(R.id.lblReflection)!!.setOnClickListener {
            // orEmpty passes "" for a null reflection, although the label is hidden in that case.
            listener?.onItemClicked(reflection.orEmpty(), emptyMap<String, Any>())
        }

    }


    /**
     * Chart and stats are filled only when the results carry usable connection data; otherwise the
     * stats show dash placeholders and lblNoData takes the chart's place.
     */
    override fun populateView(event: MeditationEventEntity, payload: Map<String, *>) {
        v.findViewById<TextView>(R.id.lblTitle)!!.text =
            event.meditationResults.title
        val format = SimpleDateFormat("EE, MMM d", Locale.getDefault())
        format.setTimeZone(event.zone)
        v.findViewById<TextView>(R.id.lblDate)!!.text =
            format.format(event.startedAt)
        v.findViewById<TextView>(R.id.lblDate)!!
            .setCompoundDrawablesWithIntrinsicBounds(
                0, 0, event.meditationResults.timeOfDayIcon, 0
            )

        v.findViewById<View>(R.id.viewDuration)!!
            .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
            event.durationText

        // A null reflection leaves the label's earlier text in place; the visibility checks at the
        // end hide it then.
        event.reflection?.let {
            v.findViewById<TextView>(R.id.lblReflection)!!.text = it.trim()
        }

        // Needs a non-null connectionQuality string that ConnectionQuality.parse does not map to
        // NODATA.
        val hasData =
            event.meditationResults.connectionQuality != null && ConnectionQuality.parse(event.meditationResults.connectionQuality!!) != ConnectionQuality.NODATA

        var chartData: DonutChartView.ChartData? = null
        if (hasData) {
            // The third slice is overlap, meaning total focus minus focus-only: a total of 60 with
            // 45 focus-only gives 15. Any missing percentage counts as 0.
            chartData = DonutChartView.ChartData(
                (event.meditationResults.calmOnlyPercentage ?: 0.0).toFloat(),
                (event.meditationResults.focusOnlyPercentage ?: 0.0).toFloat(),
                ((event.meditationResults.focusTotalPercentage ?: 0.0) - (event.meditationResults.focusOnlyPercentage ?: 0.0)).toFloat()
            )

            v.findViewById<View>(R.id.viewHeartRate)!!
                .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
                "${event.meditationResults.heartRate}"

            v.findViewById<View>(R.id.viewHeartRate)!!
                .findViewById<ImageView>(R.id.imgView)!!
                .setImageResource(MeditationHistory.downTrendIcon(event.meditationResults.heartRateTrend))

            v.findViewById<View>(R.id.viewHRV)!!
                .findViewById<TextView>(R.id.lblSessionTitle)!!.text =
                "${event.meditationResults.hrv}"
            v.findViewById<View>(R.id.viewHRV)!!
                .findViewById<ImageView>(R.id.imgView)!!
                .setImageResource(MeditationHistory.upTrendIcon(event.meditationResults.hrvTrend))
        }

        // chartData stays null exactly when hasData is false, and resource id 0 clears the trend
        // icon.
        if (chartData == null) {
            v.findViewById<View>(R.id.viewHeartRate)!!
                .findViewById<TextView>(R.id.lblSessionTitle)!!.text = "   -   "

            v.findViewById<View>(R.id.viewHeartRate)!!
                .findViewById<ImageView>(R.id.imgView)!!
                .setImageResource(0)

            v.findViewById<View>(R.id.viewHRV)!!
                .findViewById<TextView>(R.id.lblSessionTitle)!!.text = "   -   "

            v.findViewById<View>(R.id.viewHRV)!!
                .findViewById<ImageView>(R.id.imgView)!!
                .setImageResource(0)
        }

        // previewMode is compared with true, so a null value selects the no-data text and the
        // heart rate icon.
        v.findViewById<TextView>(R.id.lblNoData)!!
            .setText(
                if (event.previewMode == true) R.string.session_cell_no_device else R.string.session_cell_no_data
            )

        v.findViewById<TextView>(R.id.lblNoData)!!
            .setCompoundDrawablesWithIntrinsicBounds(
                0, if (event.previewMode == true) (R.drawable.ic_no_device) else R.drawable.ic_heart_rate, 0, 0
            )

        v.findViewById<DonutChartView>(R.id.chart)!!
            .data = chartData


        // isInvisible keeps the layout space, so chart and lblNoData swap in the same spot and
        // exactly one of them shows.
        v.findViewById<DonutChartView>(R.id.chart)!!.isInvisible =
            chartData == null

        v.findViewById<TextView>(R.id.lblNoData)!!.isInvisible =
            chartData != null

        // The separator uses the same non-blank test as the reflection label, so both always
        // appear or hide together.
        v.findViewById<View>(R.id.separator)!!.isVisible =
            event.reflection != null && event.reflection!!.isNotBlank()

        v.findViewById<TextView>(R.id.lblReflection)!!.isVisible =
            event.reflection != null && event.reflection!!.isNotBlank()

    }

}
