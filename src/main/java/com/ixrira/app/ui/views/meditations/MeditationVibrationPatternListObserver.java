/*
 * LiveData observer that passes each new list of BackdropHapticEntity items to the
 * VibrationTypeAdapter, together with the selected key held in a shared Ref.ObjectRef.
 */
package com.ixrira.app.ui.views.meditations;

import androidx.lifecycle.Observer;

import app.meditation.entity.BackdropHapticEntity;
import app.home.meditation.player.VibrationTypeAdapter;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationVibrationPatternListObserver<T> implements Observer {
    public final VibrationTypeAdapter $adapter;
    /**
     * The holder is shared with the code that created this observer, so changing its element
     * changes the key used on the next update.
     */
    public final Ref.ObjectRef $selectedKey;

    public MeditationVibrationPatternListObserver(VibrationTypeAdapter vibrationTypeAdapter, Ref.ObjectRef selectedKeyRef) {
        this.$adapter = vibrationTypeAdapter;
        this.$selectedKey = selectedKeyRef;
    }

    @Override
    public void onChanged(Object o) {
        // Bridge from the raw Observer signature: casts to List, so a value of another type throws
        // ClassCastException.
        onChanged((List) o);
    }

    public final void onChanged(List<BackdropHapticEntity> list) {
        VibrationTypeAdapter vibrationTypeAdapter = this.$adapter;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // The element is read on each change and cast to String; null passes through, but a value
        // that is not a String throws ClassCastException.
        vibrationTypeAdapter.setVibrationTypes(list, (String) this.$selectedKey.element);
    }
}
