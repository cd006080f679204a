package app.auth;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.di.AmplitudeTracker;
import app.meditation.entity.UserProfile;
import app.network.api.CoreApiProvider;
import app.storage.Store;

import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.infrastructure.coreapi.account.AccountDto;
import com.ixrira.app.infrastructure.coreapi.account.AccountPhotoResponse;
import com.ixrira.app.infrastructure.coreapi.account.AccountResponse;
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody;
import com.ixrira.app.infrastructure.coreapi.account.UserData;
import com.ixrira.app.infrastructure.coreapi.notifications.TokenRequest;
import com.ixrira.app.infrastructure.db.RoomDB;

import j.b.c;
import j.b.k0;
import j.b.x0.o_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import o.c0;
import o.x;
import o.y;

/**
 * Keeps the locally cached account (Room) and the stored subscription info in step with what the
 * account API returns.
 */
public final class AccountRepository {

    public final CoreApiProvider coreApi;
    public final RoomDB roomDB;
    public final Store localStorage;

    public AccountRepository(@org.jetbrains.annotations.NotNull CoreApiProvider coreApi, @org.jetbrains.annotations.NotNull RoomDB roomDB, @org.jetbrains.annotations.NotNull Store localStorage) {
        super();
        Intrinsics.checkParameterIsNotNull(coreApi, "coreApi");
        Intrinsics.checkParameterIsNotNull(roomDB, "roomDB");
        Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
        this.coreApi = coreApi;
        this.roomDB = roomDB;
        this.localStorage = localStorage;
    }

    /**
     * Static accessor used by the anonymous callbacks in uploadPhoto.
     */
    public static final CoreApiProvider getCoreApi(AccountRepository repository) {
        return repository.coreApi;
    }

    public static final RoomDB getRoomDb(AccountRepository repository) {
        return repository.roomDB;
    }

    /**
     * Entry point for the fetch and update callbacks; all cached writes of a server account pass
     * through cacheAccount.
     */
    public static final void saveAccount(AccountRepository repository, AccountDto accountDto) {
        repository.cacheAccount(accountDto);
    }

    /**
     * Reads whatever saveActiveSubscription last stored under this key, which may belong to an
     * earlier account response.
     */
    private final Subscription loadSubscription() {
        return this.localStorage.get("AVAILABLE_SUBSCRIPTION_INFO", Subscription.class);
    }

    // Bits 2 and 4 of the mask make referralCode and userState fall back to null.
    public static void updateUserFieldsWithDefaults(AccountRepository accountRepository, UserProfile userProfile, String referralCode, String userState, int mask, Object marker) {
        accountRepository.updateUserFields(userProfile, (mask & 2) != 0 ? null : referralCode, (mask & 4) != 0 ? null : userState);
    }

    /**
     * Order matters: the profile is saved, then the subscription is stored, and only then is it
     * read back for the tracker. If this profile carries no subscription, the tracker gets the
     * value stored by an earlier call.
     */
    private final void cacheAccount(AccountDto accountDto) {
        UserProfile userProfile = new UserProfile(accountDto);
        this.roomDB.accountDao().save(userProfile);
        saveActiveSubscription(userProfile);
        Subscription subscription = loadSubscription();
        new AmplitudeTracker().updateUserProperties(userProfile, subscription);
    }

    /**
     * Overwrites the stored subscription only when both the external id and the subscription are
     * non-null; otherwise the previous value is kept.
     */
    private final void saveActiveSubscription(UserProfile userProfile) {
        if (userProfile.getExternalId() != null) {
            Subscription subscription = userProfile.getSubscription();
            if (subscription != null) {
                t.a.b.i("update active subscription info " + subscription, new Object[0]);
                this.localStorage.put("AVAILABLE_SUBSCRIPTION_INFO", subscription);
            }
        }
    }

    @org.jetbrains.annotations.NotNull
    public final c fetchAccount() {
        // Every successful response is cached, and observeAccount reads the same DAO, so observers
        // see the new account.
        c completable = this.coreApi.getAccountApi().getAccount().f1(j.b.f1.b.d()).X(new j.b.x0.g_2<AccountResponse>() {
            @Override
            public final void e(AccountResponse accountResponse) {
                AccountRepository.saveAccount(AccountRepository.this, accountResponse.getAccount());
            }
        }).s0();
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.account\n        …         .ignoreElement()");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final LiveData<UserProfile> observeAccount() {
        // Backed by the DAO that cacheAccount and uploadPhoto write to.
        return this.roomDB.accountDao().observe();
    }

