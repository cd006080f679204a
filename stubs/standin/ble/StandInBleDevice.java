// Stand-in for RxAndroidBle 1.11.1's RxBleDevice (see StandInBleClient): a Core device that accepts
// a connection and is then served by a StandInBleConnection. Its battery level and firmware
// version can be set, so a session can find it low or out of date.
package standin.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.Timeout;

import io.reactivex.Observable;

public final class StandInBleDevice implements RxBleDevice {

    private final String name;
    private final String macAddress;

    /** Battery level in percent, as the Battery Level characteristic reports it. */
    public volatile int batteryLevel = 85;
    /** Firmware revision as "major.minor"; 8.36 is the firmware bundled with the app. */
    public volatile String firmwareRevision = "8.36";
    /** The connection while one is established, else null. */
    public volatile StandInBleConnection connection;

    public StandInBleDevice(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    /** Emits one connection, which lasts until the subscriber disposes. */
    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> {
            StandInBleConnection opened = new StandInBleConnection(this);
            connection = opened;
            emitter.setCancellable(() -> {
                opened.close();
                if (connection == opened) {
                    connection = null;
                }
            });
            emitter.onNext(opened);
        });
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

    @Override public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public RxBleConnection.RxBleConnectionState getConnectionState() {
        return connection != null ? RxBleConnection.RxBleConnectionState.CONNECTED : RxBleConnection.RxBleConnectionState.DISCONNECTED;
    }
    @Override public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) { return establishConnection(autoConnect); }
}
