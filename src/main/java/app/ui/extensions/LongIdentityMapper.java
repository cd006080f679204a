package app.ui.extensions;

import j.b.x0.Function;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Stateless pass-through mapper for Long ticks, shared as INSTANCE by the unlimited secondsTicker
 * branch.
 */
public final class LongIdentityMapper<T, R> implements Function {

	public static final app.ui.extensions.LongIdentityMapper INSTANCE = new app.ui.extensions.LongIdentityMapper();

	@NotNull
	public final Long identity(@NotNull Long it) {
		Intrinsics.q(it, "it");
		return it;
	}

	@Override
	public Object apply(Object o) {
		return identity((Long) o);
	}
}
