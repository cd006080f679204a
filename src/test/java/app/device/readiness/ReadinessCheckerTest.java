package app.device.readiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.bluetooth.DfuConnectionState;
import app.di.AppModule;
import app.di.SessionManager;
import app.storage.Store;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;

import standin.ble.StandInBleClient;
import standin.ble.StandInBleConnection;

@RunWith(RobolectricTestRunner.class)
public class ReadinessCheckerTest {

    private HapticDeviceController core;

    @Before
    public void startTheGraph() {
        // Set before AppModule starts, because the graph picks its BLE client when it is built.
        System.setProperty(StandInBleClient.SETTING, "standin");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        try {
            // WorkManager can be initialised only once per process; IllegalStateException means an
            // earlier test has already done it.
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        // Guards against a Koin context left running; starting Koin twice would throw.
        if (KoinContextHandler.INSTANCE.getOrNull() == null) {
            new AppModule().start(app);
        }
    }

    @After
    public void stopTheGraph() {
        // CORE is static, so a lowered battery would otherwise carry over into other test classes,
        // which expect 85.
        StandInBleClient.CORE.batteryLevel = 85;
        if (core != null) {
            // Only the controller held in the field is disconnected here;
            // reportsNotPairedBluetoothOffLowBatteryAndReady keeps its own in a local and
            // disconnects it itself.
            core.disconnect();
        }
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }

    /**
     * Waits until CoreDeviceManager has answered the account (it sets its device then, null for an
     * account without a paired Core), so that a device selected afterwards stays selected.
     */
    public static void settleAccount() throws InterruptedException {
        // A one-element array, so the lambda can set a flag that the polling loop then reads.
        final boolean[] answered = {false};
        get(DeviceStateController.class).getDevice().observeForever(device -> answered[0] = true);
        // Polls for up to about 5 s, idling the main looper so the LiveData emission is delivered.
        for (int i = 0; i < 500 && !answered[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T get(Class<T> type) {
        // Looks up the root scope by Kotlin class, with no qualifier and no parameters.
        return KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static void waitFor(ReadinessChecker checker, ReadinessStatus status) throws InterruptedException {
        // Polls for up to about 2 s; the assert after the loop turns a timeout into a failure that
        // shows the last status.
        for (int i = 0; i < 200 && checker.getReadinessState().getValue() != status; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(status, checker.getReadinessState().getValue());
    }

    @Test
    public void reportsNotPairedBluetoothOffLowBatteryAndReady() throws InterruptedException {
        ReadinessChecker checker = get(SessionManager.class).getDeviceDataHelperAccess();
        DeviceStateController devices = get(DeviceStateController.class);
        settleAccount();
        // No device has been selected yet, so the settled account reads as not paired.
        waitFor(checker, ReadinessStatus.DEVICE_NOT_PAIRED);

        HapticDeviceController core = new HapticDeviceController("Core\u26931A2B", StandInBleClient.CORE, get(Store.class));
        devices.selectMode(core);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Nothing here changes on its own accord, so refresh makes the checker re-read the adapter
        // state.
        checker.refresh();
        waitFor(checker, ReadinessStatus.BLUETOOTH_POWERED_OFF);

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Lowered before connect, so the battery read during connection reports 20.
        StandInBleClient.CORE.batteryLevel = 20;
        core.connect();
        waitFor(checker, ReadinessStatus.BATTERY_LOW);

        StandInBleClient.CORE.batteryLevel = 85;
        // The connection stays up, so the new level of 85 is only picked up once refresh is
        // called.
        checker.refresh();
        waitFor(checker, ReadinessStatus.DEVICE_READY);
        core.disconnect();
    }

    @Test
    public void aDroppedLinkIsReconnected() throws InterruptedException {
        ReadinessChecker checker = get(SessionManager.class).getDeviceDataHelperAccess();
        settleAccount();
        core = new HapticDeviceController("Core\u26931A2B", StandInBleClient.CORE, get(Store.class));
        get(DeviceStateController.class).selectMode(core);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        core.connect();
        waitFor(checker, ReadinessStatus.DEVICE_READY);

        StandInBleConnection dropped = StandInBleClient.CORE.connection;
        // The state must already be DISCONNECTED when dropLink returns; that is checked before any
        // looper idling.
        StandInBleClient.CORE.dropLink();
        assertEquals(DfuConnectionState.DISCONNECTED, core.getConnectionState());
        // Allows up to about 5 s for the controller to reconnect and reach READYFORUSE on its own.
        for (int i = 0; i < 500 && core.getConnectionState() != DfuConnectionState.READYFORUSE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A new connection object on CORE shows that a fresh link was opened, rather than the old
        // one being reused.
        assertNotSame(dropped, StandInBleClient.CORE.connection);
        waitFor(checker, ReadinessStatus.DEVICE_READY);
    }
}
