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

import i.k.a.n0;

import j.b.Observable;
import j.b.e1.r_2;
import j.b.k0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.h2;
import l.i3.c0;
import l.i3.e0;
import l.z2.t.l_2;
import l.z2.u.Intrinsics;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import q.c.a.e_2;
import q.c.a.f_2;

/**
 * Drives a firmware update through the Nordic DFU library and reports progress as UploadState
 * values on statusSubject. Thresholds 8 and 36 and the bundled 8.36 package go together.
 */
public final class DfuManager implements DfuController {
    public final SessionManager appSession;
    public final DeviceStateController coreDeviceService;
    public final BluetoothController bluetoothHandler;
    public final Store localStorage;
    public HapticDeviceController currentDevice;
    public final j.b.g1.e_2<UploadState> statusSubject;
    /**
     * Turns DFU library callbacks into statusSubject emissions. Callbacks that only log emit
     * nothing.
     */
    public final DfuProgressListener progressListener;

    public DfuManager(@e_2 final SessionManager appSession,
                      @e_2 final DeviceStateController coreDeviceService,
                      @e_2 final BluetoothController bluetoothHandler,
                      @e_2 final Store localStorage) {
        Intrinsics.q(appSession, "appSession");
        Intrinsics.q(coreDeviceService, "coreDeviceService");
        Intrinsics.q(bluetoothHandler, "bluetoothHandler");
        Intrinsics.q(localStorage, "localStorage");
        this.appSession = appSession;
        this.coreDeviceService = coreDeviceService;
        this.bluetoothHandler = bluetoothHandler;
        this.localStorage = localStorage;
        final j.b.g1.e_2<UploadState> subject = j.b.g1.e_2.v8();
        Intrinsics.h(subject, "PublishSubject.create<DfuStatus>()");
        this.statusSubject = subject;

        this.progressListener = new DfuProgressListenerAdapter() {
            @Override
            public void onDeviceConnected(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Connected to DFU target", new Object[0]);
            }

            @Override
            public void onDeviceConnecting(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Connecting to DFU target", new Object[0]);
                statusSubject.o(UploadState.Idle.INSTANCE);
            }

            @Override
            public void onDeviceDisconnected(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Disconnected from DFU target", new Object[0]);
            }

            @Override
            public void onDeviceDisconnecting(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Disconnecting from DFU target", new Object[0]);
                statusSubject.o(UploadState.Retrying.INSTANCE);
            }

            @Override
            public void onDfuAborted(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.e("DFU aborted", new Object[0]);
                statusSubject.o(UploadState.Pending.INSTANCE);
            }

            @Override
            public void onDfuCompleted(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("DFU completed", new Object[0]);
                // Completion sends no state itself. Queued is sent only after the device is found
                // and connected again.
                DfuManager.this.reconnectToCore();
            }

            @Override
            public void onDfuProcessStarted(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("DFU process started", new Object[0]);
            }

            @Override
            public void onDfuProcessStarting(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("DFU starting", new Object[0]);
                statusSubject.o(UploadState.Completed.INSTANCE);
            }

            @Override
            public void onEnablingDfuMode(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Enabling DFU mode", new Object[0]);
                statusSubject.o(UploadState.Cancelled.INSTANCE);
            }

            @Override
            public void onError(@e_2 final String deviceAddress, final int error, final int errorType,
                                @f_2 final String message) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.e("DFU error! Code: " + error + ", type: " + errorType + ", message: " + message, new Object[0]);
                // The message may be null, and it is passed on as it is.
                statusSubject.o(new UploadState.Error(error, errorType, message));
            }

            @Override
            public void onFirmwareValidating(@e_2 final String deviceAddress) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b("Validating firmware", new Object[0]);
                statusSubject.o(UploadState.Started.INSTANCE);
            }

