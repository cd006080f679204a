/*
 * Decodes device payloads into Measurement lists, picking a decoder by comparing a response code
 * with the first byte of known command arrays. The two array helpers skip the payload's leading
 * byte and return null when there is nothing to decode, which the parser turns into an empty list.
 */
package app.ble.protocol;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PacketParserKt {
    /**
     * Returns every byte after the first as a value from 0 to 255; for [0x05, 0x48, 0xFF] it gives
     * [72, 255]. Arrays of length 0 or 1 give null.
     */
    @Nullable
    public static final int[] toUnsignedBytesSkippingFirst(@NotNull byte[] data) {
        if (!(data.length > 1)) {
            return null;
        }
        int L = data.length - 1;
        int[] result = new int[L];
        int i = 0;
        int index = i;
        while (index < L) {
            int index2 = index + 1;
            result[index] = data[index2] & 255;
            index = index2;
        }
        return result;
    }

    /**
     * Pairs the bytes after the first into 16-bit values, with the earlier byte as the high byte;
     * for [0x00, 0x03, 0x20] count is 1 and the result is [800]. Only odd lengths of at least 3
     * get past the checks; any other length gives null.
     */
    @Nullable
    public static final int[] toUnsignedShortsLittleEndian(@NotNull byte[] data) {
        if (!(data.length > 1)) {
            return null;
        }
        if (!(data.length % 2 == 1)) {
            return null;
        }
        int count = data.length / 2;
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            int targetIndex = i * 2;
            if (!(targetIndex + 2 < data.length)) {
                return null;
            }
            int low = data[targetIndex + 2] & 255;
            result[i] = (data[targetIndex + 1] & 255) << 8 | low;
        }
        return result;
    }

    /**
     * The int receiver is a response code compared with a command's first byte. That byte is
     * widened to int with its sign, so a code whose top bit is set matches only as a negative int.
     */
    @NotNull
    public static final List<Measurement> parseResponses(int $this$parseResponses, @NotNull byte[] data, double timestamp) {
        List<Measurement> result = new ArrayList<>();
        int i = 0;
        if ($this$parseResponses == BleCommands.Companion.getCmd169()[0]) {
            int[] shorts = toUnsignedShortsLittleEndian(data);
            if (shorts != null) {
                for (int value : shorts) {
                    result.add(new Measurement.RRPoint(timestamp, value));
                }
            }
            return result;
        } else if ($this$parseResponses == BleCommands.Companion.getCmd175()[0]) {
            int[] bytes = toUnsignedBytesSkippingFirst(data);
            if (bytes != null) {
                int length = bytes.length;
                while (i < length) {
                    result.add(new Measurement.HRPoint(timestamp, bytes[i]));
                    i++;
                }
            }
            return result;
        } else if ($this$parseResponses == BleCommands.Companion.getCmd163()[0]) {
            // Lead and charger flags need exactly two bytes. A second byte of 1 means true, and
            // any other value means false. Any other length adds nothing.
            if (data.length == 2) {
                boolean z = true;
                if (data[1] != 1) {
                    z = false;
                }
                result.add(new Measurement.LeadOn(timestamp, z));
            }
            return result;
        } else if ($this$parseResponses == BleCommands.Companion.getCmd177()[0]) {
            if (data.length == 2) {
                boolean z2 = true;
                if (data[1] != 1) {
                    z2 = false;
                }
                // The charger reading is built without the timestamp, unlike the other three
                // kinds.
                result.add(new Measurement.ORBONCharger(z2));
            }
            return result;
        } else {
            // An unrecognised code yields a list holding the single shared EmptyMeasurement
            // instead of an empty list.
            result.add(Measurement.EmptyMeasurement.INSTANCE);
            return result;
        }
    }
}
