/*
 * An RxJava Function that returns each Long unchanged, with a Kotlin check rejecting null;
 * secondsTicker uses the shared INSTANCE for its endless ticker.
 */
package app.ui.extensions;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LongIdentityMapper<T, R> implements Function {

	public static final app.ui.extensions.LongIdentityMapper INSTANCE = new app.ui.extensions.LongIdentityMapper();

	@NotNull
	public final Long identity(@NotNull Long it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it;
	}

	@Override
	public Object apply(Object o) {
		return identity((Long) o);
	}
}
