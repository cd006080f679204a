/*
 * Joins a group by its public id and reports the joined group's id through the joinResult LiveData
 * as a ConsumableEvent. The constructor starts watching the account to keep isAlreadyMember
 * current, and joinGroup reads that flag to decide whether to refresh the account after a
 * successful join. joinGroup also drives the inherited loading flag and hands failures to the
 * inherited handleError.
 */
package app.group;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.auth.AccountRepository;
import app.auth.GroupRepository;
import app.meditation.entity.UserProfile;
import app.ui.extensions.LiveDataExtensionsKt;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class GroupJoinViewModel extends OnboardingViewModel {

    public final GroupRepository groupService;
    public final MutableLiveData<ConsumableEvent<String>> joinResult;

    public boolean isAlreadyMember;
    public final AccountRepository accountService;

    @SuppressLint({"CheckResult"})
    public final void joinGroup() {
        // Loading goes on before the request, and doFinally turns it off after success, error or
        // disposal.
        getMutableLoading().postValue(true);
        groupService.joinGroup(publicId)
                .doFinally(
                        new Action() {
                            @Override
                            public final void run() {

                                getMutableLoading().postValue(false);
                            }
                        }
                ).subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String groupId) {
                        // The account is refreshed only when isAlreadyMember is false at the
                        // moment the join succeeds.
                        if (!isAlreadyMember) {
                            accountService.refreshAccount();
                        }

                        // postValue hands the group id to observers on the main thread whichever
                        // thread runs this callback.
                        joinResult.postValue(new ConsumableEvent<>(groupId));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) throws IOException, JSONException {
                        Timber.e("Exception while joining group: " + it.getMessage());
                        handleError(it);
                    }
                });

    }

    @NotNull
    public final LiveData<ConsumableEvent<String>> getJoinResults() {
        return this.joinResult;
    }

    @NotNull
    public final String getPublicId() {
        return this.publicId;
    }
    @NotNull
    public final String publicId;

    public GroupJoinViewModel(@NotNull String publicId,
                              @NotNull GroupRepository groupService,
                              @NotNull AccountRepository accountService) {
        super();

        this.publicId = publicId;
        this.groupService = groupService;
        this.accountService = accountService;
        this.joinResult = new MutableLiveData<>();


        // isAlreadyMember follows the account's getEmailVerified value and falls back to false
        // when the account or that value is null; before the first emission it is false by Java
        // default.
        LiveDataExtensionsKt.observe(this.accountService.observeAccount(), null,
                new Observer<UserProfile>() {
                    @Override
                    public final void onChanged(UserProfile account) {
                        if (account != null && account.getEmailVerified() != null) {
                             isAlreadyMember = account.getEmailVerified();
                        } else {
                             isAlreadyMember = false;
                        }

                    }
                }, false);


    }


    }
