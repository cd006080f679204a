/*
 * Reports the library version as a fixed string constant.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;

public final class Version {

    @NotNull
    public static final String getVersion() {
        return "2.2.10";
    }
}
