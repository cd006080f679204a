package app.dfu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.di.AppModule;
import app.di.SessionManager;
import app.storage.Store;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;

import standin.ble.StandInBleClient;

@RunWith(RobolectricTestRunner.class)
public class DfuManagerTest {

    @After
    public void stopTheGraph() {
        StandInBleClient.CORE.firmwareRevision = "8.36";
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static boolean decisionFor(String firmware) throws InterruptedException {
        StandInBleClient.CORE.firmwareRevision = firmware;
        HapticDeviceController core = new HapticDeviceController("Core\u26931A2B", StandInBleClient.CORE, get(Store.class));
        get(DeviceStateController.class).selectMode(core);
        core.connect();
        core.readDeviceInfo();
        // Polls for up to about 10 s until SessionManager holds this controller and its device
        // info shows the requested firmware; otherwise needsDfu could judge the previous
        // controller or older info.
        for (int i = 0; i < 1000 && (get(SessionManager.class).getDeviceStatus().getValue() != core || core.getDeviceInfoLive().getValue() == null || !firmware.equals(core.getDeviceInfoLive().getValue().getFirmware())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean needsDfu = get(DfuController.class).needsDfu();
        // Disconnects so the next call's controller starts from a closed link on the shared CORE.
        core.disconnect();
        return needsDfu;
    }

    @Test
    public void anOldFirmwareNeedsTheUpdateAndTheCurrentOneDoesNot() throws InterruptedException {
        System.setProperty(StandInBleClient.SETTING, "standin");
        try {
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        if (KoinContextHandler.INSTANCE.getOrNull() == null) {
            new AppModule().start(RuntimeEnvironment.getApplication());
        }
        // Without this wait, the account's late answer could replace the device selected in
        // decisionFor.
        app.device.readiness.ReadinessCheckerTest.settleAccount();
        assertTrue(decisionFor("8.30"));
        assertTrue(decisionFor("7.40"));
        // 8.30 and 7.40 count as old and 8.36 as current; the order of the calls does not matter,
        // since each one selects and reads afresh.
        assertFalse(decisionFor("8.36"));
    }
}
