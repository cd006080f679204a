// Stand-in for RxAndroidBle 1.11.1's RxBleConnection (see StandInBleClient): the Core's side of the
// Nordic UART protocol. It reads out device information and battery, answers the commands written
// to RX on the TX notifications the way the app expects, and streams heart-rate and RR packets
// once a second while a session runs; after a reconnect, once the app restarts the ECG stream.
// Members the app never calls throw.
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.internal.Priority;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class StandInBleConnection implements RxBleConnection {

    static final UUID NUS_RX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID NUS_TX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID MODEL = uuid16("2a24");
    static final UUID SERIAL = uuid16("2a25");
    static final UUID FIRMWARE = uuid16("2a26");
    static final UUID HARDWARE = uuid16("2a27");
    static final UUID BATTERY_LEVEL = uuid16("2a19");

    private final StandInBleDevice device;
    private final PublishSubject<byte[]> notifications = PublishSubject.create();
    private final CompositeDisposable timers = new CompositeDisposable();
    private Disposable readings;
    private int tick;
    /** Every packet written to RX, in order. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();

    StandInBleConnection(StandInBleDevice device) {
        this.device = device;
    }

    private static UUID uuid16(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }

    /** TX notifications: one stream, open until the connection ends. */
    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        if (!NUS_TX.equals(characteristicUuid)) {
            // Unknown characteristics fail here with IllegalArgumentException; the real connection
            // fails with BleCharacteristicNotFoundException.
            return Observable.error(new IllegalArgumentException("no notifications on " + characteristicUuid));
        }
        return Observable.<Observable<byte[]>>just(notifications).concatWith(Observable.never());
    }

    @Override
    public Single<byte[]> readCharacteristic(UUID characteristicUuid) {
        if (HARDWARE.equals(characteristicUuid)) return Single.just(text("1.0"));
        if (FIRMWARE.equals(characteristicUuid)) return Single.just(text(device.firmwareRevision));
        if (SERIAL.equals(characteristicUuid)) return Single.just(text("SI-" + device.getMacAddress().replace(":", "")));
        if (MODEL.equals(characteristicUuid)) return Single.just(text("Core"));
        if (BATTERY_LEVEL.equals(characteristicUuid)) return Single.just(new byte[]{(byte) device.batteryLevel});
        // As with notifications, the real connection fails here with
        // BleCharacteristicNotFoundException rather than IllegalArgumentException.
        return Single.error(new IllegalArgumentException("no characteristic " + characteristicUuid));
    }

    /** Takes a command on RX and answers on TX; the first byte is the command. */
    @Override
    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        if (!NUS_RX.equals(characteristicUuid)) {
            return Single.error(new IllegalArgumentException("cannot write " + characteristicUuid));
        }
        // Acts when called, not when subscribed: the real connection writes only on subscription,
        // and again for each one, while here a write that is never subscribed still counts and a
        // resubscribed one counts once.
        received.add(data);
        switch (data[0]) {
            case 0x00: // START_SESSION
                device.sessionRunning = true;
                startReadings();
                break;
            case 0x01: // STOP_SESSION
                device.sessionRunning = false;
                stopReadings();
                break;
            case 0x09: // START_ECG_STREAM: the readings of a running session flow on this link
                if (device.sessionRunning) startReadings();
                break;
            case 0x30: // RESET_TIME: the device is set up and reports ready for use
                reply(new byte[]{(byte) 0xB0, 0x00});
                break;
            case 0x31: // IS_HAPTICS_RUNNING
                reply(new byte[]{(byte) 0xB3, (byte) (device.sessionRunning ? 1 : 0)});
                break;
            case 0x20: // REQUEST_LOGS
                byte[] log = text("stand-in device log");
                byte[] reply = new byte[log.length + 2];
                reply[0] = (byte) 0xA0;
                System.arraycopy(log, 0, reply, 2, log.length);
                reply(reply);
                break;
            case 0x08: // TRIGGER_LIGHTS: the user sees the lights, then holds both buttons for 3 s
                timers.add(Observable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                        .subscribe(t -> notifications.onNext(new byte[]{(byte) 0xB4, 1})));
                timers.add(Observable.timer(4, TimeUnit.SECONDS, Schedulers.computation())
                        .subscribe(t -> notifications.onNext(new byte[]{(byte) 0xB4, 0})));
                break;
            case 0x16: // ENABLE_DFU: accepted, then the device restarts in DFU mode
                Schedulers.computation().scheduleDirect(device::enterDfuMode, 20, TimeUnit.MILLISECONDS);
                break;
            default: // haptics (0x23, 0x24), ECG stream, motor: accepted
                break;
        }
        return Single.just(data);
    }

    /** Answers a little later, as a device does, once the app listens to TX. */
    private void reply(byte[] packet) {
        timers.add(Schedulers.computation().scheduleDirect(() -> notifications.onNext(packet), 20, TimeUnit.MILLISECONDS));
    }

    void notify(byte[] packet) {
        notifications.onNext(packet);
    }

    /** One heart-rate packet (0xAF) and one RR packet (0xA9, 16-bit ms) per second. */
    private synchronized void startReadings() {
        if (readings != null) return;
        readings = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation()).subscribe(t -> {
            int heartRate = 60 + (tick++ % 5);
            int rr = 60000 / heartRate;
            notifications.onNext(new byte[]{(byte) 0xAF, (byte) heartRate});
            notifications.onNext(new byte[]{(byte) 0xA9, (byte) (rr >> 8), (byte) rr});
        });
    }

    private synchronized void stopReadings() {
        if (readings != null) {
            readings.dispose();
            readings = null;
        }
    }

    /**
     * RxBleConnection has no close; a real link ends when its establishConnection subscription is
     * disposed, and its notification streams then error with BleDisconnectedException, while here
     * the TX stream completes and the outer stream from setupNotification stays open.
     */
    void close() {
        stopReadings();
        timers.clear();
        notifications.onComplete();
    }

    private static byte[] text(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    @Override public Single<RxBleDeviceServices> discoverServices() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid, NotificationSetupMode setupMode) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid, NotificationSetupMode setupMode) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public LongWriteOperationBuilder createNewLongWriteBuilder() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Completable writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<ConnectionParameters> observeConnectionParametersUpdates() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<Integer> readRssi() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Single<Integer> requestMtu(int mtu) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public int getMtu() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public <T> Observable<T> queue(RxBleCustomOperation<T> operation) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public <T> Observable<T> queue(RxBleCustomOperation<T> operation, Priority priority) { throw new UnsupportedOperationException("not used by the app"); }
}