            @Override
            public void onProgressChanged(@e_2 final String deviceAddress,
                                          final int percent,
                                          final float speed,
                                          final float avgSpeed,
                                          final int currentPart,
                                          final int totalParts) {
                Intrinsics.q(deviceAddress, "deviceAddress");
                t.a.b.b(CommonUtils.appendIntChar(new StringBuilder()
                        .append("DFU progress part ")
                        .append(currentPart)
                        .append('/')
                        .append(totalParts)
                        .append(": "), percent, '%'), new Object[0]);
                statusSubject.o(new UploadState.Uploading(percent, speed, avgSpeed));
            }
        };
    }

    private final void performDfu(final Context context, final String targetAddress, final boolean startWithBootloader) {
        t.a.b.b("Initiating DFU process", new Object[0]);
        // The listener is registered before start() so that the first callbacks reach it.
        DfuServiceListenerHelper.registerProgressListener(context, this.progressListener);
        final DfuServiceInitiator initiator = new DfuServiceInitiator(targetAddress)
                .setZip(R.raw.release_8_36)
                .setNumberOfRetries(2);
        // Scope is narrowed only when not starting with the bootloader and the bootloader is not
        // legacy. The direct path in startDfu passes true, so it never narrows.
        if (!startWithBootloader) {
            if (!this.isLegacyBootloader()) {
                initiator.setScope(2);
                t.a.b.b("Performing application-only DFU", new Object[0]);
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
        // startDfu passes mask 4, so the scan path always runs with startWithBootloader false.
        if ((mask & 0x4) != 0x0) {
            startWithBootloader = false;
        }
        dfuManager.performDfu(context, targetAddress, startWithBootloader);
    }

    /**
     * Runs after DFU completes. With a selected device it scans for it again; otherwise it waits
     * on the current device state.
     */
    private final void reconnectToCore() {
        final HapticDeviceController currentHMSimple38Device = this.currentDevice;
        if (currentHMSimple38Device != null) {
            final String truncatedDeviceName = e0.E8(currentHMSimple38Device.getDeviceName(), 4);
            t.a.b.b(CommonUtils.joinStrings("Attempting to reconnect to Core\u2693 ", truncatedDeviceName), new Object[0]);
            // The 15 second literal matches RECONNECT_TIMEOUT_SECONDS. Change both together.
            final Observable<n0> timeoutScanEvents = this.bluetoothHandler.getScanner().coreScanResults()
                    .o2(new NamePrefixFilter<>(truncatedDeviceName))
                    .h6(1L)
                    .M6(15L, TimeUnit.SECONDS);
            Intrinsics.h(timeoutScanEvents, "bluetoothHandler.scanner…ECONDS, TimeUnit.SECONDS)");
            final l_2<n0, h2> scanSuccess = new l_2<n0, h2>() {
                @Override
                public h2 invoke(final n0 scanResult) {
                    DfuManager.this.bluetoothHandler.getScanner().stopScan();
                    final n0 device = scanResult;
                    Intrinsics.h(device, "device");
                    final String name = device.getName();
                    // A null advertised name becomes "" so the new controller always gets a name.
                    final String deviceName = name == null ? "" : name;
                    final HapticDeviceController newDevice = new HapticDeviceController(deviceName, device, DfuManager.this.localStorage);
                    // selectMode comes before applyMode on the same new controller.
                    DfuManager.this.coreDeviceService.selectMode(newDevice);
                    final j.b.c connectCompletable = DfuManager.this.coreDeviceService
                            .applyMode(newDevice)
                            .A0(3L);
                    // The literal 3 matches CONNECT_RETRY_COUNT.
                    Intrinsics.h(connectCompletable, "coreDeviceService\n      …(MAX_CONNECT_RETRY_COUNT)");
                    final l.z2.t.a<h2> onSuccess = new l.z2.t.a<h2>() {
                        @Override
                        public h2 invoke() {
                            DfuManager.this.statusSubject.o(UploadState.Queued.INSTANCE);
                            return h2.a;
                        }
                    };
                    r_2.h(connectCompletable, new l_2<Throwable, h2>() {
                        @Override
                        public h2 invoke(@e_2 final Throwable it) {
                            Intrinsics.q(it, "it");
                            // In this file, -1, -1 is used only for errors raised here, not for
                            // those reported by the library.
                            DfuManager.this.statusSubject.o(new UploadState.Error(-1, -1, "Reconnect failure"));
                            t.a.b.g(it, "DFU succeeded but device failed to reconnect", new Object[0]);
                            return h2.a;
                        }
                    }, onSuccess);
                    return h2.a;
                }
            };
            r_2.p(timeoutScanEvents, new l_2<Throwable, h2>() {
                @Override
                public h2 invoke(@e_2 final Throwable it) {
                    Intrinsics.q(it, "it");
                    t.a.b.f(it, new Object[0]);
                    // Scanning is stopped on error as well as on a match.
                    DfuManager.this.bluetoothHandler.getScanner().stopScan();
                    return h2.a;
                }
            }, null, scanSuccess, 2, null);
            // Scanning starts only after the handlers above are attached.
            this.bluetoothHandler.getScanner().startScan();
            // Once cleared, isDeviceSelected returns false and the next startDfu takes the session
            // device path unless selectDevice is called again.
            this.currentDevice = null;
        }
        else {
            // The literal 3 matches CONNECT_RETRY_COUNT.
            final k0<HapticDeviceController> connectSingle = this.coreDeviceService.observeState().V0(3L);
            Intrinsics.h(connectSingle, "coreDeviceService\n      …(MAX_CONNECT_RETRY_COUNT)");
            final l_2<HapticDeviceController, h2> connectSuccess = new l_2<HapticDeviceController, h2>() {
                @Override
                public h2 invoke(final HapticDeviceController it) {
                    DfuManager.this.statusSubject.o(UploadState.Queued.INSTANCE);
                    return h2.a;
                }
            };
            r_2.l(connectSingle, new l_2<Throwable, h2>() {
                @Override
                public h2 invoke(@e_2 final Throwable it) {
                    Intrinsics.q(it, "it");
                    DfuManager.this.statusSubject.o(new UploadState.Error(-1, -1, "Reconnect failure"));
                    t.a.b.g(it, "DFU succeeded but device failed to reconnect", new Object[0]);
                    return h2.a;
                }
            }, connectSuccess);
        }
    }

    /**
     * Reads firmware from the session device. Returns false whenever the device, its info or its
     * firmware string is missing.
     */
    private final boolean isOlderThan36() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController)this.appSession.getDeviceStatus().e();
        List<String> numericParts;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.e();
                if (deviceInfo != null) {
                    final String firmware = deviceInfo.getFirmware();
                    if (firmware != null) {
                        final List<String> parts = c0.I4(firmware, new String[] { "." }, false, 0, 6, null);
                        if (parts != null) {
                            numericParts = new ArrayList<>();
                            for (final String next : parts) {
                                if (q.d.e.b.b(next)) {
                                    numericParts.add(next);
                                }
                            }
                        }
                        else {
                            numericParts = null;
                        }
                        // True when fewer than two parts are kept, or when the second kept part is
                        // below 36. Integer.parseInt throws if that part is not a decimal int.
                        return numericParts != null && (numericParts.size() <= 1 || Integer.parseInt(numericParts.get(1)) < 36);
                    }
                }
            }
        }
        // numericParts is null here, so this always returns false.
        numericParts = null;
        return numericParts != null && (numericParts.size() <= 1 || Integer.parseInt(numericParts.get(1)) < 36);
    }

    /**
     * Same lookup as isOlderThan36, but tests the first kept part against 8
     * (MIN_BOOTLOADER_MAJOR). Unknown firmware gives false.
     */
    private final boolean isLegacyBootloader() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController)this.appSession.getDeviceStatus().e();
        List<String> numericParts;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.e();
                if (deviceInfo != null) {
                    final String firmware = deviceInfo.getFirmware();
                    if (firmware != null) {
                        final List<String> parts = c0.I4(firmware, new String[] { "." }, false, 0, 6, null);
                        if (parts != null) {
                            numericParts = new ArrayList<>();
                            for (final String next : parts) {
                                if (q.d.e.b.b(next)) {
                                    numericParts.add(next);
                                }
                            }
                        }
                        else {
                            numericParts = null;
                        }
                        // True when no part is kept, or when the first kept part is below 8.
                        return numericParts != null && (numericParts.isEmpty() || Integer.parseInt(numericParts.get(0)) < 8);
                    }
                }
            }
        }
        numericParts = null;
        return numericParts != null && (numericParts.isEmpty() || Integer.parseInt(numericParts.get(0)) < 8);
    }

    @e_2
    @Override
    public UpdateReport getDeviceStatus() {
        final HapticDeviceController currentHMSimple38Device = (HapticDeviceController) this.appSession.getDeviceStatus().e();
        String s = null;
        if (currentHMSimple38Device != null) {
            final LiveData<DeviceInfo> deviceInfoLive = currentHMSimple38Device.getDeviceInfoLive();
            if (deviceInfoLive != null) {
                final DeviceInfo deviceInfo = deviceInfoLive.e();
                if (deviceInfo != null) {
                    s = deviceInfo.getFirmware();
                }
            }
        }
        // The literal text "null" is used so the report always carries a firmware string.
        if (s == null) {
            s = "null";
        }
        final boolean legacyBootloader = this.isLegacyBootloader();
        // "8.36" matches the bundled package R.raw.release_8_36 and the thresholds 8 and 36.
        return new UpdateReport(s, "8.36", legacyBootloader, this.isOlderThan36(), null, null, null, 112, null);
    }

    @Override
    public boolean isDeviceSelected() {
        return this.currentDevice != null;
    }

    @e_2
    @Override
    public Observable<UploadState> getStatusUpdates() {
        return (Observable<UploadState>) this.statusSubject;
    }

    @Override
    public void selectDevice(@e_2 final HapticDeviceController device) {
        Intrinsics.q(device, "device");
        this.currentDevice = device;
    }

    @Override
    public boolean needsDfu() {
        // Unknown firmware makes both checks false, so no DFU is reported as needed.
        return this.isLegacyBootloader() || this.isOlderThan36();
    }

    @Override
    public void startDfu(@e_2 final Context context) {
        Intrinsics.q(context, "context");
        // With a selected device, DFU goes straight to its address. Otherwise the session device
        // is switched into DFU mode and found by scanning.
        final HapticDeviceController fromExisting = this.currentDevice;
        h2 result = null;
        if (fromExisting != null) {
            final HapticDeviceController it = fromExisting;
            final String device = it.getDevice().e();
            Intrinsics.h(device, "it.device.macAddress");
            this.performDfu(context, device, true);
            result = h2.a;
        }
        else {
            final HapticDeviceController deviceFallback = (HapticDeviceController)this.appSession.getDeviceStatus().e();
            if (deviceFallback != null) {
                final n0 device2 = deviceFallback.getDevice();
                if (device2 != null) {
                    final String macAddress = device2.e();
                    Intrinsics.h(macAddress, "device.macAddress");
                    // The DFU-mode target name is built from the session device's MAC address.
                    final String deviceName = "CWDFU-" + l.i3.b0.g2(e0.E8(macAddress, 5), ":", "", false, 4, null);
                    t.a.b.b(CommonUtils.joinStrings("Scanning for DFU target: ", deviceName), new Object[0]);
                    // The 20 second literal matches SCAN_TIMEOUT_SECONDS.
                    final Observable<n0> timeoutScanEvents = this.bluetoothHandler.getScanner().dfuScanResults()
                            .o2(new NameMatchFilter<>(deviceName))
                            .h6(1L)
                            .M6(20L, TimeUnit.SECONDS);
                    Intrinsics.h(timeoutScanEvents, "bluetoothHandler.scanner…ECONDS, TimeUnit.SECONDS)");
                    final l_2<n0, h2> scanSuccess = new l_2<n0, h2>() {
                        @Override
                        public h2 invoke(final n0 dfuDevice) {
                            DfuManager.this.bluetoothHandler.getScanner().stopScan();
                            Intrinsics.h(dfuDevice, "dfuDevice");
                            final String dfuAddress = dfuDevice.e();
                            Intrinsics.h(dfuAddress, "dfuDevice.macAddress");
                            performDfuWithDefaults(DfuManager.this, context, dfuAddress, false, 4, null);
                            return h2.a;
                        }
                    };
                    // Handlers are attached before startScan, the same order as in
                    // reconnectToCore.
                    r_2.p(timeoutScanEvents, new ScanErrorHandler(deviceName, this, context), null, scanSuccess, 2, null);
                    this.bluetoothHandler.getScanner().startScan();
                    final HapticDeviceController connectedDevice = (HapticDeviceController)this.appSession.getDeviceStatus().e();
                    // A missing session device counts as not ready and takes the connect-first
                    // branch.
                    if ((connectedDevice != null ? connectedDevice.getConnectionState() : null) != DfuConnectionState.READYFORUSE) {
                        t.a.b.x("Device not currently connected, try and connect to it first");
                        // A connection failure is only logged by ConnectErrorLogger, and no status
                        // is emitted.
                        Intrinsics.h(this.coreDeviceService
                                .observeState()
                                .d1(EnableDfuAction.INSTANCE, ConnectErrorLogger.INSTANCE),
                                "coreDeviceService.connec… already in DFU mode\") })");
                        result = h2.a;
                    }
                    else {
                        t.a.b.x("Device already connected, enabling DFU mode");
                        final HapticDeviceController fromExisting2 = (HapticDeviceController)this.appSession.getDeviceStatus().e();
                        if (fromExisting2 != null) {
                            final HapticDeviceController it2 = fromExisting2;
                            it2.enableDfu();
                            result = h2.a;
                        }
                    }
                }
            }
        }
        // result stays null when there is no selected device, no session device or address, or the
        // session device is gone at the second read.
        if (result == null) {
            t.a.b.e("No device to perform DFU with!", new Object[0]);
        }
    }
}
