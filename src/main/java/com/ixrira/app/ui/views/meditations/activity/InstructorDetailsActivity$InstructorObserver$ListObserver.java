/*
 * Observer that hands each emitted list of meditations to the instructor screen's adapter; it
 * receives raw Object values and casts them to List.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.meditation.entity.Meditation;

import androidx.lifecycle.Observer;

import java.util.List;

public final class InstructorDetailsActivity$InstructorObserver$ListObserver<T> implements Observer {
    public final InstructorDetailsActivity$InstructorObserver observer;

    public InstructorDetailsActivity$InstructorObserver$ListObserver(InstructorDetailsActivity$InstructorObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a List throws ClassCastException here.
        setItems((List) o);
    }

    public final void setItems(List<Meditation> list) {
        // A null emission is ignored, and the adapter keeps its current items.
        if (list != null) {
            InstructorDetailsActivity.getAdapter(this.observer.activity).submitItems(list);
        }
    }
}
