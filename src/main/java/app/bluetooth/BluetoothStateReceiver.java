/*
 * Receives adapter state-change broadcasts, converts the integer state extra into a
 * BluetoothState, and pushes it to the observer it was built with. The controller supplies its
 * state subject here, so every change reaches the controller's state stream.
 */
package app.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * BroadcastReceiver to listen to changes to the Bluetooth adapter state
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {

    public final Observer<BluetoothState> statusSubject;

    public BluetoothStateReceiver(@NotNull Observer<BluetoothState> bluetoothStatus) {
        super();
        this.statusSubject = bluetoothStatus;
    }

    /**
     * Codes 10 to 13 map to OFF, TURNING_ON, ON and TURNING_OFF. Any other code is logged as an
     * error and reported as OFF.
     */
    private final BluetoothState toBluetoothState(int state) {
        BluetoothState bluetoothState;
        switch (state) {
            case 10:
                bluetoothState = BluetoothState.OFF;
                break;
            case 11:
                bluetoothState = BluetoothState.TURNING_ON;
                break;
            case 12:
                bluetoothState = BluetoothState.ON;
                break;
            case 13:
                bluetoothState = BluetoothState.TURNING_OFF;
                break;

            default:
                Timber.e("Unrecognized bluetooth state: %d", state);
                // unknown states are reported as off
                bluetoothState = BluetoothState.OFF;
                break;
        }

        return bluetoothState;
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        if (intent.getAction() != null && intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // A broadcast without the extra yields Integer.MIN_VALUE. That value falls to the
            // default branch, so it is logged and reported as OFF.
            BluetoothState state = this.toBluetoothState(intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE));
            this.statusSubject.onNext(state);
            Timber.d("Bluetooth state changed to %s", new Object[]{state.name()});
        }

    }
}
