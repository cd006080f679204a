package app.meditation.player;

import app.util.CommonUtils;

import j.b.x0.Consumer;

import t.a.Timber;

/**
 * Only logs. After a load error, reflectionResult never receives a value.
 */
public final class ReflectionLoadErrorLogger<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
        Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while getting the reflection ", it, "it")));
    }


    public static final ReflectionLoadErrorLogger INSTANCE = new ReflectionLoadErrorLogger();
}
