// Stand-in for RxAndroidBle 1.11.1's RxBleDevice (see StandInBleClient): a Core device that accepts
// a connection and is then served by a StandInBleConnection. Its battery level and firmware
// version can be set, so a session can find it low or out of date; a test can also make it absent,
// drop its link, keep it out of DFU mode, and report lead-on and charger changes. A session it has
// started runs on until it is stopped, also while its link is down, as on a Core.
package standin.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Serves one simulated device to the app through the RxBleDevice interface, with its connection
 * and link driven by the test.
 */
public final class StandInBleDevice implements RxBleDevice {

    private final String name;
    private final String macAddress;

    /** Battery level in percent, as the Battery Level characteristic reports it. */
    public volatile int batteryLevel = 85;
    /** Firmware revision as "major.minor"; 8.36 is the firmware bundled with the app. */
    public volatile String firmwareRevision = "8.36";
    /** False while the device is out of range: no scan sees it and a connection attempt fails. */
    public volatile boolean advertising = true;
    /** Whether the enable-DFU command restarts the device in its bootloader, as a Core does. */
    public volatile boolean entersDfuMode = true;
    /** While the device is in DFU mode: its bootloader, advertised instead of the device. */
    public volatile StandInBleDevice dfuTarget;
    /** Whether a session runs: set by the start-session command, cleared by stop-session. */
    public volatile boolean sessionRunning;
    /** The connection while one is established, else null. */
    public volatile StandInBleConnection connection;
    private volatile ObservableEmitter<RxBleConnection> link;

    public StandInBleDevice(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    /** Emits one connection, which lasts until the subscriber disposes or the link drops. */
    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        // autoConnect is ignored, so an absent device fails at once, unlike RxAndroidBle, where
        // autoConnect waits for it; a second subscription also replaces the connection instead of
        // failing with BleAlreadyConnectedException.
        return Observable.create(emitter -> {
            if (!advertising || dfuTarget != null) {
                // a direct connection to a device out of range ends with GATT error 133
                emitter.onError(new BleDisconnectedException(macAddress, 133));
                return;
            }
            StandInBleConnection opened = new StandInBleConnection(this);
            connection = opened;
            link = emitter;
            emitter.setCancellable(() -> {
                opened.close();
                if (connection == opened) {
                    connection = null;
                }
            });
            emitter.onNext(opened);
        });
    }

    /** The link ends as when the device goes out of range (supervision timeout, status 8). */
    public void dropLink() {
        ObservableEmitter<RxBleConnection> current = link;
        if (current != null) {
            current.tryOnError(new BleDisconnectedException(macAddress, 8));
        }
    }

    /** The device reports the lead (its sensor contact) on or off. */
    public void reportLeadOn(boolean on) {
        report((byte) 0xA3, on);
    }

    /** The device reports being put on or taken off its charger. */
    public void reportOnCharger(boolean on) {
        report((byte) 0xB1, on);
    }

    private void report(byte event, boolean on) {
        StandInBleConnection current = connection;
        if (current != null) {
            current.notify(new byte[]{event, (byte) (on ? 1 : 0)});
        }
    }

    /**
     * On the enable-DFU command: the device restarts in its bootloader, so its link drops and it
     * advertises as "CWDFU-" and the last four hex digits of its address.
     */
    void enterDfuMode() {
        if (!entersDfuMode) return;
        dfuTarget = new StandInBleDevice("CWDFU-" + macAddress.replace(":", "").substring(8), macAddress);
        dropLink();
        StandInBleClient.ADVERTISEMENTS.onNext(dfuTarget);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null ? adapter.getRemoteDevice(macAddress) : null;
    }

    /**
     * Throws in this stub, unlike RxAndroidBle, which emits connection state changes.
     */
    @Override public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() { throw new UnsupportedOperationException("not used by the app"); }
    /**
     * Only ever CONNECTED or DISCONNECTED here, never the library's CONNECTING or DISCONNECTING.
     */
    @Override public RxBleConnection.RxBleConnectionState getConnectionState() {
        return connection != null ? RxBleConnection.RxBleConnectionState.CONNECTED : RxBleConnection.RxBleConnectionState.DISCONNECTED;
    }
    /**
     * The operation timeout is ignored here, unlike RxAndroidBle.
     */
    @Override public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) { return establishConnection(autoConnect); }
}
