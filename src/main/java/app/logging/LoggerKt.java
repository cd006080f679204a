/*
 * Creates SLF4J loggers by name.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerKt {
	@org.jetbrains.annotations.NotNull
	public static final org.slf4j.Logger createLogger(@org.jetbrains.annotations.Nullable String name) {
		// A null name falls back to "NoTag"; the check that follows throws if the factory returns
		// null.
		org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(name == null ? "NoTag" : name);
		Intrinsics.checkExpressionValueIsNotNull(logger, "LoggerFactory.getLogger(name ?: \"NoTag\")");
		return logger;
	}
}
