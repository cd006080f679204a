package app.ui.extensions;

import j.b.x0.Function;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Same pass-through mapper, used by the limited secondsTicker branch.
 */
public final class LongIdentityMapperAlt<T, R> implements Function {

	public static final LongIdentityMapperAlt INSTANCE = new LongIdentityMapperAlt();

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
