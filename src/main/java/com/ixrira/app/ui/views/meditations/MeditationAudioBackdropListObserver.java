/*
 * LiveData observer that passes each new meditation list to the AudioBackdropAdapter, together
 * with the id returned by the activity's static getSelectedBackdropId.
 */
package com.ixrira.app.ui.views.meditations;

import androidx.lifecycle.Observer;

import app.meditation.entity.Meditation;
import app.home.meditation.player.AudioBackdropAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationAudioBackdropListObserver<T> implements Observer {
    public final AudioBackdropAdapter $adapter;
    public final MeditationAudioBackdropListActivity $activity;

    public MeditationAudioBackdropListObserver(MeditationAudioBackdropListActivity meditationAudioBackdropListActivity, AudioBackdropAdapter audioBackdropAdapter) {
        this.$activity = meditationAudioBackdropListActivity;
        this.$adapter = audioBackdropAdapter;
    }

    @Override
    public void onChanged(Object o) {
        // The raw Observer interface delivers an Object, so this bridge casts it to List and calls
        // the typed overload; a value that is not a List throws ClassCastException.
        onChanged((List) o);
    }

    public final void onChanged(List<Meditation> list) {
        AudioBackdropAdapter audioBackdropAdapter = this.$adapter;
        // A null list throws here, before the adapter is touched.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // The selected id is read again on each change rather than captured at construction, so
        // later changes to the selection are used on the next update.
        audioBackdropAdapter.setMeditations(list, MeditationAudioBackdropListActivity.getSelectedBackdropId(this.$activity));
    }
}
