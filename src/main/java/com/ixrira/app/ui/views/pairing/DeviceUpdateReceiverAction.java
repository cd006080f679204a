/*
 * Acts as a one-argument Kotlin function that takes an OnBackPressedCallback as its receiver and
 * performs no action on it.
 */
package com.ixrira.app.ui.views.pairing;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceUpdateReceiverAction extends Lambda implements Function1 {
    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final DeviceUpdateReceiverAction INSTANCE = new DeviceUpdateReceiverAction();

    public DeviceUpdateReceiverAction() {
        super(1);
    }

    // The callback body does nothing beyond the parameter check.
    public final void accept(@NotNull OnBackPressedCallback $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    }

    @Override
    public Object invoke(Object receiver) {
        accept((OnBackPressedCallback) receiver);
        // Returning Unit.INSTANCE satisfies the Function1 contract that invoke yields a value.
        return Unit.INSTANCE;
    }
}
