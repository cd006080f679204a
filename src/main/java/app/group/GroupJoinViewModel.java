package app.group;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import f.u.h0;
import f.u.i0;

import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.auth.AccountRepository;
import app.auth.GroupRepository;
import app.meditation.entity.UserProfile;
import app.ui.extensions.LiveDataExtensionsKt;

import j.b.x0.a;
import j.b.x0.g_2;

import java.io.IOException;

import org.json.JSONException;

import q.c.a.e_2;

import t.a.b;

/**
 * Joins the group identified by publicId and emits the resulting group id once through joinResult.
 * isAlreadyMember is kept in step with the account.
 */
public final class GroupJoinViewModel extends OnboardingViewModel {

    public final GroupRepository groupService;
    public final h0<ConsumableEvent<String>> joinResult;

    /**
     * Set from account.getEmailVerified(). It is false while no account has been seen, since a
     * Java boolean field defaults to false.
     */
    public boolean isAlreadyMember;
    public final AccountRepository accountService;

    /**
     * Loading goes true, and the action passed to S sets it false. On success the account is
     * refreshed only when isAlreadyMember is false, and then the group id is emitted. Errors are
     * logged and passed to handleError.
     */
    @SuppressLint({"CheckResult"})
    public final void joinGroup() {
        getMutableLoading().m(true);
        groupService.joinGroup(publicId)
                .S(
                        new a() {
                            @Override
                            public final void run() {

                                getMutableLoading().m(false);
                            }
                        }
                ).d1(new g_2<String>() {
                    @Override
                    public final void e(String groupId) {
                        if (!isAlreadyMember) {
                            accountService.refreshAccount();
                        }

                        // Wrapped in ConsumableEvent so the group id can be taken once, not again
                        // on every later observation.
                        joinResult.m(new ConsumableEvent<>(groupId));
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public final void e(Throwable it) throws IOException, JSONException {
                        b.e("Exception while joining group: " + it.getMessage());
                        handleError(it);
                    }
                });

    }

    @e_2
    public final LiveData<ConsumableEvent<String>> getJoinResults() {
        return this.joinResult;
    }

    @e_2
    public final String getPublicId() {
        return this.publicId;
    }
    @e_2
    public final String publicId;

    public GroupJoinViewModel(@e_2 String publicId,
                              @e_2 GroupRepository groupService,
                              @e_2 AccountRepository accountService) {
        super();

        this.publicId = publicId;
        this.groupService = groupService;
        this.accountService = accountService;
        this.joinResult = new h0<>();


        // Registered in the constructor, so isAlreadyMember tracks every account update for the
        // life of this object.
        LiveDataExtensionsKt.observe(this.accountService.observeAccount(), null,
                new i0<UserProfile>() {
                    @Override
                    public final void a(UserProfile account) {
                        // getEmailVerified can be null, and unboxing null into the boolean field
                        // would throw. A missing account or value counts as false.
                        if (account != null && account.getEmailVerified() != null) {
                             isAlreadyMember = account.getEmailVerified();
                        } else {
                             isAlreadyMember = false;
                        }

                    }
                }, false, 4, null);


    }


    }
