/*
 * Drives firmware updates of a haptic device over Bluetooth with the Nordic DFU library and
 * reports progress as UploadState values on one PublishSubject. The version checks read the
 * session's current device info. startDfu either updates a selected device directly, or asks the
 * session device to enable DFU while it scans for the device's DFU advertisement. A shared
 * progress listener, registered in performDfu, turns library callbacks into states. On completion
 * it calls reconnectToCore, which finds or reconnects the core device and emits Queued or an
 * Error. The selected device is held in currentDevice, which reconnectToCore clears.
 */
package app.dfu;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.ixrira.app.R;
import com.ixrira.app.domain.coredevice.DeviceInfo;
import com.ixrira.app.infrastructure.dfu.DfuService;

import app.bluetooth.BluetoothController;
import app.bluetooth.DfuConnectionState;
import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.di.SessionManager;
import app.group.feed.UpdateReport;
import app.storage.Store;
import app.util.CommonUtils;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class DfuManager implements DfuController {
    public final SessionManager appSession;
    public final DeviceStateController coreDeviceService;
    public final BluetoothController bluetoothHandler;
    public final Store localStorage;
    /**
     * Device chosen through selectDevice. When set, startDfu updates it directly and
     * reconnectToCore scans for it by name, then sets this back to null.
     */
    public HapticDeviceController currentDevice;
    /**
     * Single channel for all update states. It is fed by progressListener, reconnectToCore and
     * ScanErrorHandler, and exposed through getStatusUpdates.
     */
    public final PublishSubject<UploadState> statusSubject;
    /**
     * Created once and registered with the DFU service on each performDfu call; it maps library
     * callbacks onto statusSubject.
     */
    public final DfuProgressListener progressListener;

    public DfuManager(@NotNull final SessionManager appSession,
                      @NotNull final DeviceStateController coreDeviceService,
                      @NotNull final BluetoothController bluetoothHandler,
                      @NotNull final Store localStorage) {
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(coreDeviceService, "coreDeviceService");
        Intrinsics.checkParameterIsNotNull(bluetoothHandler, "bluetoothHandler");
        Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
        this.appSession = appSession;
        this.coreDeviceService = coreDeviceService;
        this.bluetoothHandler = bluetoothHandler;
        this.localStorage = localStorage;
        // A PublishSubject keeps no history, so a subscriber only sees states emitted after it
        // subscribes; nothing replays the current state.
        final PublishSubject<UploadState> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<DfuStatus>()");
        this.statusSubject = subject;

        this.progressListener = new DfuProgressListenerAdapter() {
            @Override
            public void onDeviceConnected(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Connected to DFU target", new Object[0]);
            }

            @Override
            public void onDeviceConnecting(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Connecting to DFU target", new Object[0]);
                statusSubject.onNext(UploadState.Idle.INSTANCE);
            }

            @Override
            public void onDeviceDisconnected(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Disconnected from DFU target", new Object[0]);
            }

            @Override
            public void onDeviceDisconnecting(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Disconnecting from DFU target", new Object[0]);
                statusSubject.onNext(UploadState.Retrying.INSTANCE);
            }

            @Override
            public void onDfuAborted(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.e("DFU aborted", new Object[0]);
                statusSubject.onNext(UploadState.Pending.INSTANCE);
            }

            @Override
            public void onDfuCompleted(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("DFU completed", new Object[0]);
                // Completion emits no state itself. The final Queued or Error comes from
                // reconnectToCore once the core device is found and connected again.
                DfuManager.this.reconnectToCore();
            }

            @Override
            public void onDfuProcessStarted(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("DFU process started", new Object[0]);
            }

            @Override
            public void onDfuProcessStarting(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("DFU starting", new Object[0]);
                statusSubject.onNext(UploadState.Completed.INSTANCE);
            }

            @Override
            public void onEnablingDfuMode(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Enabling DFU mode", new Object[0]);
                statusSubject.onNext(UploadState.Cancelled.INSTANCE);
            }

            @Override
            public void onError(@NotNull final String deviceAddress, final int error, final int errorType,
                                @Nullable final String message) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.e("DFU error! Code: " + error + ", type: " + errorType + ", message: " + message, new Object[0]);
                // The library's error code and type pass through unchanged. The -1/-1 pair is used
                // elsewhere in this class for errors raised by the app itself, such as a reconnect
                // failure.
                statusSubject.onNext(new UploadState.Error(error, errorType, message));
            }

            @Override
            public void onFirmwareValidating(@NotNull final String deviceAddress) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d("Validating firmware", new Object[0]);
                statusSubject.onNext(UploadState.Started.INSTANCE);
            }

            @Override
            public void onProgressChanged(@NotNull final String deviceAddress,
                                          final int percent,
                                          final float speed,
                                          final float avgSpeed,
                                          final int currentPart,
                                          final int totalParts) {
                Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
                Timber.d(CommonUtils.appendIntChar(new StringBuilder()
                        .append("DFU progress part ")
                        .append(currentPart)
                        .append('/')
                        .append(totalParts)
                        .append(": "), percent, '%'), new Object[0]);
                // Each progress callback yields a fresh Uploading value carrying percent complete
                // and the current and average speed as the library reports them.
                statusSubject.onNext(new UploadState.Uploading(percent, speed, avgSpeed));
            }
        };
    }

    /**
     * Starts one DFU run against targetAddress using the bundled firmware zip, with the library
     * retrying twice. The full package is sent unless startWithBootloader is false and the
     * bootloader is not legacy. In that case scope 2, the library's application-only scope, limits
     * the update to the application. Example: a device reporting 8.30 with startWithBootloader
     * false gets scope 2, while one reporting 7.40 gets the full package.
     */
    private final void performDfu(final Context context, final String targetAddress, final boolean startWithBootloader) {
        Timber.d("Initiating DFU process", new Object[0]);
        // Registering before start lets the listener see the earliest callbacks of this run.
        DfuServiceListenerHelper.registerProgressListener(context, this.progressListener);
        final DfuServiceInitiator initiator = new DfuServiceInitiator(targetAddress)
                .setZip(R.raw.release_8_36)
                .setNumberOfRetries(2);
        if (!startWithBootloader) {
            if (!this.isLegacyBootloader()) {
                initiator.setScope(2);
                Timber.d("Performing application-only DFU", new Object[0]);
            }
        }
        initiator.start(context, DfuService.class);
        // Notification channels exist only from API 26, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= 26) {
            DfuServiceInitiator.createDfuNotificationChannel(context);
        }
    }

    // startWithBootloader falls back to false when bit 4 of the mask is set
    public static void performDfuWithDefaults(final DfuManager dfuManager, final Context context, final String targetAddress, boolean startWithBootloader, final int mask, final Object marker) {
        // startDfu passes mask 4, so 4 & 0x4 is non-zero and startWithBootloader is forced to
        // false whatever value was passed.
        if ((mask & 0x4) != 0x0) {
            startWithBootloader = false;
        }
        dfuManager.performDfu(context, targetAddress, startWithBootloader);
    }

    /**
     * Runs after a completed DFU to bring the core device back into use. With a selected device,
     * it scans for a core device whose name ends in the last four characters of the old name, then
     * selects and connects to it. Without one, it asks coreDeviceService for the current device
     * state. Either path ends by emitting Queued on success or Error(-1, -1, "Reconnect failure")
     * on failure.
     */
    private final void reconnectToCore() {
        final HapticDeviceController currentHMSimple38Device = this.currentDevice;
        if (currentHMSimple38Device != null) {
            // takeLast keeps the whole name when it is shorter than four characters. For example,
            // Core-1A2B gives 1A2B, which NamePrefixFilter then requires at the end of the scanned
            // name.
            final String truncatedDeviceName = StringsKt.takeLast(currentHMSimple38Device.getDeviceName(), 4);
            Timber.d(CommonUtils.joinStrings("Attempting to reconnect to Core\u2693 ", truncatedDeviceName), new Object[0]);
            // Only the first matching device is taken, and the stream fails with a timeout if none
            // appears within 15 seconds.
            final Observable<RxBleDevice> timeoutScanEvents = this.bluetoothHandler.getScanner().observeCoreDevices()
                    .filter(new NamePrefixFilter<>(truncatedDeviceName))
                    .take(1L)
                    .timeout(15L, TimeUnit.SECONDS);
            Intrinsics.checkExpressionValueIsNotNull(timeoutScanEvents, "bluetoothHandler.scanner…ECONDS, TimeUnit.SECONDS)");
            final Function1<RxBleDevice, Unit> scanSuccess = new Function1<RxBleDevice, Unit>() {
                @Override
                public Unit invoke(final RxBleDevice scanResult) {
                    // Scanning stops as soon as a match arrives, before any connection attempt.
                    DfuManager.this.bluetoothHandler.getScanner().stopScan();
                    final RxBleDevice device = scanResult;
                    Intrinsics.checkExpressionValueIsNotNull(device, "device");
                    final String name = device.getName();
                    // A device without an advertised name is wrapped with an empty name rather
                    // than null.
                    final String deviceName = name == null ? "" : name;
                    final HapticDeviceController newDevice = new HapticDeviceController(deviceName, device, DfuManager.this.localStorage);
                    // The new controller is selected first, then applyMode connects it. retry(3)
                    // resubscribes up to three times after a failure, so there are at most four
                    // attempts before the error handler runs.
                    DfuManager.this.coreDeviceService.selectMode(newDevice);
                    final Completable connectCompletable = DfuManager.this.coreDeviceService
                            .applyMode(newDevice)
                            .retry(3L);
                    Intrinsics.checkExpressionValueIsNotNull(connectCompletable, "coreDeviceService\n      …(MAX_CONNECT_RETRY_COUNT)");
                    final Function0<Unit> onSuccess = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DfuManager.this.statusSubject.onNext(UploadState.Queued.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    };
                    SubscribersKt.subscribeBy(connectCompletable, new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(@NotNull final Throwable it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            DfuManager.this.statusSubject.onNext(new UploadState.Error(-1, -1, "Reconnect failure"));
                            Timber.e(it, "DFU succeeded but device failed to reconnect", new Object[0]);
                            return Unit.INSTANCE;
                        }
                    }, onSuccess);
                    return Unit.INSTANCE;
                }
            };
            // Scan failures, including the 15 second timeout, are only logged and stop the scan.
            // No status is emitted, so subscribers keep the last state they saw.
            SubscribersKt.subscribeBy(timeoutScanEvents, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(@NotNull final Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Timber.e(it);
                    DfuManager.this.bluetoothHandler.getScanner().stopScan();
                    return Unit.INSTANCE;
                }
            }, () -> Unit.INSTANCE, scanSuccess);
            // The scan starts only after the subscription is set up. currentDevice is cleared
            // right away because the success handler works on the newly built controller, so a
            // later startDfu goes through the session device unless selectDevice is called again.
            this.bluetoothHandler.getScanner().startScan();
            this.currentDevice = null;
        }
        else {
            // Without a selected device, the current state from coreDeviceService is awaited
            // instead of scanning, with the same three retries.
            final Single<HapticDeviceController> connectSingle = this.coreDeviceService.observeState().retry(3L);
            Intrinsics.checkExpressionValueIsNotNull(connectSingle, "coreDeviceService\n      …(MAX_CONNECT_RETRY_COUNT)");
            final Function1<HapticDeviceController, Unit> connectSuccess = new Function1<HapticDeviceController, Unit>() {
                @Override
                public Unit invoke(final HapticDeviceController it) {
                    DfuManager.this.statusSubject.onNext(UploadState.Queued.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            SubscribersKt.subscribeBy(connectSingle, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(@NotNull final Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    DfuManager.this.statusSubject.onNext(new UploadState.Error(-1, -1, "Reconnect failure"));
                    Timber.e(it, "DFU succeeded but device failed to reconnect", new Object[0]);
                    return Unit.INSTANCE;
                }
            }, connectSuccess);
        }
    }

    /**
     * True when the session device's firmware minor version is below 36, or when the version has
     * fewer than two numeric parts. Segments that are not integers are dropped before indexing. So
     * 8.35 gives true, 8 gives true, 8.36 gives false, and 8.x.40 reads 40 as the minor and gives
     * false. With no session device, device info or firmware string, it returns false.
     */
    private final boolean isOlderThan36() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController)this.appSession.getDeviceStatus().getValue();
        List<String> numericParts;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.getValue();
                if (deviceInfo != null) {
                    final String firmware = deviceInfo.getFirmware();
                    if (firmware != null) {
                        final List<String> parts = StringsKt.split(firmware, new String[] { "." }, false, 0);
                        if (parts != null) {
                            numericParts = new ArrayList<>();
                            for (final String next : parts) {
                                if (StringsKt.toIntOrNull(next) != null) {
                                    numericParts.add(next);
                                }
                            }
                        }
                        else {
                            numericParts = null;
                        }
                        return numericParts != null && (numericParts.size() <= 1 || Integer.parseInt(numericParts.get(1)) < 36);
                    }
                }
            }
        }
        // Reached only when some link in the device-info chain is null; numericParts is null, so
        // the result here is always false.
        numericParts = null;
        return numericParts != null && (numericParts.size() <= 1 || Integer.parseInt(numericParts.get(1)) < 36);
    }

    /**
     * True when the major version, the first numeric segment of the firmware string, is below 8,
     * or when no segment is numeric. For example, 7.40 gives true, 8.12 gives false and abc gives
     * true. Without firmware info it gives false, as in isOlderThan36.
     */
    private final boolean isLegacyBootloader() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController)this.appSession.getDeviceStatus().getValue();
        List<String> numericParts;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.getValue();
                if (deviceInfo != null) {
                    final String firmware = deviceInfo.getFirmware();
                    if (firmware != null) {
                        final List<String> parts = StringsKt.split(firmware, new String[] { "." }, false, 0);
                        if (parts != null) {
                            numericParts = new ArrayList<>();
                            for (final String next : parts) {
                                if (StringsKt.toIntOrNull(next) != null) {
                                    numericParts.add(next);
                                }
                            }
                        }
                        else {
                            numericParts = null;
                        }
                        return numericParts != null && (numericParts.isEmpty() || Integer.parseInt(numericParts.get(0)) < 8);
                    }
                }
            }
        }
        numericParts = null;
        return numericParts != null && (numericParts.isEmpty() || Integer.parseInt(numericParts.get(0)) < 8);
    }

    /**
     * Builds an UpdateReport from four inputs: the session device's firmware string (or the
     * literal "null" when none is known), the target version 8.36, and the two version checks. The
     * last three arguments are fixed at false, false and 0.
     */
    @NotNull
    @Override
    public UpdateReport getDeviceStatus() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController) this.appSession.getDeviceStatus().getValue();
        String s = null;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.getValue();
                if (deviceInfo != null) {
                    s = deviceInfo.getFirmware();
                }
            }
        }
        if (s == null) {
            s = "null";
        }
        final boolean legacyBootloader = this.isLegacyBootloader();
        return new UpdateReport(s, "8.36", legacyBootloader, this.isOlderThan36(), false, false, 0);
    }

    /**
     * True only between selectDevice and the start of reconnectToCore's scan path, which clears
     * currentDevice.
     */
    @Override
    public boolean isDeviceSelected() {
        return this.currentDevice != null;
    }

    /**
     * Hands out the shared subject typed as an Observable, so every caller sees the same stream of
     * states.
     */
    @NotNull
    @Override
    public Observable<UploadState> getStatusUpdates() {
        return (Observable<UploadState>) this.statusSubject;
    }

    @Override
    public void selectDevice(@NotNull final HapticDeviceController device) {
        Intrinsics.checkParameterIsNotNull(device, "device");
        this.currentDevice = device;
    }

    /**
     * True if either version check flags the device. For example, firmware 8.35 needs DFU through
     * the minor check and 7.40 through the bootloader check. With no firmware info both checks are
     * false, so this returns false.
     */
    @Override
    public boolean needsDfu() {
        return this.isLegacyBootloader() || this.isOlderThan36();
    }

    /**
     * Starts an update by one of two paths. With a selected device, DFU runs straight against its
     * MAC address with startWithBootloader true, so the full package is sent. Otherwise the
     * session device is asked to enable DFU while a scan waits for a device advertising the
     * derived DFU name. DFU then runs against that device's address with startWithBootloader
     * false.
     */
    @Override
    public void startDfu(@NotNull final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        final HapticDeviceController fromExisting = this.currentDevice;
        Unit result = null;
        if (fromExisting != null) {
            final HapticDeviceController it = fromExisting;
            final String device = it.getDevice().getMacAddress();
            Intrinsics.checkExpressionValueIsNotNull(device, "it.device.macAddress");
            this.performDfu(context, device, true);
            result = Unit.INSTANCE;
        }
        else {
            final HapticDeviceController deviceFallback = (HapticDeviceController)this.appSession.getDeviceStatus().getValue();
            if (deviceFallback != null) {
                final RxBleDevice device2 = deviceFallback.getDevice();
                if (device2 != null) {
                    final String macAddress = device2.getMacAddress();
                    Intrinsics.checkExpressionValueIsNotNull(macAddress, "device.macAddress");
                    // The DFU name is CWDFU- plus the last five MAC characters without colons. For
                    // example, AA:BB:CC:DD:EE:FF gives EE:FF and then CWDFU-EEFF.
                    final String deviceName = "CWDFU-" + StringsKt.replace(StringsKt.takeLast(macAddress, 5), ":", "", false);
                    Timber.d(CommonUtils.joinStrings("Scanning for DFU target: ", deviceName), new Object[0]);
                    // This needs an exact name match. The first match is used, and the stream
                    // times out after 20 seconds, which ScanErrorHandler turns into a Scan timeout
                    // error.
                    final Observable<RxBleDevice> timeoutScanEvents = this.bluetoothHandler.getScanner().observeDfuDevices()
                            .filter(new NameMatchFilter<>(deviceName))
                            .take(1L)
                            .timeout(20L, TimeUnit.SECONDS);
                    Intrinsics.checkExpressionValueIsNotNull(timeoutScanEvents, "bluetoothHandler.scanner…ECONDS, TimeUnit.SECONDS)");
                    final Function1<RxBleDevice, Unit> scanSuccess = new Function1<RxBleDevice, Unit>() {
                        @Override
                        public Unit invoke(final RxBleDevice dfuDevice) {
                            DfuManager.this.bluetoothHandler.getScanner().stopScan();
                            Intrinsics.checkExpressionValueIsNotNull(dfuDevice, "dfuDevice");
                            final String dfuAddress = dfuDevice.getMacAddress();
                            Intrinsics.checkExpressionValueIsNotNull(dfuAddress, "dfuDevice.macAddress");
                            // Mask 4 makes performDfuWithDefaults use startWithBootloader false,
                            // so scope 2 applies unless the session device reports a legacy
                            // bootloader.
                            performDfuWithDefaults(DfuManager.this, context, dfuAddress, false, 4, null);
                            return Unit.INSTANCE;
                        }
                    };
                    SubscribersKt.subscribeBy(timeoutScanEvents, new ScanErrorHandler(deviceName, this, context), () -> Unit.INSTANCE, scanSuccess);
                    // The scan starts before DFU is enabled below, so it is already running when
                    // enableDfu is requested.
                    this.bluetoothHandler.getScanner().startScan();
                    final HapticDeviceController connectedDevice = (HapticDeviceController)this.appSession.getDeviceStatus().getValue();
                    // A null session device also counts as not ready here and takes the connect
                    // path.
                    if ((connectedDevice != null ? connectedDevice.getConnectionState() : null) != DfuConnectionState.READYFORUSE) {
                        Timber.w("Device not currently connected, try and connect to it first");
                        // observeState supplies a device on which EnableDfuAction calls enableDfu.
                        // A failure is only logged by ConnectErrorLogger, and the scan keeps
                        // waiting for the DFU name.
                        Intrinsics.checkExpressionValueIsNotNull(this.coreDeviceService
                                .observeState()
                                .subscribe(EnableDfuAction.INSTANCE, ConnectErrorLogger.INSTANCE),
                                "coreDeviceService.connec… already in DFU mode\") })");
                        result = Unit.INSTANCE;
                    }
                    else {
                        Timber.w("Device already connected, enabling DFU mode");
                        final HapticDeviceController fromExisting2 = (HapticDeviceController)this.appSession.getDeviceStatus().getValue();
                        if (fromExisting2 != null) {
                            final HapticDeviceController it2 = fromExisting2;
                            it2.enableDfu();
                            result = Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // result stays null when no path started work. That happens with no selected device and
        // either no session device, no Bluetooth device behind it, or no session device when it is
        // re-read for enableDfu.
        if (result == null) {
            Timber.e("No device to perform DFU with!", new Object[0]);
        }
    }
}
