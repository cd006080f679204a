/*
 * Builds the library tab as a ViewPager2 of categories joined to a TabLayout, with the category
 * pager adapter also naming the tabs through the mediator. The view model is obtained lazily on
 * first use and supplies the categories and the fetch results; pulling down asks it to fetch
 * again. Each resume passes the lazily created SessionManager to DeepLinkHandler.
 */
package com.ixrira.app.ui.views.meditations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.analytics.DeepLinkHandler;
import app.di.SessionManager;
import androidx.viewpager2.widget.ViewPager2;

import app.home.meditation.player.CategoryPagerAdapter;
import app.meditation.player.MeditationsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrira.app.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * The library tab: one tab per library category, each holding that category's carousels.
 */
public final class LibraryView extends Fragment {

    public CategoryPagerAdapter pagerAdapter;
    public final Lazy<MeditationsViewModel> viewModel$delegate = LazyKt.lazy(new LibraryViewViewModelProvider(this, null, null));
    /**
     * Typed as Object and cast to SessionManager in onResume; the instance is created on the first
     * getValue call.
     */
    public final Lazy<Object> sessionManager$delegate = LazyKt.lazy(new LibraryViewKoinProvider(this, null, null));

    /**
     * A deep link that arrived while away opens its screen when the library shows again.
     */
    @Override
    public void onResume() {
        super.onResume();
        DeepLinkHandler.Companion.openPendingDeepLink(this, (SessionManager) sessionManager$delegate.getValue());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_library, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made on every view creation, and it stays empty until the categories
        // arrive.
        pagerAdapter = new CategoryPagerAdapter(this, new ArrayList<>());
        ViewPager2 pager = view.findViewById(R.id.pagerCategories);
        pager.setAdapter(pagerAdapter);
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.tabsCategories), pager, pagerAdapter).attach();
        viewModel$delegate.getValue().getCategories().observe(getViewLifecycleOwner(), categories -> {
            // A null categories value is skipped, leaving the tabs as they were.
            if (categories != null) {
                pagerAdapter.setCategories(categories);
            }
        });
        // pull to refresh: the library is fetched again, the spinner stops when the fetch reports
        SwipeRefreshLayout refresh = view.findViewById(R.id.refreshLibrary);
        refresh.setOnRefreshListener(() -> viewModel$delegate.getValue().fetchMeditations());
        // Any fetch result, whatever its content, stops the spinner. Because LiveData replays its
        // latest value, a newly created view that observes it calls setRefreshing(false) at once.
        viewModel$delegate.getValue().getFetchResult().observe(getViewLifecycleOwner(), result -> refresh.setRefreshing(false));
    }
}
