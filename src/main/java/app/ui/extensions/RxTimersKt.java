package app.ui.extensions;

import j.b.Observable;
import j.b.x0.Function;

import java.util.concurrent.TimeUnit;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

public final class RxTimersKt {

@NotNull
public static final Observable<Long> countdownFrom(final long seconds) {

	// Emits seconds + 1 values, one per second, the first immediately. For seconds = 3 it emits 3,
	// 2, 1, 0 and completes.
	Observable<Long> intervalRange = Observable.intervalRange(0, seconds + 1,
			0, 1, TimeUnit.SECONDS)
			.H3(new Function() {

				public final long remaining(@NotNull Long it) {
					Intrinsics.q(it, "it");
					return seconds - (long) it;
				}

				@Override
				public Object apply(Object o) {
					return remaining((Long) o);
				}
			});

	Intrinsics.h(intervalRange, "Observable.intervalRange\u2026\n    ).map { count - it }");

	return intervalRange;
}


@NotNull
public static final Observable<Long> secondsTicker(long limitSeconds) {

	Observable<Long> observable;
	// -1 means no limit, and it ticks once per second without end. Otherwise it emits 0 through
	// limitSeconds, starting immediately.
	if (limitSeconds != -1L) {
		observable = Observable.intervalRange(0L, limitSeconds + 1,
				0L, 1L,
				TimeUnit.SECONDS)
				.H3(LongIdentityMapperAlt.INSTANCE);
		Intrinsics.h(observable, "Observable.intervalRange\u2026.SECONDS\n    ).map { it }");
	} else {
		observable = Observable.n3(1L, TimeUnit.SECONDS).H3(LongIdentityMapper.INSTANCE);
		Intrinsics.h(observable, "Observable.interval(1, T\u2026eUnit.SECONDS).map { it }");
	}
	return observable;
}
}
