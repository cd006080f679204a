package com.ixrira.app.ui.views.meditations;

import f.u.i0;

import app.meditation.entity.BackdropHapticEntity;
import app.home.meditation.player.VibrationTypeAdapter;

import java.util.List;

import l.z2.u.i1;
import l.z2.u.j0;

/**
 * Pushes each new pattern list into the adapter, with the key held in the shared selectedKey
 * holder.
 */
public final class MeditationVibrationPatternListObserver<T> implements i0 {
    public final VibrationTypeAdapter $adapter;
    public final i1.h_2 $selectedKey;

    public MeditationVibrationPatternListObserver(VibrationTypeAdapter vibrationTypeAdapter, i1.h_2 selectedKeyRef) {
        this.$adapter = vibrationTypeAdapter;
        this.$selectedKey = selectedKeyRef;
    }

    /**
     * Untyped entry point. Any value that is not a List fails the cast with ClassCastException.
     */
    @Override
    public void a(Object o) {
        a((List) o);
    }

    /**
     * The holder is read on every emission, so a key changed after construction shows on the next
     * list. Its value must be a String or null.
     */
    public final void a(List<BackdropHapticEntity> list) {
        VibrationTypeAdapter vibrationTypeAdapter = this.$adapter;
        j0.h(list, "it");
        vibrationTypeAdapter.setItems(list, (String) this.$selectedKey.r0);
    }
}
