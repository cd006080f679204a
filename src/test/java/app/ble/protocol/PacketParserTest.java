/*
 * Checks how a BleResponse turns a raw notification into measurements, keyed by the packet's first
 * byte. Each payload value becomes one point stamped with the time passed to
 * buildSubscriptionStates, and an unknown lead byte yields a single empty measurement.
 */
package app.ble.protocol;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PacketParserTest {

    @Test
    public void heartRateAndRrPacketsAreParsed() {
        // 0xAF: heart-rate bytes; 0xA9: RR intervals in ms, two bytes each, high byte first
        List<Measurement> hr = new BleResponse(new byte[]{(byte) 0xAF, 62, 63}).buildSubscriptionStates(1.5);
        // Pairs read high byte first: 0x03,0xC8 is 3*256+200 = 968 ms and 0x04,0x00 is 4*256 =
        // 1024 ms.
        List<Measurement> rr = new BleResponse(new byte[]{(byte) 0xA9, 0x03, (byte) 0xC8, 0x04, 0x00}).buildSubscriptionStates(2.0);
        // 0x42 is neither lead byte, so the trailing byte is ignored and the result is the
        // EmptyMeasurement singleton.
        List<Measurement> other = new BleResponse(new byte[]{0x42, 0x00}).buildSubscriptionStates(0.0);

        assertEquals(Arrays.asList(new Measurement.HRPoint(1.5, 62), new Measurement.HRPoint(1.5, 63)), hr);
        assertEquals(Arrays.asList(new Measurement.RRPoint(2.0, 968), new Measurement.RRPoint(2.0, 1024)), rr);
        assertEquals(Arrays.asList(Measurement.EmptyMeasurement.INSTANCE), other);
    }
}
