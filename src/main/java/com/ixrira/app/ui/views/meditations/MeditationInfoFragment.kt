/*
 * Builds one info page for the player. It reads the meditation from its arguments, shows the
 * title, reports a view event and fills a details list whose getters and setters all go to the
 * parent fragment's MeditationPlayerViewModel. Three LiveData observers, bound to the view
 * lifecycle, push backdrop, pattern and instructor changes into the adapter. When the parent's
 * view has a bottomSheet, a title tap toggles the sheet, and each state change updates the
 * description. Detail taps launch the backdrop or vibration picker on the parent fragment.
 */
package com.ixrira.app.ui.views.meditations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AnalyticsEvent
import app.di.SessionManager
import app.group.feed.Criteria
import app.home.meditation.player.MeditationDetailsAdapter
import app.meditation.entity.Meditation
import app.meditation.player.MeditationPlayerViewModel
import app.toast.Callback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrira.app.R
import com.ixrira.app.ui.views.meditations.activity.ShareToGroupActivity
import kotlinx.android.synthetic.main.fragment_meditation_info.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One page of the player's info pager: the meditation's title and its details list
 * (MeditationDetailsAdapter) inside the player's bottom sheet. It works on the player's view model
 * and reports the sheet state to the player.
 */
class MeditationInfoFragment : Fragment() {

    /**
     * The parent opts in by implementing this. The cast in onViewCreated is optional, so a parent
     * without it simply gets no notification.
     */
    interface BottomSheetStateListener {
        fun onBottomSheetChanged(isExpanded: Boolean)
    }

    companion object {
        private const val ARG_MEDITATION = "meditation"
        private const val ARG_CRITERIA = "criteria"

        /**
         * Both values go into the arguments bundle so they survive recreation. The meditation must
         * be Serializable, because onViewCreated reads it back with getSerializable.
         */
        fun newInstance(meditation: Meditation, criteria: Criteria?) = MeditationInfoFragment().apply {
            arguments = bundleOf(ARG_MEDITATION to meditation, ARG_CRITERIA to criteria)
        }
    }

    private val appSession: SessionManager by inject()

    /**
     * Resolved on each access from the parent fragment's scope, so this page shares the player's
     * view model instead of owning one. It therefore needs a parent fragment to be attached.
     */
    private val viewModel: MeditationPlayerViewModel
        get() = requireParentFragment().getViewModel()

    private lateinit var detailsAdapter: MeditationDetailsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_meditation_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val meditation = requireArguments().getSerializable(ARG_MEDITATION) as Meditation
        // Copied once into a local that shadows the property, so the lambdas below capture one
        // instance instead of calling requireParentFragment each time.
        val viewModel = viewModel
        lblTitle.text = meditation.title
        // Runs on every view creation, so a recreated view reports the event again.
        AnalyticsEvent.ViewedMeditation(meditation.id, meditation.title, meditation.category, meditation.isPremium, viewModel.locationName).report()

        detailsAdapter = MeditationDetailsAdapter(
            requireContext(),
            appSession,
            Callback<Int> { type -> onDetailClicked(type) },
            object : MeditationDetailsAdapter.ShareClickListener {
                override fun onShareClick(meditation: Meditation) =
                    ShareToGroupActivity.start(requireActivity(), meditation, null)
            },
            meditation,
            { viewModel.selectedDuration },
            { viewModel.isBackdropEnabled() },
            { viewModel.muteState().value ?: false },
            { duration ->
                viewModel.setDuration(duration)
                // Only row 0 is redrawn after a duration change. When it rebinds, it can read the
                // new value through the selectedDuration getter passed above.
                detailsAdapter.notifyItemChanged(0)
            },
            { enabled -> viewModel.setBackdropEnabled(enabled) },
            { muted -> viewModel.setMuted(muted) },
            { _ -> },
            viewModel.source,
            viewModel.selectedPattern.value
        )
        lstDetails.layoutManager = LinearLayoutManager(requireContext())
        lstDetails.adapter = detailsAdapter

        // Each observer pairs its new value with the other LiveData's current value, so the
        // adapter gets the latest pair whichever one changed. Before the other has a value, that
        // half is null.
        viewModel.backdropMeditationState.observe(viewLifecycleOwner, Observer {
            detailsAdapter.updateData(it, viewModel.selectedPattern.value)
        })
        viewModel.selectedPattern.observe(viewLifecycleOwner, Observer {
            detailsAdapter.updateData(viewModel.backdropMeditationState.value, it)
        })
        viewModel.instructor().observe(viewLifecycleOwner, Observer {
            detailsAdapter.setInstructor(it)
        })

        // Null when the parent does not implement the interface; the sheet still works and only
        // the notification is skipped.
        val listener = parentFragment as? BottomSheetStateListener
        // If the parent has no view yet or no bottomSheet view, nothing here is wired and the
        // title does not respond to taps.
        requireParentFragment().view?.findViewById<View>(R.id.bottomSheet)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            lblTitle.setOnClickListener {
                // Only an expanded sheet collapses; any other state, such as collapsed or
                // dragging, goes to expanded.
                behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
            }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every state except expanded, including dragging and settling, collapses the
                    // description.
                    detailsAdapter.setDescriptionCollapsed(newState != BottomSheetBehavior.STATE_EXPANDED)
                    // Reported on each transition into expanded, so opening the sheet twice
                    // reports twice.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) AnalyticsEvent.PremeditationDetailsViewed.report()
                    listener?.onBottomSheetChanged(newState == BottomSheetBehavior.STATE_EXPANDED)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    /**
     * The pickers are started from the player, which receives their results.
     */
    private fun onDetailClicked(type: Int) {
        // Any other detail type is ignored.
        when (type) {
            // Launched on the parent fragment, so the result arrives there with request code 101,
            // starting from the view model's current config id.
            MeditationDetailsAdapter.audioViewType ->
                MeditationAudioBackdropListActivity.start(requireParentFragment(), viewModel.configMeditationId())
            // This literal view type opens the vibration picker with the current pattern id; its
            // result arrives on the parent with request code 103.
            9999 ->
                MeditationVibrationPatternListActivity.start(requireParentFragment(), viewModel.currentVibrationPatternId())
        }
    }
}
