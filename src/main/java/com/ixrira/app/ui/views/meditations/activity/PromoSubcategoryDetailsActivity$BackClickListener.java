/*
 * Click listener that makes the promo subcategory screen behave as if the system back key was
 * pressed, by calling its onBackPressed and ignoring the clicked view.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

public final class PromoSubcategoryDetailsActivity$BackClickListener implements View.OnClickListener {
    public final PromoSubcategoryDetailsActivity activity;

    public PromoSubcategoryDetailsActivity$BackClickListener(PromoSubcategoryDetailsActivity promoSubcategoryDetailsActivity) {
        this.activity = promoSubcategoryDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
