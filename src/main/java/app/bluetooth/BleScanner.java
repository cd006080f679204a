/*
 * Runs a Bluetooth LE scan through RxBleClient and sorts the filtered results by device-name
 * prefix into two streams, one for Core devices and one for DFU-mode devices. scanningState
 * records whether a scan is active. It turns true when the scan is subscribed and false on
 * stopScan, which also runs on a scan error. scanDisposable holds the single active subscription
 * that stopScan disposes. Callers should subscribe to the device streams before scanning, because
 * those streams do not replay earlier devices.
 */
package app.bluetooth;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Implementation of {@link BluetoothScanner} that scans for nearby Core devices and devices in DFU mode.
 */
public final class BleScanner implements BluetoothScanner {

    public final RxBleClient bleClient;

    /**
     * This starts as FALSE, so a new observer of observeScanning gets the current state at once.
     */
    public BehaviorSubject<Boolean> scanningState;

    public Disposable scanDisposable;

    /**
     * A subscriber sees only devices found after it subscribes. The same device can be emitted
     * again for each new scan result.
     */
    public final PublishSubject<RxBleDevice> coreDevices;

    public final PublishSubject<RxBleDevice> dfuDevices;

    public final ScanSettings scanSettings;

    public BleScanner(@NotNull RxBleClient bleClient) {
        this.bleClient = bleClient;
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.scanningState = subject;
        PublishSubject<RxBleDevice> coreSubject = PublishSubject.create();
        this.coreDevices = coreSubject;
        PublishSubject<RxBleDevice> dfuSubject = PublishSubject.create();
        this.dfuDevices = dfuSubject;

        // One settings object is built once and reused for every scan.
        scanSettings = (new ScanSettings.Builder()).setScanMode(2).build();
    }

    @Override
    @NotNull
    public Observable<Boolean> observeScanning() {
        return this.scanningState;
    }

    @Override
    @NotNull
    public Observable<RxBleDevice> observeCoreDevices() {
        return this.coreDevices;
    }

    @Override
    @NotNull
    public Observable<RxBleDevice> observeDfuDevices() {
        return this.dfuDevices;
    }

    @Override
    public void startScan() {
        // When a scan is already running, startScan does nothing, so repeated calls never open a
        // second scan.
        if (!Intrinsics.areEqual(this.scanningState.getValue(), true)) {
            Observable<ScanResult> scanResults = this.bleClient.scanBleDevices(this.scanSettings).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable disposable) {
                    scanningState.onNext(true);
                    Timber.d("BLE scanning started");
                }
            })
                    .filter(ScanNameFilter.instance);

            class ScanResultHandler extends Lambda implements Function1 {

                ScanResultHandler() {
                    super(1);
                }

                /**
                 * The name is already filtered by ScanNameFilter. The Core prefix is checked
                 * first, the DFU prefix second, and any other name or a null name emits nothing.
                 */
                public final void handleResult(ScanResult result) {
                    RxBleDevice device = result.getBleDevice();
                    Timber.d("onScanResult - device name:" + device.getName());
                    device = result.getBleDevice();
                    String name = device.getName();
                    if (name != null) {
                        PublishSubject<RxBleDevice> target;
                        if (StringsKt.startsWith(name, "Core\u2693", false)) {
                            target = BleScanner.this.coreDevices;
                        } else {
                            if (!StringsKt.startsWith(name, "CWDFU-", false)) {
                                return;
                            }

                            target = BleScanner.this.dfuDevices;
                        }

                        target.onNext(result.getBleDevice());
                    }

                }

                @Override
                public Object invoke(Object value) {
                    this.handleResult((ScanResult) value);
                    return Unit.INSTANCE;
                }
            }

            ScanResultHandler resultHandler = new ScanResultHandler();

            class ScanErrorHandler extends Lambda implements Function1 {

                ScanErrorHandler() {
                    super(1);
                }

                public final void invoke(@NotNull Throwable error) {
                    Timber.e(error, "BLE scan error");
                    // A scan error runs stopScan, which disposes the subscription and pushes false
                    // to scanningState.
                    BleScanner.this.stopScan();
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((Throwable) value);
                    return Unit.INSTANCE;
                }
            }

            // subscribeBy takes the error handler, then the completion action, then the result
            // handler. Completion does nothing and leaves scanningState unchanged.
            this.scanDisposable = SubscribersKt.subscribeBy(scanResults, new ScanErrorHandler(), () -> Unit.INSTANCE, resultHandler);
        }
    }

    /**
     * This can be called without an active scan. It then emits false again, so observers may see
     * repeated false values.
     */
    @Override
    public void stopScan() {
        Disposable disposable = this.scanDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.scanDisposable = null;
        this.scanningState.onNext(false);
        Timber.d("BLE scanning stopped");
    }
}
