/*
 * Shares either a meditation or a meditation session result with a group taken from the
 * repository's group list. shareMeditation and shareResult follow the same path. Each posts
 * loading as true, calls GroupRepository and clears loading in doFinally. On success it posts the
 * group id as a ConsumableEvent on shareGroupIdLive; on failure it logs the error and passes it to
 * the inherited handleError. Each subscription goes into the inherited disposables set.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.GroupRepository;
import app.di.ConsumableEvent;
import app.meditation.entity.GroupEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.MeditationEventEntity;
import app.onboarding.viewmodel.OnboardingViewModel;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import app.util.CommonUtils;

public final class GroupShareViewModel extends OnboardingViewModel {
    public final GroupRepository groupService;
    /**
     * The writable side of shareGroupIdLive; the constructor assigns the same object to both
     * fields.
     */
    public final MutableLiveData<ConsumableEvent<String>> shareGroupIdState;

    @NotNull
    public final LiveData<List<GroupEntity>> groups;

    @NotNull
    public final LiveData<ConsumableEvent<String>> shareGroupIdLive;

    /**
     * Static helpers that let the anonymous callbacks below reach the share event, the inherited
     * loading LiveData and the inherited error handler.
     */
    public static final MutableLiveData<ConsumableEvent<String>> getShareGroupIdState(GroupShareViewModel viewModel) {
        return viewModel.shareGroupIdState;
    }

    public static final MutableLiveData<Boolean> getLoadingState(GroupShareViewModel viewModel) {
        return viewModel.getMutableLoading();
    }

    public static final void handleShareError(GroupShareViewModel viewModel, Throwable th) throws IOException, JSONException {
        viewModel.handleError(th);
    }

    /**
     * Null when only a session result is being shared; shareMeditation requires it.
     */
    @Nullable
    public final Meditation meditation;

    @NotNull
    public final LiveData<List<GroupEntity>> getGroups() {
        return this.groups;
    }

    @Nullable
    public final Meditation getMeditation() {
        return this.meditation;
    }

    @Nullable
    public final MeditationEventEntity sessionResult;

    @Nullable
    public final MeditationEventEntity getSessionResult() {
        return this.sessionResult;
    }

    /**
     * True exactly when meditation was non-null at construction; both are final, so this never
     * changes.
     */
    public final boolean hasMeditation() {
        return this.hasMeditation;
    }

    public final boolean hasMeditation;

    @NotNull
    public final LiveData<ConsumableEvent<String>> getShareGroupIdLive() {
        return this.shareGroupIdLive;
    }

    /**
     * Throws NullPointerException through throwNpe when built without a meditation, and by then
     * loading has already been posted as true.
     */
    public final void shareMeditation(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "groupId");
        // postValue works from any thread; observers receive the update asynchronously.
        getMutableLoading().postValue(Boolean.TRUE);
        GroupRepository groupRepository = this.groupService;

        Meditation meditation = this.meditation;

        if (meditation == null) {
            Intrinsics.throwNpe();
        }
        // doFinally runs after success, error or disposal, so loading returns to false however the
        // call ends.
        Disposable subscribe = groupRepository.shareMeditation(str, meditation.getId()).doFinally(new Action() {
            @Override
            public final void run() {
                GroupShareViewModel.getLoadingState(GroupShareViewModel.this).postValue(Boolean.FALSE);
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                // On success, posts the group id as a new event; sharing to group "g1", for
                // example, emits an event carrying "g1".
                GroupShareViewModel.getShareGroupIdState(GroupShareViewModel.this).postValue(new ConsumableEvent<>(str));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) throws IOException, JSONException {
                Timber.e(CommonUtils.createStringBuilder("Exception while inviting group to meditation: ").append(error.getMessage())
                        .toString());
                GroupShareViewModel viewModel = GroupShareViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "it");
                GroupShareViewModel.handleShareError(viewModel, error);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "groupService.shareMedita…tError(it)\n            })");
        // Adds the subscription to the inherited disposables, so it is disposed together with the
        // others.
        DisposableKt.addTo(subscribe, getDisposables());
    }

    /**
     * Same flow as shareMeditation, but sends the session result's uuid and the shareDetails flag;
     * throws through throwNpe when no session result was given.
     */
    public final void shareResult(@NotNull String str, boolean shareDetails) {
        Intrinsics.checkParameterIsNotNull(str, "groupId");
        getMutableLoading().postValue(Boolean.TRUE);
        GroupRepository groupRepository = this.groupService;
        MeditationEventEntity meditationEventEntity = this.sessionResult;
        if (meditationEventEntity == null) {
            Intrinsics.throwNpe();
        }

        Disposable subscribe = groupRepository.shareMeditationResults(str, meditationEventEntity.getUuidValue(), shareDetails).doFinally(new Action() {
            @Override
            public final void run() {
                GroupShareViewModel.getLoadingState(GroupShareViewModel.this).postValue(Boolean.FALSE);
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                GroupShareViewModel.getShareGroupIdState(GroupShareViewModel.this).postValue(new ConsumableEvent<>(str));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) throws IOException, JSONException {
                // Logs the same text as shareMeditation, so log lines alone do not tell the two
                // share calls apart.
                Timber.e(CommonUtils.createStringBuilder("Exception while inviting group to meditation: ").append(error.getMessage())
                        .toString());
                GroupShareViewModel viewModel = GroupShareViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "it");
                GroupShareViewModel.handleShareError(viewModel, error);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "groupService.shareResult…tError(it)\n            })");
        DisposableKt.addTo(subscribe, getDisposables());
    }

    /**
     * Either entity may be null. hasMeditation is worked out once here, and groups is fetched from
     * the repository once for each view model.
     */
    public GroupShareViewModel(@Nullable Meditation meditation, @Nullable MeditationEventEntity meditationEventEntity, @NotNull GroupRepository groupService) {
        Intrinsics.checkParameterIsNotNull(groupService, "groupService");
        this.meditation = meditation;
        this.sessionResult = meditationEventEntity;
        this.groupService = groupService;
        this.shareGroupIdState = new MutableLiveData<>();
        this.hasMeditation = this.meditation != null;
        this.groups = this.groupService.observeGroups();
        this.shareGroupIdLive = this.shareGroupIdState;
    }
}
