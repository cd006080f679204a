/*
 * Keeps the signed-in user's account in step across the remote account and notification endpoints,
 * the local user table and a key-value store. Network methods return cold Completables that run on
 * the io scheduler. fetchAccount and updateAccount pass each successful response to cacheAccount,
 * which saves the profile, stores its subscription under AVAILABLE_SUBSCRIPTION_INFO and sends
 * user properties to a tracker. uploadPhoto reads image bytes from a Uri, posts them as a
 * multipart form and copies the names in the reply onto the stored profile. observeAccount exposes
 * the stored profile as LiveData, so every save made here reaches its observers; the refresh and
 * background-update methods subscribe for the caller and only log failures.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.di.AmplitudeTracker;
import app.meditation.entity.UserProfile;
import app.network.api.ApiProvider;
import app.storage.Store;

import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.infrastructure.coreapi.account.AccountDto;
import com.ixrira.app.infrastructure.coreapi.account.AccountPhotoResponse;
import com.ixrira.app.infrastructure.coreapi.account.AccountResponse;
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody;
import com.ixrira.app.infrastructure.coreapi.account.UserData;
import com.ixrira.app.infrastructure.coreapi.notifications.TokenRequest;
import com.ixrira.app.infrastructure.db.RoomDB;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class AccountRepository {

    /**
     * Every request in this class goes through this provider's account or notifications client.
     */
    public final ApiProvider coreApi;
    /**
     * Holds the user table; observeAccount emits the profile saved here, and uploadPhoto reloads
     * it.
     */
    public final RoomDB roomDB;
    /**
     * This class only reads and writes the AVAILABLE_SUBSCRIPTION_INFO entry of this store.
     */
    public final Store localStorage;

    public AccountRepository(@org.jetbrains.annotations.NotNull ApiProvider coreApi, @org.jetbrains.annotations.NotNull RoomDB roomDB, @org.jetbrains.annotations.NotNull Store localStorage) {
        super();
        Intrinsics.checkParameterIsNotNull(coreApi, "coreApi");
        Intrinsics.checkParameterIsNotNull(roomDB, "roomDB");
        Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
        this.coreApi = coreApi;
        this.roomDB = roomDB;
        this.localStorage = localStorage;
    }

    /**
     * These static accessors let the anonymous callbacks in uploadPhoto reach the enclosing
     * instance's API client and database.
     */
    public static final ApiProvider getCoreApi(AccountRepository repository) {
        return repository.coreApi;
    }

    public static final RoomDB getRoomDb(AccountRepository repository) {
        return repository.roomDB;
    }

    /**
     * Lets the success callbacks in fetchAccount and updateAccount reach the private cacheAccount.
     */
    public static final void saveAccount(AccountRepository repository, AccountDto accountDto) {
        repository.cacheAccount(accountDto);
    }

    /**
     * Returns the subscription last stored by saveActiveSubscription, which may belong to an
     * earlier save when the current profile carried none.
     */
    private final Subscription loadSubscription() {
        return this.localStorage.get("AVAILABLE_SUBSCRIPTION_INFO", Subscription.class);
    }

    // Bits 2 and 4 of the mask make referralCode and userState fall back to null.
    public static void updateUserFieldsWithDefaults(AccountRepository accountRepository, UserProfile userProfile, String referralCode, String userState, int mask, Object marker) {
        // For example, mask 6 calls updateUserFields(profile, null, null), which clears the
        // referral code but leaves the user state unchanged, because updateUserFields skips a null
        // state.
        accountRepository.updateUserFields(userProfile, (mask & 2) != 0 ? null : referralCode, (mask & 4) != 0 ? null : userState);
    }

    /**
     * Order matters: the profile is saved first, then its subscription is stored, then the
     * subscription is read back, so the tracker gets the newest stored subscription or, if this
     * profile had none, the earlier one.
     */
    private final void cacheAccount(AccountDto accountDto) {
        UserProfile userProfile = new UserProfile(accountDto);
        this.roomDB.getUserDao().save(userProfile);
        saveActiveSubscription(userProfile);
        Subscription subscription = loadSubscription();
        new AmplitudeTracker().updateUserProperties(userProfile, subscription);
    }

    /**
     * The subscription is stored only when the profile has an external id and a non-null
     * subscription; otherwise the earlier stored value stays.
     */
    private final void saveActiveSubscription(UserProfile userProfile) {
        if (userProfile.getExternalId() != null) {
            Subscription subscription = userProfile.getSubscription();
            if (subscription != null) {
                timber.log.Timber.i("update active subscription info " + subscription, new Object[0]);
                this.localStorage.put("AVAILABLE_SUBSCRIPTION_INFO", subscription);
            }
        }
    }

    @org.jetbrains.annotations.NotNull
    public final Completable fetchAccount() {
        // Nothing is sent until the Completable is subscribed. An exception thrown while caching
        // inside doOnSuccess becomes the Completable's error, and ignoreElement drops the
        // response, so callers see only completion or failure.
        Completable completable = this.coreApi.getAccountApi().getAccount().subscribeOn(Schedulers.io()).doOnSuccess(new Consumer<AccountResponse>() {
            @Override
            public final void accept(AccountResponse accountResponse) {
                AccountRepository.saveAccount(AccountRepository.this, accountResponse.getAccount());
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.account\n        …         .ignoreElement()");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final LiveData<UserProfile> observeAccount() {
        // Comes straight from the user DAO and needs no network call; it updates after each save
        // made by cacheAccount or uploadPhoto.
        return this.roomDB.getUserDao().observe();
    }

    @org.jetbrains.annotations.NotNull
    public final Completable registerPushToken(@org.jetbrains.annotations.NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // Wraps the token in a TokenRequest and subscribes on the io scheduler;
        // unregisterPushToken does the same with the unsubscribe endpoint.
        Completable completable = this.coreApi.getNotificationsApi().subscribe(new TokenRequest(token)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.notifications\n  …scribeOn(Schedulers.io())");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final Completable unregisterPushToken(@org.jetbrains.annotations.NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Completable completable = this.coreApi.getNotificationsApi().unsubscribe(new TokenRequest(token)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.notifications\n  …scribeOn(Schedulers.io())");
        return completable;
    }

    /**
     * Sends the profile's editable fields to the server and caches the account returned, so the
     * local copy becomes the server's version.
     */
    @org.jetbrains.annotations.NotNull
    public final Completable updateAccount(@org.jetbrains.annotations.NotNull UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "account");
        String countryCode = userProfile.getCountryCode();
        String timezone = userProfile.getTimezone();
        String referralCode = userProfile.getReferralCode();
        Boolean marketingOptIn = userProfile.getMarketingOptIn();
        UserData userData = new UserData(countryCode, timezone, referralCode, marketingOptIn);
        String phoneNumber = userProfile.getPhoneNumber();
        String email = userProfile.getEmail();
        // Email, username and nickname are required. A null in any of them throws
        // NullPointerException here, at call time and before any request exists, so the failure
        // does not travel through the Completable.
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
        // Phone number, user state, preferences and preview are sent as they are and may be null;
        // country code, timezone, referral code and marketing opt-in go inside UserData.
        UpdateAccountBody updateAccountBody = new UpdateAccountBody(phoneNumber, email, username, nickname, userProfile.getUserState(), userData, userProfile.getPreferences(), userProfile.getPreview());
        Completable completable = this.coreApi.getAccountApi().updateAccount(updateAccountBody).subscribeOn(Schedulers.io()).doOnSuccess(new Consumer<AccountResponse>() {
            @Override
            public final void accept(AccountResponse accountResponse) {
                AccountRepository.saveAccount(AccountRepository.this, accountResponse.getAccount());
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "coreApi.account\n        …         .ignoreElement()");
        return completable;
    }

    @org.jetbrains.annotations.NotNull
    public final Completable uploadPhoto(@org.jetbrains.annotations.Nullable Uri uri) {
        // The Uri is read inside fromCallable. Because subscribeOn covers the whole chain, both
        // the read and the upload run on the io scheduler once subscribed.
        Completable completable = Single.fromCallable(new UriBytesCallable(uri)).flatMap(new Function() {
            @org.jetbrains.annotations.NotNull
            public final Single e(@org.jetbrains.annotations.NotNull byte[] bytes) {
                Intrinsics.checkParameterIsNotNull(bytes, "it");
                // An empty array, which UriBytesCallable returns when nothing is read, is sent as
                // a part with an empty file name and an empty untyped body. Otherwise, for example
                // with 2048 bytes, all 2048 bytes go out as profile.png with type image/png under
                // the photo_file field.
                String fileName = bytes.length != 0 ? "profile.png" : "";
                RequestBody requestBody = bytes.length != 0 ? RequestBody.Companion.create(bytes, MediaType.Companion.get("image/png"), 0, bytes.length) : RequestBody.Companion.create("", null);
                MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("photo_file", fileName, requestBody).build();
                return AccountRepository.getCoreApi(AccountRepository.this).getAccountApi().uploadPhoto(multipartBody).doOnSuccess(new Consumer<AccountPhotoResponse>() {
                    @Override
                    public final void accept(AccountPhotoResponse accountPhotoResponse) throws IOException {
                        // Reloads the stored profile instead of using the reply as a full account:
                        // only first and last name are copied, and nothing is saved when no
                        // profile is stored.
                        UserProfile userProfile = AccountRepository.getRoomDb(AccountRepository.this).getUserDao().get();
                        if (userProfile != null) {
                            userProfile.setFirstName(accountPhotoResponse.getFirstName());
                            userProfile.setLastName(accountPhotoResponse.getLastName());
                            AccountRepository.getRoomDb(AccountRepository.this).getUserDao().save(userProfile);
                        }
                    }
                });
            }

            // Bridges the untyped Function interface to the typed e method by casting to byte[].
            @Override
            public Object apply(Object value) {
                return e((byte[]) value);
            }
        }).subscribeOn(Schedulers.io()).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.fromCallable { Fi…         .ignoreElement()");
        return completable;
    }

    @SuppressLint("CheckResult")
    public final void refreshAccount() {
        // Fire-and-forget: success is ignored, errors go to ChainErrorLogger, and the returned
        // Disposable is discarded, so the request cannot be cancelled from here.
        fetchAccount().subscribe(ChainNoopAction.INSTANCE, ChainErrorLogger.INSTANCE);
    }

    @SuppressLint("CheckResult")
    public final void updateAccountInBackground(@org.jetbrains.annotations.NotNull UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(userProfile, "account");
        // Same pattern as refreshAccount, but a missing email, username or nickname still throws
        // to the caller, because updateAccount checks them before the Completable exists.
        updateAccount(userProfile).subscribe(AccountUpdateNoopAction.INSTANCE, AccountUpdateErrorLogger.INSTANCE);
    }

    public final void updateUserFields(@org.jetbrains.annotations.NotNull UserProfile userProfile, @org.jetbrains.annotations.Nullable String referralCode, @org.jetbrains.annotations.Nullable String userState) {
        Intrinsics.checkParameterIsNotNull(userProfile, "user");
        // The referral code is always overwritten, even with null, while the user state changes
        // only when one is given; the caller's profile is changed in place before it is sent.
        userProfile.setReferralCode(referralCode);
        if (userState != null) {
            userProfile.setUserState(userState);
        }
        updateAccount(userProfile).subscribe(UserUpdateNoopAction.INSTANCE, UserUpdateErrorLogger.INSTANCE);
    }

}
