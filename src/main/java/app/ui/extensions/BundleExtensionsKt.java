package app.ui.extensions;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundleExtensionsKt {

@NotNull
public static final <T extends Enum<T>> T getEnum(@NotNull Bundle receiver, @NotNull String key, @NotNull T ifAbsent) {

	// A missing key reads as -1, the same value putEnum writes for null. Only a negative
	// value keeps ifAbsent.
	int name = receiver.getInt(key, -1);
	if (name >= 0) {
		ifAbsent = ifAbsent.getDeclaringClass().getEnumConstants()[name];
	}

	return ifAbsent;
}

/**
 * Stores the enum's ordinal, or -1 when there is no value.
 */
public static final <T extends Enum<T>> void putEnum(@NotNull Bundle receiver, @NotNull String key, @Nullable T value) {
	receiver.putInt(key, value != null ? value.ordinal() : -1);
}
}
