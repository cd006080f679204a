/*
 * Fills the body page of a session result from the event stored in its arguments. The duration
 * text is shown as given. Heart rate and HRV go through their string resources, and a null result
 * shows the no-value string instead.
 */
package app.home.meditation.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.meditation.entity.MeditationEventEntity
import com.ixrira.app.R
import kotlinx.android.synthetic.main.fragment_results_body.*

/**
 * The body page of a session result: duration, average heart rate and HRV.
 */
class ResultsBodyFragment : Fragment() {

    companion object {
        private const val ARG_EVENT = "event"
        private const val ARG_CLOSABLE = "player_activity_closable"

        fun newInstance(event: MeditationEventEntity, playerActivityClosable: Boolean) = ResultsBodyFragment().apply {
            arguments = bundleOf(ARG_EVENT to event, ARG_CLOSABLE to playerActivityClosable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_results_body, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event must have been stored by newInstance; a missing argument fails the cast to a
        // non-null type and throws.
        val event = requireArguments().getSerializable(ARG_EVENT) as MeditationEventEntity
        val results = event.meditationResults
        lblDurationValue.text = event.durationText
        // A null reading falls back to results_no_value, so a session without heart rate shows
        // that placeholder instead of a formatted number.
        lblHeartRateValue.text = results.heartRate?.let { getString(R.string.results_heart_rate_value, it) } ?: getString(R.string.results_no_value)
        lblHrvValue.text = results.hrv?.let { getString(R.string.results_hrv_value, it) } ?: getString(R.string.results_no_value)
    }
}
