/*
 * Two RxJava timers that tick once per second on the default computation scheduler of
 * intervalRange and interval. countdownFrom emits the seconds left and then completes.
 * secondsTicker counts up from 0, either to a limit or forever.
 */
package app.ui.extensions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RxTimersKt {

@NotNull
public static final Observable<Long> countdownFrom(final long seconds) {

	// Start 0, count seconds + 1, no initial delay, one-second period. For seconds = 3 it emits 0,
	// 1, 2, 3 at once and then each second; the map turns these into 3, 2, 1, 0.
	Observable<Long> intervalRange = Observable.intervalRange(0, seconds + 1,
			0, 1, TimeUnit.SECONDS)
			.map(new Function() {

				public final long remaining(@NotNull Long it) {
					Intrinsics.checkParameterIsNotNull(it, "it");
					return seconds - (long) it;
				}

				@Override
				public Object apply(Object o) {
					return remaining((Long) o);
				}
			});

	Intrinsics.checkExpressionValueIsNotNull(intervalRange, "Observable.intervalRange\u2026\n    ).map { count - it }");

	return intervalRange;
}


@NotNull
public static final Observable<Long> secondsTicker(long limitSeconds) {

	Observable<Long> observable;
	// -1 selects the endless ticker. Any other limit n gives n + 1 values, 0 to n, and the first
	// one comes immediately.
	if (limitSeconds != -1L) {
		observable = Observable.intervalRange(0L, limitSeconds + 1,
				0L, 1L,
				TimeUnit.SECONDS)
				.map(LongIdentityMapperAlt.INSTANCE);
		Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.intervalRange\u2026.SECONDS\n    ).map { it }");
	} else {
		// Unlike the bounded branch, interval waits one second before emitting its first value, 0.
		observable = Observable.interval(1L, TimeUnit.SECONDS).map(LongIdentityMapper.INSTANCE);
		Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.interval(1, T\u2026eUnit.SECONDS).map { it }");
	}
	return observable;
}
}
