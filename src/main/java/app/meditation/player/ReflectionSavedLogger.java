/*
 * Logs at info level the uuid of a reflection once saving it has succeeded. ReflectionViewModel
 * uses the shared instance as the success handler when it creates a reflection.
 */
package app.meditation.player;

import app.meditation.entity.ReflectionEntity;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReflectionSavedLogger<T> implements Consumer<ReflectionEntity> {

    @Override
    public final void accept(ReflectionEntity reflect) {
        Timber.i(CommonUtils.startBuilder("Saved reflection ").append(reflect.getUuid()).toString());
    }
    public static final ReflectionSavedLogger INSTANCE = new ReflectionSavedLogger();
}
