package app.bluetooth;

import static org.junit.Assert.assertEquals;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ble.StandInBleClient;

@RunWith(RobolectricTestRunner.class)
public class BleScannerTest {

    @Test
    public void scanFindsTheStandInCoreAndSkipsOtherNames() {
        BleScanner scanner = new BleScanner(new StandInBleClient());
        TestObserver<RxBleDevice> cores = scanner.observeCoreDevices().test();
        TestObserver<RxBleDevice> dfuDevices = scanner.observeDfuDevices().test();
        // All three observers subscribe before startScan so that they capture the initial false
        // and every later emission.
        TestObserver<Boolean> scanning = scanner.observeScanning().test();

        scanner.startScan();

        cores.assertValue(StandInBleClient.CORE);
        dfuDevices.assertNoValues();
        assertEquals("Core\u26931A2B", cores.values().get(0).getName());
        // The leading false is the state before the scan, which a subscriber receives as soon as
        // it subscribes.
        scanning.assertValues(false, true);

        scanner.stopScan();
        scanning.assertValues(false, true, false);
    }
}
