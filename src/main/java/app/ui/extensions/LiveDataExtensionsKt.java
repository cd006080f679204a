package app.ui.extensions;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveDataExtensionsKt {

/**
 * Passes the first value (the first non-null one when ignoreNull is set) to the observer and then stops observing.
 * Without an owner the LiveData is observed forever until such a value arrives.
 */
public static final <T> void observeOnce(@NotNull final LiveData<T> receiver, @Nullable LifecycleOwner owner,
                                         @NotNull final Observer<T> observer, final boolean ignoreNull) {
	// With an owner, the subscription also ends when the owner is destroyed, so the observer may
	// never be called.
	if (owner != null) {
		receiver.observe(owner, new Observer<T>() {

			@Override
			public void onChanged(T value) {
				// A skipped null keeps the subscription, so a later non-null value is still
				// delivered.
				if (ignoreNull && value == null) {
					return;
				}
				observer.onChanged(value);
				// Removing itself right after delivery makes the observer fire at most once per
				// observeOnce call.
				receiver.removeObserver(this);
			}
		});
	} else {
		receiver.observeForever(new Observer<T>() {

			@Override
			public void onChanged(T value) {
				if (ignoreNull && value == null) {
					return;
				}
				observer.onChanged(value);
				receiver.removeObserver(this);
			}
		});
	}
}

public static /* synthetic */ void observeOnce$default(LiveData liveData, LifecycleOwner owner, Observer observer, boolean ignoreNull, int mask, Object handler) {
	// Bit 4 of the mask marks ignoreNull as omitted, so it defaults to false.
	if ((mask & 4) != 0) {
		ignoreNull = false;
	}
	observeOnce(liveData, owner, observer, ignoreNull);

}

/**
 * Passes every value (every non-null one when ignoreNull is set) to the observer. Without an owner
 * the LiveData is observed forever.
 */
public static final <T> void observe(@NotNull LiveData<T> receiver, @Nullable LifecycleOwner owner,
                                     @NotNull final Observer<T> observer, final boolean ignoreNull) {
	Observer<T> filtered = new Observer<T>() {

		@Override
		public void onChanged(T value) {
			if (ignoreNull && value == null) {
				return;
			}
			observer.onChanged(value);
		}
	};
	if (owner != null) {
		receiver.observe(owner, filtered);
	} else {
		receiver.observeForever(filtered);
	}
}

/**
 * Returns a LiveData that emits zipper(v1, v2) once both sources have emitted a non-null value since the last emission.
 */
@NotNull
public static final <T1, T2, R> LiveData<R> zipLiveData(@NotNull LiveData<T1> src1,
                                                        @NotNull LiveData<T2> src2,
                                                        @NotNull final Function2<? super T1, ? super T2, ? extends R> zipper) {

	// The mediator observes src1 and src2 only while it has an active observer itself.
	final MediatorLiveData<R> result = new MediatorLiveData<>();
	final Ref.IntRef srcCount1 = new Ref.IntRef();
	srcCount1.element = 0;

	final Ref.IntRef srcCount2 = new Ref.IntRef();
	srcCount2.element = 0;

	final Ref.ObjectRef srcValue1 = new Ref.ObjectRef();
	srcValue1.element = null;

	final Ref.ObjectRef srcValue2 = new Ref.ObjectRef();
	srcValue2.element = null;

	final class Emitter extends Lambda<Unit> implements Function0<Unit> {

		Emitter() {
			super(0);
		}

		@Override
		public Unit invoke() {
			emit();
			return Unit.INSTANCE;
		}

		public final void emit() {
			// wait for all sources emits at least one value
			if (srcCount1.element > 0 && srcCount2.element > 0) {
				Object v1 = srcValue1.element;
				if (v1 != null) {
					Object v2 = srcValue2.element;
					if (v2 != null) {
						MutableLiveData target = result;
						Function2 zip = zipper;
						if (v1 == null) {
							Intrinsics.throwNpe();
						}
						T2 secondValue = (T2) srcValue2.element;
						if (secondValue == null) {
							Intrinsics.throwNpe();
						}

						Object zipped = zip.invoke(v1, secondValue);
						target.setValue(zipped);

						// Resetting the counts makes the next emission wait until both sources
						// emit again. The stored values are kept, so a source that emitted null
						// holds back output until it emits non-null.
						srcCount1.element = 0;
						srcCount2.element = 0;

					}
				}
			}

		}
	}

	final Emitter emitter = new Emitter();

	result.addSource(src1, new Observer<T1>() {

		@Override
		public final void onChanged(T1 t) {
			srcValue1.element = t;
			srcCount1.element++;
			emitter.invoke();
		}
	});

	result.addSource(src2, new Observer<T2>() {

		@Override
		public final void onChanged(T2 t) {
			srcValue2.element = t;
			srcCount2.element++;
			emitter.invoke();
		}
	});

	return result;
}
}
