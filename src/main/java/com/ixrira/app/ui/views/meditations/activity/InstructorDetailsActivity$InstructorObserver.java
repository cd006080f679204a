/*
 * Each instructor emission gets a new adapter, stored on the activity and attached to the list
 * view with a vertical linear layout and row spacing. Two child observers are then subscribed: one
 * feeds category items and one feeds the subscription flag, and both read the adapter back through
 * the activity.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.navigation.AppIds;
import app.meditation.entity.InstructorEntity;

import kotlin.jvm.internal.Intrinsics;

// Builds the recent classes list once the instructor is loaded.
public final class InstructorDetailsActivity$InstructorObserver<T> implements Observer<InstructorEntity> {
    public final InstructorDetailsActivity activity;

    public InstructorDetailsActivity$InstructorObserver(InstructorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(InstructorEntity instructorEntity) {
        // A null instructor throws here.
        Intrinsics.checkExpressionValueIsNotNull(instructorEntity, "it");
        // The adapter is stored before the observe calls, since LiveData can deliver a current
        // value at once to an active owner.
        InstructorDetailsActivity.setAdapter(this.activity, new InstructorDetailsActivity.InstructorAdapter(this.activity, this.activity, instructorEntity));
        RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(AppIds.ViewIds.lstRecentClasses);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(InstructorDetailsActivity.getAdapter(this.activity));
        recyclerView.addItemDecoration(new InstructorDetailsActivity$InstructorObserver$SpacingItemDecoration(recyclerView));
        InstructorDetailsActivity.getViewModel(this.activity).getCategoryItems().observe(this.activity, new InstructorDetailsActivity$InstructorObserver$ListObserver<>(this));
        // Equal flags in a row pass only once, e.g. true, true, false reaches the adapter as true,
        // false.
        LiveData subscribed = Transformations.distinctUntilChanged(InstructorDetailsActivity.getViewModel(this.activity).isSubscribed());
        Intrinsics.checkExpressionValueIsNotNull(subscribed, "Transformations.distinctUntilChanged(this)");
        subscribed.observe(this.activity, new InstructorDetailsActivity$InstructorObserver$BooleanObserver<>(this));
    }
}
