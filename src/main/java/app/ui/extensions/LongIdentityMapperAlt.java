/*
 * The same Long identity mapping as LongIdentityMapper, as its own singleton; secondsTicker uses
 * this one for the bounded range.
 */
package app.ui.extensions;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LongIdentityMapperAlt<T, R> implements Function {

	public static final LongIdentityMapperAlt INSTANCE = new LongIdentityMapperAlt();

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
