package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;

import app.auth.LibraryRepository;

import l.z2.t.Function0;
import l.z2.u.Lambda;
import l.z2.u.Reflection;

import q.c.a.NotNull;

/**
 * Every invoke() repeats the lookup for LibraryRepository with the qualifier and parameters fixed
 * at construction; this class holds no instance, so any reuse comes from the lookup.
 */
public final class MeditationGreatWorkActivity$LibraryRepositoryFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final q.d.c.l.a qualifier;
    public final Function0 parameters;

    public MeditationGreatWorkActivity$LibraryRepositoryFactory(ComponentCallbacks callbacks, q.d.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return q.d.a.d.a.a.e(this.callbacks).y().t(Reflection.d(LibraryRepository.class), this.qualifier, this.parameters);
    }
}
