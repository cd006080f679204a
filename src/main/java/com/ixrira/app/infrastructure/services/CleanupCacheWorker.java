package com.ixrira.app.infrastructure.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.auth.AudioCache;
import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.meditation.entity.Meditation;
import app.meditation.entity.QuickStartMeditationEntity;
import app.meditation.util.DateUtils;
import com.ixrira.app.domain.model.Audio;
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\u0012\u0006\u0010\n\u001a\u00020\t\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000f", d2 = {"Lcom/ixrira/app/infrastructure/services/CleanupCacheWorker;",
        "Lorg/koin/core/KoinComponent;", "Landroidx/work/Worker;", "", "cleanupAudioFiles", "()V",
        "Landroidx/work/ListenableWorker$Result;", "doWork", "()Landroidx/work/ListenableWorker$Result;",
        "Landroid/content/Context;", "context", "Landroidx/work/WorkerParameters;", "workerParams", "<init>",
        "(Landroid/content/Context;Landroidx/work/WorkerParameters;)V", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class CleanupCacheWorker extends Worker implements KoinComponent {
    public CleanupCacheWorker(@NotNull Context context, @NotNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParams");
    }

    private final void cleanupAudioFiles() throws IOException {
        Scope cacheScope = getKoin().get_scopeRegistry().getRootScope();
        Audio playerAudio = null;
        Lazy audioCache = LazyKt.lazy(new CacheManagerProvider(cacheScope, null, null));
        Scope meditationScope = getKoin().get_scopeRegistry().getRootScope();
        Lazy meditationRepository = LazyKt.lazy(new AudioDaoProvider(meditationScope, null, null));
        Scope libraryScope = getKoin().get_scopeRegistry().getRootScope();
        Lazy libraryRepository = LazyKt.lazy(new AudioRepositoryProvider(libraryScope, null, null));
        MeditationRepository repository = (MeditationRepository) meditationRepository.getValue();
        Calendar instance = Calendar.getInstance();
        instance.add(6, -30);
        Intrinsics.checkExpressionValueIsNotNull(instance, "it");
        Date time = DateUtils.toStartOfDay(instance).getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance()\n \u2026().time\n                }");
        // Audio that must survive the cleanup: meditations with events in the last 30 days,
        // quick-start and local meditations, and the ones currently in use.
        List<String> eventIdsSince = repository.getEventIdsSince(time);
        Iterable recentMeditations;
        Collection recentAudios;
        if (eventIdsSince != null && (recentMeditations = ((LibraryRepository) libraryRepository.getValue()).findMeditationsLocal(CollectionsKt.toSet(eventIdsSince))) != null) {
            recentAudios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentMeditations, 10));
            for (Meditation meditation : (Iterable<Meditation>) recentMeditations) {
                recentAudios.add(meditation.getAudio());
            }
        } else {
            recentAudios = null;
        }
        Iterable quickStartMeditations = ((LibraryRepository) libraryRepository.getValue()).getQuickStartMeditationsLocal();
        Collection quickStartAudios;
        if (quickStartMeditations != null) {
            quickStartAudios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quickStartMeditations, 10));
            for (QuickStartMeditationEntity quickStartMeditation : (Iterable<QuickStartMeditationEntity>) quickStartMeditations) {
                quickStartAudios.add(quickStartMeditation.getMeditation().getAudio());
            }
        } else {
            quickStartAudios = null;
        }
        Iterable localMeditations = ((LibraryRepository) libraryRepository.getValue()).getFilteredMeditations();
        Collection localAudios;
        if (localMeditations != null) {
            localAudios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localMeditations, 10));
            for (Meditation meditation : (Iterable<Meditation>) localMeditations) {
                localAudios.add(meditation.getAudio());
            }
        } else {
            localAudios = null;
        }
        String currentMeditationId;
        Meditation findMeditationLocal;
        Audio serviceAudio;
        if (MeditationForegroundService.Companion.isRunning() && (currentMeditationId = MeditationForegroundService.Companion.getCurrentMeditationId()) != null
                && (findMeditationLocal = ((LibraryRepository) libraryRepository.getValue()).findMeditationLocal(currentMeditationId)) != null) {
            serviceAudio = findMeditationLocal.getAudio();
        } else {
            serviceAudio = null;
        }
        String currentMeditationId2 = MeditationPlayerActivity.Companion.getCurrentMeditationId();
        if (currentMeditationId2 != null) {
            Meditation playerMeditation = ((LibraryRepository) libraryRepository.getValue()).findMeditationLocal(currentMeditationId2);
            if (playerMeditation != null) {
                playerAudio = playerMeditation.getAudio();
            }
        }
        ArrayList<Audio> audiosToKeep = new ArrayList<>();
        if (recentAudios != null) {
            audiosToKeep.addAll(recentAudios);
        }
        if (quickStartAudios != null) {
            audiosToKeep.addAll(quickStartAudios);
        }
        if (localAudios != null) {
            audiosToKeep.addAll(localAudios);
        }
        if (serviceAudio != null) {
            audiosToKeep.add(serviceAudio);
        }
        if (playerAudio != null) {
            audiosToKeep.add(playerAudio);
        }
        ((AudioCache) audioCache.getValue()).cleanupCache(audiosToKeep);
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    @NotNull
    public Result doWork() {
        try {
            cleanupAudioFiles();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Result success = Result.success();
        Intrinsics.checkExpressionValueIsNotNull(success, "Result.success()");
        return success;
    }
}
