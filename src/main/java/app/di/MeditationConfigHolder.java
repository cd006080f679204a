/*
 * Holds a map of meditation configurations keyed by string, starting as an empty insertion-ordered
 * map. The setter stores the given map itself and the getter returns it live, so a change made
 * through any reference is seen by all holders.
 */
package app.di;

import com.ixrira.app.infrastructure.meditations.MeditationConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MeditationConfigHolder {
    @NotNull
    public Map<String, MeditationConfiguration> meditationConfigurations = new LinkedHashMap();

    public final void setMeditationConfigurations(@NotNull Map<String, MeditationConfiguration> map) {
        Intrinsics.checkParameterIsNotNull(map, "<set-?>");
        this.meditationConfigurations = map;
    }

    @NotNull
    public final Map<String, MeditationConfiguration> getMeditationConfigurations() {
        return this.meditationConfigurations;
    }
}
