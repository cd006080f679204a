/*
 * Fills the home tab's list from the library's recommended meditations, each row opening the
 * player with that meditation's id. Alongside, a database call on the IO scheduler marks the
 * quick-start tip as shown. The dialog appears on the main thread only when that call returns more
 * than zero. The subscription is kept in tipCheck and disposed together with the view.
 */
package com.ixrira.app.ui.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.LibraryRepository
import app.home.cells.MeditationSmallCell
import app.home.meditation.player.HomeMeditationPlayerViewArgs
import app.home.quickstart.QuickstartDialog
import app.meditation.entity.Meditation
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ListRecyclerAdapter
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.RoomDB
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The home tab: the recommended meditations (the quick starts), each opening the player with source
 * Home; the quick-start tip shows on the account's first visit.
 */
class HomeView : Fragment() {

    private val libraryRepository: LibraryRepository by inject()
    private val roomDB: RoomDB by inject()
    private var tipCheck: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ListRecyclerAdapter(requireContext(), { MeditationSmallCell() }, mutableListOf(),
            object : ItemClickListener<Meditation> {
                override fun onItemClicked(item: Meditation, params: Map<String, *>) {
                    // The click parameters are ignored; only the meditation id is passed to the
                    // player.
                    findNavController().navigate(R.id.to_meditation_player, HomeMeditationPlayerViewArgs(item.id).toBundle())
                }
            })
        view.findViewById<RecyclerView>(R.id.lstQuickStarts)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Observed with the view's lifecycle, so the list stops updating once the view is
        // destroyed; each quick start is reduced to its meditation.
        libraryRepository.getRecommendedMeditations().observe(viewLifecycleOwner, Observer { quickStarts ->
            adapter.replaceItems(quickStarts.map { it.meditation })
        })
        // A result of zero or less shows nothing. An error from the call is logged through Timber
        // and shows nothing either.
        tipCheck = Single.fromCallable { roomDB.userDao.markQuickStartTipShown() > 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ firstVisit -> if (firstVisit) QuickstartDialog().show(childFragmentManager, null) }, Timber::e)
    }

    override fun onDestroyView() {
        // Disposing here keeps a late result from showing the dialog after the view is gone.
        tipCheck?.dispose()
        super.onDestroyView()
    }
}
