/*
 * Manages the written reflection for one meditation event. On construction it loads any stored
 * reflection for the event's uuid on the io scheduler, copies its title into the event, saves the
 * event and posts the reflection to reflectionResult. saveReflection writes the new text into the
 * event and saves it before sending it to the repository's create call, so the event holds the
 * text even if that call fails. Favorite marking works on the same event with the post-meditation
 * phase.
 */
package app.meditation.player;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.auth.MeditationRepository;
import app.di.SessionManager;
import app.favorites.MeditationPhase;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.entity.ReflectionEntity;
import app.util.CommonUtils;

import com.ixrira.app.domain.model.Reflection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class ReflectionViewModel extends ViewModel {


    @NotNull
    public final MeditationEventEntity getMeditationEvent() {
        return meditationEvent;
    }

    @NotNull
    public final LiveData<ReflectionEntity> getReflectionResult() {
        return reflectionResult;
    }


    @SuppressLint({"CheckResult"})
    public final void saveReflection(@NotNull String reflection) {
        Intrinsics.checkParameterIsNotNull(reflection, "reflection");
        meditationEvent.setReflection(reflection);
        eventsService.saveEvent(meditationEvent);
        // The body carries the event uuid and the text; the two other arguments are passed as
        // null.
        Reflection reflectionBody = new Reflection(meditationEvent.getUuidValue(), reflection, null, null);
        // Runs on the io scheduler, and a success is only logged by ReflectionSavedLogger.
        eventsService.createReflection(reflectionBody).subscribeOn(Schedulers.io())
                .subscribe(ReflectionSavedLogger.INSTANCE, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while adding the reflection ", it, "it")));
                        // On failure the text is kept as a ReflectionEntity keyed by the event's
                        // uuid and stamped with the current time. It is then passed to
                        // updateReflectionSync with false.
                        ReflectionEntity reflectionEntity = new ReflectionEntity(getMeditationEvent().getUuidValue(), reflection, new Date(), true);
                        eventsService.updateReflectionSync(reflectionEntity, false);
                    }
                });
    }

    public final void markPostMeditation() {
        appSession.getAccountSync().addFavorite(meditationEvent, MeditationPhase.PostMeditation);
    }

    public final void unmarkPostMeditation() {
        appSession.getAccountSync().removeFavorite(meditationEvent, MeditationPhase.PostMeditation);
    }

    public final boolean isPostMeditation() {
        return appSession.getAccountSync().isFavorite(meditationEvent);
    }

    public ReflectionViewModel(@NotNull SessionManager appSession, @NotNull MeditationRepository eventsService,
                               @NotNull MeditationEventEntity meditationEvent) {
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(eventsService, "eventsService");
        Intrinsics.checkParameterIsNotNull(meditationEvent, "meditationEvent");
        this.appSession = appSession;
        this.eventsService = eventsService;
        this.meditationEvent = meditationEvent;
        this.reflectionResult = new MutableLiveData<>();
        // The load starts as soon as the ViewModel exists; reflectionResult must be created first
        // because the callback posts to it.
        this.eventsService.getReflection(this.meditationEvent.getUuidValue()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ReflectionEntity>() {
                    @Override
                    public final void accept(@Nullable ReflectionEntity reflect) {
                        // Only a non-null reflection updates and saves the event, but the value is
                        // posted either way, null included, so observers learn that the lookup
                        // finished.
                        if (reflect != null) {
                            ReflectionViewModel.this.getMeditationEvent().setReflection(reflect.getTitle());
                            ReflectionViewModel.this.eventsService.saveEvent(ReflectionViewModel.this.getMeditationEvent());
                        }
                        ReflectionViewModel.this.reflectionResult.postValue(reflect);
                    }
                }, ReflectionLoadErrorLogger.INSTANCE);
    }

    public final MeditationRepository eventsService;
    @NotNull
    public final MeditationEventEntity meditationEvent;
    public final SessionManager appSession;
    public final MutableLiveData<ReflectionEntity> reflectionResult;
}
