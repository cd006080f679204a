package app.device.readiness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ble.protocol.Measurement;
import app.bluetooth.DfuConnectionState;
import app.storage.Store;

import com.ixrira.app.domain.coredevice.DeviceInfo;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticType;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ble.StandInBleClient;

@RunWith(RobolectricTestRunner.class)
public class HapticDeviceControllerTest {

    /**
     * JUnit creates a new test instance per test, so every test gets its own controller and an
     * empty MemoryStore around the same shared CORE.
     */
    private final HapticDeviceController controller =
            new HapticDeviceController("Core\u26931A2B", StandInBleClient.CORE, new MemoryStore());

    @After
    public void disconnect() {
        // Leaves the shared CORE disconnected so the next test, in this class or another, starts
        // from a closed link.
        controller.disconnect();
    }

    @Test
    public void connectsAndReadsDeviceInfoAndBattery() throws InterruptedException {
        controller.connect();
        controller.readDeviceInfo();
        controller.readBatteryLevel();
        // the device's ready-for-use notice answers the time the app sends after connecting
        for (int i = 0; i < 100 && controller.getReadyForUse().getValue() != Boolean.TRUE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(DfuConnectionState.READYFORUSE, controller.getConnectionState());
        assertEquals(Boolean.TRUE, controller.getConnectedStateLive().getValue());
        assertEquals(Boolean.TRUE, controller.getReadyForUse().getValue());
        DeviceInfo info = controller.getDeviceInfoLive().getValue();
        assertEquals("8.36", info.getFirmware());
        assertEquals("1.0", info.getHardware());
        assertEquals("Core", info.getModel());
        assertEquals(Integer.valueOf(85), controller.getBatteryLevelLive().getValue());
    }

    @Test
    public void hapticListIsEncodedAsTheProtocolSays() {
        controller.connect();
        controller.sendHapticsList(Arrays.asList(
                new Haptic(HapticType.PURR, 1.5),
                new Haptic(HapticType.TAP, 0.25, 0.75)));

        List<byte[]> received = StandInBleClient.CORE.connection.received;
        // The haptic list is the last write; packets sent while connecting come before it in
        // received.
        byte[] packet = received.get(received.size() - 1);
        // 0x23, two records; each: type ordinal, duration in ms (4 bytes, little-endian), the
        // optional fields (here intensity x1000, 2 bytes little-endian), zero-padded to 8 bytes
        assertArrayEquals(new byte[]{0x23, 2,
                1, (byte) 0xDC, 0x05, 0, 0, 0, 0, 0,
                5, (byte) 0xFA, 0, 0, 0, (byte) 0xEE, 0x02, 0}, packet);
    }

    @Test
    public void leadOnAndChargerEventsAreRecorded() {
        controller.connect();
        StandInBleClient.CORE.reportLeadOn(true);
        StandInBleClient.CORE.reportOnCharger(true);
        // Idling delivers the charger LiveData update, which is posted and not set directly.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(new Measurement.LeadOn(0.0, true), new Measurement.ORBONCharger(true)), controller.getReceivedEvents());
        assertEquals(Boolean.TRUE, controller.getChargerStateLive().getValue());
    }

    /** A Store kept in memory. */
    private static final class MemoryStore implements Store {
        /**
         * Values are kept as given, with no serialisation, so a get returns the very object that
         * was put.
         */
        private final Map<String, Object> values = new HashMap<>();

        @Override public void remove(String key) { values.remove(key); }
        /**
         * Gives null for a missing key; a value stored under another type makes cast throw
         * ClassCastException.
         */
        @Override public <T> T get(String key, Class<T> type) { return type.cast(values.get(key)); }
        /**
         * The Type is ignored and the cast is unchecked, so a wrong type only fails later, where
         * the caller uses the value.
         */
        @Override @SuppressWarnings("unchecked") public <T> T getType(String key, Type type) { return (T) values.get(key); }
        @Override public void clear() { values.clear(); }
        @Override public <T> void put(String key, T model) { values.put(key, model); }
    }
}
