/*
 * Runs the journey tab. The view model's events go to the chart cell, and the list is filled only
 * in onEventsChanged, the listener method of the chart cell this fragment builds. Row taps report
 * an analytics event and open the session's result. Left swipes open a confirm dialog whose
 * positive button deletes through the view model. Sessions are refreshed every time the view is
 * created, and a progress bar follows the refreshing state.
 */
package com.ixrira.app.ui.views.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AnalyticsEvent
import app.di.SessionManager
import app.events.EventsViewModel
import app.home.meditation.player.MeditationResultViewArgs
import app.meditation.entity.MeditationEventEntity
import app.ui.adapter.HeaderRecyclerAdapter
import app.ui.adapter.ItemClickListener
import app.ui.chart.style.HistoryChartCell
import com.ixrira.app.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The journey tab: the chart header with the statistics, and below it the sessions of the chart's
 * current time frame. A session row opens its result; swiping a row asks to delete the session.
 */
class HistoryView : Fragment(), HistoryChartCell.EventsListener {

    private val sessionManager: SessionManager by lazy { HistoryViewKoinProvider(this, null, null).invoke() as SessionManager }
    private val viewModel: EventsViewModel by lazy { HistoryViewViewModelProvider(this, null, null).invoke() as EventsViewModel }

    /**
     * Created with the fragment, not with its view, so the same cell outlives view recreation and
     * is handed to each new adapter.
     */
    private val chartCell = HistoryChartCell(this)
    /**
     * Set in onViewCreated; onEventsChanged and the swipe callback need it set before they run.
     */
    private lateinit var adapter: HeaderRecyclerAdapter<Boolean, MeditationEventEntity>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.listHistory)!!
        adapter = HeaderRecyclerAdapter(
            requireContext(), HistoryViewDefaultDataFactory.INSTANCE, { chartCell }, true,
            mutableListOf(), ItemClickListener { event, _ -> openResult(event) }
        )
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addItemDecoration(HistoryViewSpacingDecoration(list))
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Position 0 holds the chart header, which gets no swipe directions, so only session
            // rows can be swiped left.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder.adapterPosition == 0) 0 else super.getSwipeDirs(recyclerView, viewHolder)

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                // The row springs back; it goes only once the deletion is confirmed.
                adapter.notifyItemChanged(position)
                // The item at the swiped position is only handed to the dialog. Nothing is removed
                // here; the deletion goes through the view model once confirmed.
                confirmDelete(adapter.getItem(position))
            }
        }).attachToRecyclerView(list)

        viewModel.getEvents().observe(viewLifecycleOwner) { events -> chartCell.setEvents(events) }
        viewModel.getRefreshingLive().observe(viewLifecycleOwner) { refreshing ->
            view.findViewById<ProgressBar>(R.id.progressHistory)!!.visibility = if (refreshing) View.VISIBLE else View.GONE
        }
        // Runs on every view creation, so coming back to the tab from a result screen fetches the
        // sessions again.
        viewModel.refreshSessions()
    }

    override fun onEventsChanged(events: List<MeditationEventEntity>) {
        adapter.replaceItems(events)
    }

    /**
     * Cancel just closes the dialog; the row already sprang back in onSwiped, so nothing else has
     * to be undone.
     */
    fun confirmDelete(event: MeditationEventEntity) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.history_delete_title)
            .setMessage(R.string.history_delete_message)
            .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteEvent(event) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openResult(event: MeditationEventEntity) {
        // A missing account or account value counts as not a preview.
        val isPreview = sessionManager.getAccountLiveData().value?.preview ?: false
        // the percents as the result's mind page shows them: calm only, focus in all
        with(event.meditationResults) {
            // Days are truncated: a session started 36 hours ago gives 129,600,000 ms, which
            // toDays turns into 1. Percentages are scaled and rounded, so 0.456 becomes 46, and a
            // null percentage stays null.
            AnalyticsEvent.HistoryViewedOldSession(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - event.startedAt.time).toInt(),
                (durationSeconds / 60).toFloat(), calmOnlyPercentage?.let { (it * 100).roundToInt() }, focusTotalPercentage?.let { (it * 100).roundToInt() }).report()
        }
        NavHostFragment.findNavController(this).navigate(
            R.id.to_meditation_result, MeditationResultViewArgs(event.uuid, false, isPreview).toBundle()
        )
    }
}
