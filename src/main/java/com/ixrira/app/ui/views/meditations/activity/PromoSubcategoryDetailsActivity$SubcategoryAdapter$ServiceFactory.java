/*
 * Zero-argument Kotlin function whose invoke returns a fresh InstructorSummaryCell every time; the
 * single INSTANCE keeps no state and can be shared.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.home.cells.InstructorSummaryCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PromoSubcategoryDetailsActivity$SubcategoryAdapter$ServiceFactory extends Lambda<InstructorSummaryCell> implements Function0<InstructorSummaryCell> {
    public static final PromoSubcategoryDetailsActivity$SubcategoryAdapter$ServiceFactory INSTANCE = new PromoSubcategoryDetailsActivity$SubcategoryAdapter$ServiceFactory();

    public PromoSubcategoryDetailsActivity$SubcategoryAdapter$ServiceFactory() {
        // Passes arity 0 to Kotlin's Lambda base, matching invoke's empty argument list.
        super(0);
    }

    @Override
    @NotNull
    public final InstructorSummaryCell invoke() {
        return new InstructorSummaryCell();
    }
}
