/*
 * Implements BluetoothService on top of RxBleClient and the default BluetoothAdapter. The
 * constructor sets the first adapter state, registers a broadcast receiver that feeds later
 * changes into the same stateSubject, and installs process-wide RxJava error handling and RxBle
 * log options. The class also looks up devices by MAC address and unpairs them by calling
 * removeBond reflectively.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import app.util.CommonUtils;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;

import com.polidea.rxandroidble2.LogOptions;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Service that deals with all things Bluetooth related (eg: scanning, unpairing, etc)
 */
public final class BluetoothController implements BluetoothService {

    @NotNull
    public final BleScanner scanner;

    public final RxBleClient bleClient;

    @NotNull
    public final Context context;

    public final BehaviorSubject<BluetoothState> stateSubject;

    public BluetoothController(@NotNull Context context, @NotNull RxBleClient bleClient, @NotNull BleScanner bluetoothScanner) {
        this.context = context;
        this.bleClient = bleClient;

        // With no adapter the state is UNAVAILABLE. With an enabled adapter it is ON, and
        // otherwise it is OFF. Observers of getStateStream get this value first.
        BehaviorSubject<BluetoothState> subject = BehaviorSubject.createDefault(
                !this.isBluetoothAvailable()
                        ? BluetoothState.UNAVAILABLE :
                        this.isBluetoothEnabled()
                                ? BluetoothState.ON
                                : BluetoothState.OFF
        );

        stateSubject = subject;


        configureRx();

        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // The receiver writes to the same subject, so getStateStream carries both the initial
        // state and every later broadcast change.
        this.context.registerReceiver(new BluetoothStateReceiver(this.stateSubject), filter);
        this.scanner = bluetoothScanner;
    }

    private final void configureRx() {
        // This sets the global RxJavaPlugins handler for the whole process, and each new
        // controller installs it again.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.instance);

        LogOptions clientConfig
                = (new LogOptions.Builder())
                .setLogLevel(Integer.MAX_VALUE)
                .setShouldLogScannedPeripherals(Boolean.valueOf(false))
                .build();
        RxBleClient.updateLogOptions(clientConfig);
    }

    @Override
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // When the device has no adapter this returns false, matching isBluetoothAvailable.
        return adapter != null ? adapter.isEnabled() : false;
    }

    @Override
    public boolean isBluetoothAvailable() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    @Override
    @Nullable
    public RxBleDevice getDevice(@NotNull String macAddress) {
        return this.bleClient.getBleDevice(macAddress);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public BleScanner getScanner() {
        return this.scanner;
    }

    @Override
    @NotNull
    public Observable<BluetoothState> getStateStream() {
        return this.stateSubject;
    }

    /**
     * removeBond is found and called through reflection. If no device is found, device stays null.
     * Any exception thrown here, including one from a null device or from a missing method, is
     * caught and logged as "Exception " plus its localized message.
     */
    public final void unpairDevice(@NotNull String macAddress) {
        BluetoothDevice device = null;
        RxBleDevice result = this.getDevice(macAddress);
        if (result != null) {
            device = result.getBluetoothDevice();
        }

        try {
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (Throwable exception) {
            Timber.e(CommonUtils.appendLocalizedMessage(exception, CommonUtils.newStringBuilder("Exception ")));
        }

    }
}
