/*
 * Shows a session's result once the event-details view model delivers the event: the duration
 * label, then a tabbed two-page pager. The view model is built through Koin with the event id from
 * the navigation arguments followed by two false flags. Each emission reports a view analytic
 * carrying whether the fetch succeeded, and a null event shows a not-available text instead. The
 * pager adapter is created on the first non-null event only, so later emissions update the
 * duration but keep the pages.
 */
package com.ixrira.app.ui.views.meditations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.di.AnalyticsEvent;
import app.home.meditation.player.MeditationResultViewArgs;
import app.home.meditation.player.MeditationResultsPagerAdapter;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.MeditationEventDetailsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrira.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The result of one session (args: meditation_event_id): its body and mind pages, once the event
 * is fetched (or read from the database when the fetch fails).
 */
public final class MeditationResultView extends Fragment {

    /**
     * Parsed lazily from the bundle the provider returns, the first time getValue is called.
     */
    public final NavArgsLazy<MeditationResultViewArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(MeditationResultViewArgs.class), new MeditationResultViewArgsProvider(this));

    /**
     * The parameter lambda runs only when the view model is first resolved, which here is in
     * onViewCreated, after the arguments exist.
     */
    public final Lazy viewModel = LazyKt.lazy(new MeditationResultViewViewModelProvider(this, null, new Function0<DefinitionParameters>() {
        @Override
        public DefinitionParameters invoke() {
            return DefinitionParametersKt.parametersOf(args.getValue().getMeditationEventId(), false, false);
        }
    }));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meditation_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView durationLabel = view.findViewById(R.id.lblDuration);
        final TabLayout tabs = view.findViewById(R.id.tabsResults);
        final ViewPager2 pager = view.findViewById(R.id.resultsPager);
        // the body page is position 0, the mind page 1
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Any position other than 0 reports the mind results event.
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? AnalyticsEvent.PostMeditationViewBodyResults.INSTANCE : AnalyticsEvent.PostMeditationViewMindResults.INSTANCE).report();
            }
        });
        ((MeditationEventDetailsViewModel) this.viewModel.getValue()).getEvent().observe(getViewLifecycleOwner(), new Observer<MeditationEventEntity>() {
            @Override
            public void onChanged(MeditationEventEntity event) {
                // Reported on every emission, including a null one, so one visit can report more
                // than once.
                new AnalyticsEvent.ViewedMeditationEvent(((MeditationEventDetailsViewModel) viewModel.getValue()).isFetchSucceeded()).report();
                // A null event leaves the pager without an adapter, so no tabs appear.
                if (event == null) {
                    durationLabel.setText(R.string.results_not_available);
                    return;
                }
                durationLabel.setText(event.getDurationText());
                // Prevents a second adapter and a second TabLayoutMediator when the event emits
                // again; the pages keep the first event they were built with.
                if (pager.getAdapter() == null) {
                    MeditationResultsPagerAdapter adapter = new MeditationResultsPagerAdapter(MeditationResultView.this, event, false);
                    pager.setAdapter(adapter);
                    // The adapter also serves as the mediator's tab configuration strategy, so it
                    // names the tabs.
                    new TabLayoutMediator(tabs, pager, adapter).attach();
                }
            }
        });
    }
}