    @org.jetbrains.annotations.NotNull
    public final c registerPushToken(@org.jetbrains.annotations.NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // Nothing is cached locally for push tokens; the token is only sent.
        c completable = this.coreApi.getNotificationsApi().registerToken(new TokenRequest(token)).M0(j.b.f1.b.d());
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.notifications\n  …scribeOn(Schedulers.io())");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final c unregisterPushToken(@org.jetbrains.annotations.NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // Sends the same TokenRequest shape as registerPushToken.
        c completable = this.coreApi.getNotificationsApi().unregisterToken(new TokenRequest(token)).M0(j.b.f1.b.d());
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.notifications\n  …scribeOn(Schedulers.io())");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final c updateAccount(@org.jetbrains.annotations.NotNull UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "account");
        String countryCode = userProfile.getCountryCode();
        String timezone = userProfile.getTimezone();
        String referralCode = userProfile.getReferralCode();
        Boolean marketingOptIn = userProfile.getMarketingOptIn();
        // Country code, timezone, referral code and marketing opt-in go nested under UserData. The
        // other fields sit at the top level of the body.
        UserData userData = new UserData(countryCode, timezone, referralCode, marketingOptIn);
        String phoneNumber = userProfile.getPhoneNumber();
        String email = userProfile.getEmail();
        if (email == null) {
            Intrinsics.throwNpe();
        }
        String username = userProfile.getUsername();
        if (username == null) {
            Intrinsics.throwNpe();
        }
        String nickname = userProfile.getNickname();
        if (nickname == null) {
            Intrinsics.throwNpe();
        }
        UpdateAccountBody updateAccountBody = new UpdateAccountBody(phoneNumber, email, username, nickname, userProfile.getUserState(), userData, userProfile.getPreferences(), userProfile.getPreview());
        // What gets cached is the server's returned account, not the profile passed in.
        c completable = this.coreApi.getAccountApi().updateAccount(updateAccountBody).f1(j.b.f1.b.d()).X(new j.b.x0.g_2<AccountResponse>() {
            @Override
            public final void e(AccountResponse accountResponse) {
                AccountRepository.saveAccount(AccountRepository.this, accountResponse.getAccount());
            }
        }).s0();
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.account\n        …         .ignoreElement()");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final c uploadPhoto(@org.jetbrains.annotations.Nullable Uri uri) {
        // An unreadable uri gives zero bytes (see UriBytesCallable), so the request is still sent
        // rather than failing here.
        c completable = k0.k0(new UriBytesCallable(uri)).d0(new o_2() {
            @org.jetbrains.annotations.NotNull
            public final k0 e(@org.jetbrains.annotations.NotNull byte[] bytes) {
                Intrinsics.checkParameterIsNotNull(bytes, "it");
                // Empty bytes send an empty part with an empty file name. Otherwise the part is
                // named profile.png and typed image/png, whatever format the bytes are in.
                String fileName = bytes.length != 0 ? "profile.png" : "";
                c0 requestBody = bytes.length != 0 ? c0.a.r(c0.a_4, bytes, x.i_4.c("image/png"), 0, 0, 6, null) : c0.a.o(c0.a_4, "", null, 1, null);
                y multipartBody = new y.a(null, 1, null).g(y.k).b("photo_file", fileName, requestBody).f();
                return AccountRepository.getCoreApi(AccountRepository.this).getAccountApi().uploadPhoto(multipartBody).X(new j.b.x0.g_2<AccountPhotoResponse>() {
                    @Override
                    public final void e(AccountPhotoResponse accountPhotoResponse) throws IOException {
                        // Only first and last name from the response are copied. Nothing is
                        // written when no profile is cached yet.
                        UserProfile userProfile = AccountRepository.getRoomDb(AccountRepository.this).accountDao().get();
                        if (userProfile != null) {
                            userProfile.setFirstName(accountPhotoResponse.getFirstName());
                            userProfile.setLastName(accountPhotoResponse.getLastName());
                            AccountRepository.getRoomDb(AccountRepository.this).accountDao().save(userProfile);
                        }
                    }
                });
            }

            // Untyped entry point; casts and forwards to the byte[] overload.
            @Override
            public Object e(Object value) {
                return e((byte[]) value);
            }
        }).f1(j.b.f1.b.d()).s0();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.fromCallable { Fi…         .ignoreElement()");
        return completable;
    }

    @SuppressLint("CheckResult")
    public final void refreshAccount() {
        // Success goes to a no-op action and failures only to ChainErrorLogger. The caller gets
        // nothing back.
        fetchAccount().K0(ChainNoopAction.INSTANCE, ChainErrorLogger.INSTANCE);
    }

    @SuppressLint("CheckResult")
    public final void updateAccountInBackground(@org.jetbrains.annotations.NotNull UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "account");
        // Same fire-and-forget shape as refreshAccount, with its own logger.
        updateAccount(userProfile).K0(AccountUpdateNoopAction.INSTANCE, AccountUpdateErrorLogger.INSTANCE);
    }

    /**
     * The referral code is always overwritten, so null clears it. userState is applied only when
     * non-null, then the whole profile is pushed in the background.
     */
    public final void updateUserFields(@org.jetbrains.annotations.NotNull UserProfile userProfile, @org.jetbrains.annotations.Nullable String referralCode, @org.jetbrains.annotations.Nullable String userState) {
        Intrinsics.checkParameterIsNotNull(userProfile, "user");
        userProfile.setReferralCode(referralCode);
        if (userState != null) {
            userProfile.setUserState(userState);
        }
        updateAccount(userProfile).K0(UserUpdateNoopAction.INSTANCE, UserUpdateErrorLogger.INSTANCE);
    }

}
