/*
 * Observer that pushes each subscription flag into the promo subcategory screen's current adapter,
 * which it fetches through the parent observer's activity.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PromoSubcategoryDetailsActivity$PromoObserver$BooleanObserver<T> implements Observer<Boolean> {
    public final PromoSubcategoryDetailsActivity$PromoObserver observer;

    public PromoSubcategoryDetailsActivity$PromoObserver$BooleanObserver(PromoSubcategoryDetailsActivity$PromoObserver promoObserver) {
        this.observer = promoObserver;
    }

    @Override
    public final void onChanged(Boolean bool) {
        PromoSubcategoryDetailsActivity.SubcategoryAdapter adapter = PromoSubcategoryDetailsActivity.getAdapter(this.observer.activity);
        // A null flag throws here, so the adapter is only ever given non-null values.
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        adapter.setSubscribed(bool.booleanValue());
    }
}
