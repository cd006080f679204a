/*
 * Kotlin no-argument function whose invoke builds a new InstructorHeaderCell on each call; the
 * single shared INSTANCE keeps no state, so every caller can use it.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.home.cells.InstructorHeaderCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InstructorDetailsActivity$InstructorAdapter$ServiceFactory extends Lambda<InstructorHeaderCell> implements Function0<InstructorHeaderCell> {
    public static final InstructorDetailsActivity$InstructorAdapter$ServiceFactory INSTANCE = new InstructorDetailsActivity$InstructorAdapter$ServiceFactory();

    public InstructorDetailsActivity$InstructorAdapter$ServiceFactory() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final InstructorHeaderCell invoke() {
        return new InstructorHeaderCell();
    }
}
