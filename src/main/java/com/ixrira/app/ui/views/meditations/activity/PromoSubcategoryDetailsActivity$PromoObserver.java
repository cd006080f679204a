/*
 * For each emitted subcategory, builds a new adapter from its reference and stores it on the
 * activity. The adapter is attached to the list view with a vertical linear layout and row spacing
 * and is filled with the subcategory's meditations. The observer then subscribes to the view
 * model's subscription flag.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.navigation.AppIds;
import app.data.relation.SubcategoryPojo;

import kotlin.jvm.internal.Intrinsics;

// Builds the meditations list once the subcategory is loaded.
public final class PromoSubcategoryDetailsActivity$PromoObserver<T> implements Observer<SubcategoryPojo> {
    public final PromoSubcategoryDetailsActivity activity;

    public PromoSubcategoryDetailsActivity$PromoObserver(PromoSubcategoryDetailsActivity promoSubcategoryDetailsActivity) {
        this.activity = promoSubcategoryDetailsActivity;
    }

    @Override
    public final void onChanged(SubcategoryPojo subcategoryPojo) {
        // The adapter is stored on the activity before the flag is observed, since the
        // BooleanObserver reaches it through the activity.
        PromoSubcategoryDetailsActivity.setAdapter(this.activity, new PromoSubcategoryDetailsActivity.SubcategoryAdapter(this.activity, this.activity, subcategoryPojo.getSubcategoryRef()));
        RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(AppIds.ViewIds.lstRecentClasses);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(PromoSubcategoryDetailsActivity.getAdapter(this.activity));
        recyclerView.addItemDecoration(new PromoSubcategoryDetailsActivity$PromoObserver$SpacingItemDecoration(recyclerView));
        PromoSubcategoryDetailsActivity.getAdapter(this.activity).submitItems(subcategoryPojo.getMeditationList());
        // distinctUntilChanged forwards a flag only when it differs from the last one, e.g. false,
        // false, true arrives as false, true.
        LiveData subscribed = Transformations.distinctUntilChanged(PromoSubcategoryDetailsActivity.getViewModel(this.activity).getSubscribed());
        Intrinsics.checkExpressionValueIsNotNull(subscribed, "Transformations.distinctUntilChanged(this)");
        subscribed.observe(this.activity, new PromoSubcategoryDetailsActivity$PromoObserver$BooleanObserver<>(this));
    }
}
