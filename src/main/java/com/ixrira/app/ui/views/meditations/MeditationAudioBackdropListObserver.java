package com.ixrira.app.ui.views.meditations;

import f.u.i0;

import app.meditation.entity.Meditation;
import app.home.meditation.player.AudioBackdropAdapter;

import java.util.List;

import l.z2.u.j0;

/**
 * Pushes each new meditation list into the adapter, together with the activity's selected
 * backdrop.
 */
public final class MeditationAudioBackdropListObserver<T> implements i0 {
    public final AudioBackdropAdapter $adapter;
    public final MeditationAudioBackdropListActivity $activity;

    public MeditationAudioBackdropListObserver(MeditationAudioBackdropListActivity meditationAudioBackdropListActivity, AudioBackdropAdapter audioBackdropAdapter) {
        this.$activity = meditationAudioBackdropListActivity;
        this.$adapter = audioBackdropAdapter;
    }

    /**
     * Untyped entry point. Any value that is not a List fails the cast with ClassCastException.
     */
    @Override
    public void a(Object o) {
        a((List) o);
    }

    /**
     * The selected id is read again on every emission, so each refresh shows the activity's
     * current selection.
     */
    public final void a(List<Meditation> list) {
        AudioBackdropAdapter audioBackdropAdapter = this.$adapter;
        j0.h(list, "it");
        audioBackdropAdapter.setItems(list, MeditationAudioBackdropListActivity.getSelectedBackdropId(this.$activity));
    }
}
