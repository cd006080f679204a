package app.ble.protocol;

import org.jetbrains.annotations.NotNull;
import p.m_2;

public final class PaddingKt {
    @NotNull
    public static final m_2 padRightWithZeros(@NotNull m_2 $this$padRight, long countToPad) {
        // Calls a0(0) once per count. A count of zero or less leaves the receiver unchanged.
        for (long i = 1; i <= countToPad; i++) {
            $this$padRight.a0(0);
        }
        return $this$padRight;
    }
}
