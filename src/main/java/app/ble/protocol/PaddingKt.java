package app.ble.protocol;

import org.jetbrains.annotations.NotNull;
import okio.Buffer;

public final class PaddingKt {
    @NotNull
    public static final Buffer padRightWithZeros(@NotNull Buffer $this$padRight, long countToPad) {
        // Calls writeByte(0) once per count. A count of zero or less leaves the receiver unchanged.
        for (long i = 1; i <= countToPad; i++) {
            $this$padRight.writeByte(0);
        }
        return $this$padRight;
    }
}
