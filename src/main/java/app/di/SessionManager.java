/*
 * Coordinates the signed-in session. It holds the app-wide repositories and controllers, exposes
 * LiveData channels that the UI observes (primary tab, account state, startup, groups, refresh and
 * subscription check result), and drives data refreshes, purchase verification and logout. The
 * constructor registers two permanent observers on the account stream: one caches the
 * subscription, forwards the profile to the favorites sync and sets the analytics, crash and
 * logging user ids; the other schedules or cancels the reminder alarm. A purchase runs from
 * verifyPurchase through verifySubscription, whose callbacks publish through
 * setSubscriptionCheckResult, which only passes a real value while purchasePending is set. Logout
 * returns a Completable that unregisters the push token before wiping local state.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.domain.model.UserStates;
import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.ReminderFrequency;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;
import com.ixrira.app.infrastructure.db.RoomDB;
import com.ixrira.app.infrastructure.services.CleanupCacheWorker;
import com.ixrira.app.ui.MainActivity;

import app.meditation.entity.UserProfile;
import app.api.subscription.BooleanPair;
import app.auth.AccountRepository;
import app.auth.AuthRepository;
import app.auth.GroupRepository;
import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import app.auth.SubscriptionValidator;
import app.bluetooth.BluetoothController;
import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.device.readiness.ReadinessChecker;
import app.favorites.FavoritesViewModel;
import app.logging.AndroidLogTree;
import app.logging.LogConfig;
import app.logging.SyslogConfigurer;
import app.network.api.ApiProvider;
import app.reminder.ReminderScheduler;
import app.storage.Store;
import app.subscription.SubscriptionHandler;
import app.ui.extensions.LiveDataExtensionsKt;
import app.util.CommonUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Takes fifteen collaborators. Only reloadSuppressed, deviceDataHelper, accountSync and
 * purchasePending can change after construction; every other field is final.
 */
public final class SessionManager {
    public final Context appContext;
    public final DeviceStateController deviceService;
    public final AuthRepository authService;
    public final AccountRepository accountService;
    public final LibraryRepository libraryService;
    public final MeditationRepository meditationEventsService;
    public final ReferenceDataRepository refDataService;
    public final GroupRepository groupService;
    public final SubscriptionValidator subscriptionService;
    public final BluetoothController bluetoothHandler;
    public final SubscriptionHandler subscriptionHandler;
    public final Store localStorage;
    public final ApiProvider coreApi;
    public final RoomDB roomDb;
    public final ReminderScheduler reminderManager;
    /**
     * Filled by openPrimaryTab, which wraps the requested tab in a ConsumableEvent before posting
     * it.
     */
    public final MutableLiveData<ConsumableEvent<OnboardingState>> primaryTabEvent;
    /**
     * Starts at ObserverState.None, and logout's local clear sets it back to None.
     */
    public final MutableLiveData<ObserverState> accountState;
    public final MutableLiveData<ConsumableEvent<Unit>> startupEvent;
    public final MutableLiveData<ConsumableEvent<Unit>> groupsEvent;
    public final MutableLiveData<ConsumableEvent<Unit>> refreshEvent;
    /**
     * Null means no result. verifyPurchase posts false when a purchase starts, and every finishing
     * path of verification posts true, whether or not the subscription was valid. Values only get
     * through while purchasePending is true (see setSubscriptionCheckResult).
     */
    public final MutableLiveData<Boolean> subscriptionCheckResult;
    /**
     * When true, reloadData waits for a device emission instead of refreshing at once, and
     * verifyPurchase skips validation entirely.
     */
    public boolean reloadSuppressed;
    public ReadinessChecker deviceDataHelper;
    @NotNull
    public FavoritesViewModel accountSync;
    /**
     * Gate for setSubscriptionCheckResult: while false, any value it is given is posted as null.
     */
    public boolean purchasePending;

    public SessionManager(@NotNull Context context, @NotNull DeviceStateController coreDeviceService,
                          @NotNull AuthRepository authenticationService,
                          @NotNull AccountRepository accountService,
                          @NotNull LibraryRepository libraryService,
                          @NotNull MeditationRepository meditationEventsService,
                          @NotNull ReferenceDataRepository refDataService,
                          @NotNull GroupRepository groupService,
                          @NotNull SubscriptionValidator subscriptionService,
                          @NotNull BluetoothController bluetoothHandler,
                          @NotNull SubscriptionHandler subscriptionHandler,
                          @NotNull Store localStorage,
                          @NotNull ApiProvider coreApi,
                          @NotNull RoomDB roomDB,
                          @NotNull ReminderScheduler reminderManager) {
        this.appContext = context;
        this.deviceService = coreDeviceService;
        this.authService = authenticationService;
        this.accountService = accountService;
        this.libraryService = libraryService;
        this.meditationEventsService = meditationEventsService;
        this.refDataService = refDataService;
        this.groupService = groupService;
        this.subscriptionService = subscriptionService;
        this.bluetoothHandler = bluetoothHandler;
        this.subscriptionHandler = subscriptionHandler;
        this.localStorage = localStorage;
        this.coreApi = coreApi;
        this.roomDb = roomDB;
        this.reminderManager = reminderManager;
        // Must be assigned before the observers below are registered, because observeForever can
        // deliver a value that is already present straight away, and that callback calls
        // getAccountSync().onAccountUpdated.
        this.accountSync = new FavoritesViewModel(this, accountService, libraryService);

        this.deviceDataHelper = new ReadinessChecker(deviceService, this, bluetoothHandler, localStorage);

        primaryTabEvent = new MutableLiveData<>();
        accountState = new MutableLiveData<>(ObserverState.None);
        startupEvent = new MutableLiveData<>();
        groupsEvent = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
        subscriptionCheckResult = new MutableLiveData<>(null);

        // distinctUntilChanged lets the first observer react only when the emitted profile differs
        // from the previous one by equals, so repeated identical emissions do not re-cache or
        // re-set user ids.
        LiveData<UserProfile> account = Transformations.distinctUntilChanged(getAccountLiveData());

        // observeForever is tied to no lifecycle and, per LiveData's rules, must be called on the
        // main thread, so this constructor has to run there.
        account.observeForever(new Observer<UserProfile>() {
            @Override
            public void onChanged(final UserProfile user) {
                if (user != null) {
                    cacheSubscription(user);
                    getAccountSync().onAccountUpdated(user);
                }
                // Runs for a null profile too. Then the analytics id becomes null, the crash
                // reporter gets "", and configureLogging removes every log tree without planting a
                // new one.
                setUserIdentifier(user != null ? user.getUserId() : null);
            }
        });

        // Observes the raw stream without the distinct filter, so the reminder is reapplied on
        // every emission, including duplicates.
        getAccountLiveData().observeForever(new Observer<UserProfile>() {
            @Override
            public void onChanged(final UserProfile user) {
                UserPreferences preferences;
                Reminder reminder = null;
                if (user != null && (preferences = user.getPreferences()) != null) {
                    reminder = preferences.getReminder();
                }
                // areEqual tolerates a null enabled flag. For example, enabled TRUE with a
                // frequency set calls schedule(frequency). Enabled null or false, a missing
                // frequency, no preferences or a null profile each fall to cancelAlarm.
                if (Intrinsics.areEqual(reminder != null ? reminder.getEnabled() : null, Boolean.TRUE) && reminder.getFrequency() != null) {
                    ReminderFrequency frequency = reminder.getFrequency();
                    getReminderManager(SessionManager.this).schedule(frequency);
                } else {
                    getReminderManager(SessionManager.this).cancelAlarm();
                }
            }
        });

        // A missing token is turned into "" so that the length test below treats absent and empty
        // the same way.
        String token = localStorage.get("CURRENT_TOKEN", String.class);
        if (token == null) {
            token = "";
        }

        // Only a non-empty stored token is pushed into the API provider. Otherwise the provider
        // keeps whatever token it already had.
        if ((token.length() > 0)) {
            Timber.i("Logged in successfully with token");
            coreApi.setAuthToken(token);
        }

        // Repeats every 30 days. KEEP under a unique name leaves an already enqueued schedule
        // untouched, so building this manager again does not restart the period.
        PeriodicWorkRequest cleanupCache = new PeriodicWorkRequest.Builder(CleanupCacheWorker.class, 30L, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork("cleanup_cache_work", ExistingPeriodicWorkPolicy.KEEP, cleanupCache);
    }

    // Default-argument bridge: an omitted flag (bit 0 of the mask) means false
    public static void verifyPurchaseDefault(SessionManager sessionManager, Boolean isPurchaseSuccess, int mask, Object ignored) {
        // For example, mask 1 replaces any passed value with false, while mask 0 passes
        // isPurchaseSuccess through unchanged, null included.
        if ((mask & 1) != 0) {
            isPurchaseSuccess = false;
        }
        sessionManager.verifyPurchase(isPurchaseSuccess);
    }

    /**
     * Static accessors like this one let the anonymous observers and callbacks below reach the
     * private-looking collaborators through SessionManager.this.
     */
    public static final AccountRepository getAccountService(SessionManager $this) {
        return $this.accountService;
    }

    public static final AuthRepository getAuthService(SessionManager $this) {
        return $this.authService;
    }

    public static final DeviceStateController getDeviceService(SessionManager $this) {
        return $this.deviceService;
    }

    public static final Store getLocalStorage(SessionManager $this) {
        return $this.localStorage;
    }

    public static final ReminderScheduler getReminderManager(SessionManager $this) {
        return $this.reminderManager;
    }

    public static final RoomDB getRoomDb(SessionManager $this) {
        return $this.roomDb;
    }

    /**
     * Static entry point so that the device observer in reloadData can start the private
     * refreshAllData.
     */
    public static final void refreshAllDataOf(SessionManager $this) {
        $this.refreshAllData();
    }

    /**
     * Starts nine independent subscriptions with no ordering between them and no scheduler set
     * here, so threading is up to each repository. Each error handler only logs, which means one
     * failing refresh never stops the others.
     */
    private void refreshAllData() {
        meditationEventsService.uploadOfflineQueue()
                .subscribe(() -> {
                }, e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e,
                                CommonUtils.buildErrorMessage("Exception while uploading failed queue", e,
                                        "it")
                        )));

        accountService.fetchAccount().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e, CommonUtils
                                .buildErrorMessage("Exception while refreshing account", e, "it")
                        )));

        libraryService.refreshQuickStarts(false).subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e, CommonUtils.buildErrorMessage(
                                "Exception while refreshing quick start meditations", e, "it"))));

        // This source emits a value, unlike the Completables around it, and the value is ignored.
        libraryService.refreshLibrary().subscribe(x -> {
                },
                e -> Timber.e(
                        CommonUtils
                                .appendLocalizedMessage(e, CommonUtils
                                        .buildErrorMessage("Exception while refreshing library", e, "it")
                                )));

        libraryService.refreshDynamicPages().subscribe(() -> {
                },
                e -> Timber.e
                        (CommonUtils.appendLocalizedMessage(e, CommonUtils.buildErrorMessage(
                                "Exception while fetching dynamic pages", e, "it")))
        );

        refDataService.refreshReferenceData().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e, CommonUtils.buildErrorMessage(
                                "Exception while refreshing reference data", e, "it"))));

        libraryService.refreshAccountMeditations().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e,
                                CommonUtils.buildErrorMessage("Exception while refreshing account meditations", e, "it")
                        )));

        meditationEventsService.refreshSessionHistory().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils
                                .appendLocalizedMessage(e, CommonUtils
                                        .buildErrorMessage("Exception while preloading sessions", e, "it")
                                )));


        meditationEventsService.fetchBaselines().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils.appendLocalizedMessage(e, CommonUtils.buildErrorMessage(
                                "Exception while preloading baselines", e, "it"))));
    }

    @SuppressLint("CheckResult")
    public final void reloadData() {
        Timber.i("Started Reloading Data");

        String token = coreApi.getAuthToken();
        // A Ref box lets the anonymous observer write the flag. It starts true, so a null device
        // still leads to a refresh.
        final Ref.BooleanRef reload = new Ref.BooleanRef();
        reload.element = true;

        // With no token or an empty one, nothing is refreshed at all.
        if (!(token == null || token.length() == 0)) {
            // An immediate refresh happens only when there is no device value and reloads are not
            // suppressed. In every other case the refresh waits for a single device emission.
            if (getDeviceStatus().getValue() == null && !reloadSuppressed) {
                refreshAllData();
            } else {
                // Skips the refresh while the known device is still discovering services
                LiveDataExtensionsKt.observeOnce(getDeviceStatus(), null, new Observer<HapticDeviceController>() {
                    @Override
                    public final void onChanged(@Nullable HapticDeviceController device) {
                        if (device != null) {
                            Boolean discoveringServices = device.isDiscoveringServices();
                            // For example, isDiscoveringServices null or false gives true and the
                            // refresh runs. A value of true gives false and the observer returns
                            // without refreshing.
                            reload.element = discoveringServices == null || discoveringServices == false;
                            if (!reload.element) {
                                return;
                            }
                        }
                        // Reached both for a null device and for a device that is not discovering
                        // services.
                        refreshAllDataOf(SessionManager.this);
                    }
                }, false);
            }
        }
    }

    /**
     * Clears the flag first. setSubscriptionCheckResult(null) posts null in either case, so the
     * observed result goes back to "no result".
     */
    public final void resetPurchase() {
        purchasePending = false;
        setSubscriptionCheckResult(null);
    }

    private void verifySubscription(String productId, String receipt, String packageName, boolean forceUpdate) {
        Single<BooleanPair> checkSubscription;
        final Ref.ObjectRef<String> subscriptionName = new Ref.ObjectRef<>();
        subscriptionName.element = "";
        // Reads the current profile once to pick up its subscription name. observeOnce delivers
        // only if the LiveData has a value to dispatch.
        LiveDataExtensionsKt.observeOnce(getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public final void onChanged(final UserProfile user) {
                Subscription subscription = user.getSubscription();
                subscriptionName.element = subscription != null ? subscription.getName() : null;
            }
        }, false);

        // Package name, product id and receipt are passed in that order, which differs from this
        // method's own parameter order.
        checkSubscription = subscriptionService.validateSubscription(packageName, productId, receipt);
        // If the validator returns no Single, nothing is posted, and subscriptionCheckResult keeps
        // its last value.
        if (checkSubscription != null) {
            // Validation is subscribed on the io scheduler. The callbacks post through postValue,
            // so they do not need the main thread.
            Single checkSubscriptionObservalable = checkSubscription.subscribeOn(Schedulers.io());
            if (checkSubscriptionObservalable != null) {
                checkSubscriptionObservalable.subscribe(new Consumer<BooleanPair>() {
                    @Override
                    public final void accept(BooleanPair result) {
                        // Both flags true refetches the account first so that observers see the
                        // new subscription, and then posts true whether the refetch succeeds or
                        // fails. Any other flag combination posts true at once.
                        if (result.getSecondFlag() && result.getFirstFlag()) {
                            getAccountService(SessionManager.this)
                                    .fetchAccount()
                                    .subscribe(new Action() {
                                        @Override
                                        public final void run() {
                                            SessionManager.this.setSubscriptionCheckResult(true);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public final void accept(Throwable error) {
                                            Timber.e(
                                                    CommonUtils.appendLocalizedMessage(error,
                                                            CommonUtils.buildErrorMessage("Exception while refreshing account", error, "it"))
                                            );
                                            SessionManager.this.setSubscriptionCheckResult(true);
                                        }
                                    });
                        } else {
                            SessionManager.this.setSubscriptionCheckResult(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Timber.e(
                                CommonUtils.appendLocalizedMessage(error, CommonUtils.buildErrorMessage("Exception ", error, "it"))
                        );
                        // A validation error is logged and still posts true, so the UI leaves its
                        // waiting state.
                        SessionManager.this.setSubscriptionCheckResult(true);
                    }
                });
            }
        }

    }

    // Default-argument bridge: an omitted forceUpdate (bit 3 of the mask) means false
    public static void verifySubscriptionDefault(SessionManager sessionManager, String productId, String receipt, String packageName, boolean forceUpdate, int mask, Object ignored) {
        // For example, mask 8 forces forceUpdate to false. Any mask without bit 3 keeps the passed
        // value.
        if ((mask & 8) != 0) forceUpdate = false;
        sessionManager.verifySubscription(productId, receipt, packageName, forceUpdate);
    }

    @NotNull
    public final LiveData<Boolean> getSubscriptionCheckResult() {
        return subscriptionCheckResult;
    }

    /**
     * Paired with isFlagSet, which reads the same key back and treats an absent key as false.
     */
    public final void saveFlag(@NotNull String key, boolean value) {
        localStorage.put(key, value);
    }

    public final void emitRefresh() {
        // postValue works from any thread. If several posts happen before the main thread runs,
        // LiveData delivers only the last one.
        refreshEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
    }

    public final void setGroupsPopupSeen(boolean flag) {
        localStorage.put("KEY_GROUPS_POPUP_SEEN", flag);
    }

    public final void setReloadSuppressed(boolean suppressed) {
        reloadSuppressed = suppressed;
    }

    public final void setSubscriptionCheckResult(@Nullable Boolean completed) {
        // For example, pending true with false posts false, and pending true with true posts true.
        // Pending false, or a null argument, posts null regardless.
        if (purchasePending && completed != null) {

            boolean completedStatus = completed;
            subscriptionCheckResult.postValue(completedStatus);

        } else subscriptionCheckResult.postValue(null);
    }

    public final void setPurchasePending(boolean pending) {
        purchasePending = pending;
    }

    public final void emitGroupsEvent() {
        groupsEvent.postValue(new ConsumableEvent(Unit.INSTANCE));
    }

    public final void setAccountState(@NotNull ObserverState state) {
        accountState.postValue(state);
    }

    public final void setAccountSync(@NotNull FavoritesViewModel sync) {
        accountSync = sync;
    }

    public final void emitStartupEvent() {
        startupEvent.postValue(new ConsumableEvent(Unit.INSTANCE));
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getGroupsEvent() {
        return groupsEvent;
    }

    /**
     * The four library refreshes run in sequence through andThen. The first error skips the
     * remaining steps and is logged once, under the meditations message. Reference data, event
     * sync, baselines and the push token run in parallel with that chain, unordered.
     */
    public final void runStartupTasks() {
        Timber.i("Started startup activities");
        libraryService
                .refreshMeditations()
                .subscribeOn(Schedulers.io())
                .andThen(libraryService.refreshDynamicPages())
                .andThen(libraryService.refreshQuickStarts(false))
                .andThen(libraryService.refreshCategories())
                .doFinally(() -> {
                })
                .subscribe(() -> {
                        },
                        e -> Timber.e(
                                CommonUtils
                                        .appendLocalizedMessage(e, CommonUtils
                                                .buildErrorMessage("Exception while refreshing meditations", e, "it")
                                        )));

        refDataService.fetchAllReferenceData().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils
                                .appendLocalizedMessage(e, CommonUtils
                                        .buildErrorMessage("Exception while getting reference data", e, "it")
                                )));

        meditationEventsService.syncEvents().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils
                                .appendLocalizedMessage(e, CommonUtils
                                        .buildErrorMessage("Exception while preloading sessions", e, "it")
                                )));

        meditationEventsService.fetchBaselines().subscribe(() -> {
                },
                e -> Timber.e(
                        CommonUtils
                                .appendLocalizedMessage(e, CommonUtils
                                        .buildErrorMessage("Exception while preloading baselines", e, "it")
                                )));

        // Fetches the push registration token and registers it with the account. A failed fetch or
        // a failed registration is only logged.
        FirebaseMessaging messaging = FirebaseMessaging
                .getInstance();
        messaging.getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public final void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            StringBuilder builder = CommonUtils
                                    .startBuilder("Fetching FCM registration token failed : ");
                            Exception exception = task.getException();
                            Timber.e(builder.append(exception != null ? exception.getMessage() : null)
                                    .toString());
                        } else {
                            AccountRepository accountRepo = getAccountService(SessionManager.this);
                            String token = task.getResult();
                            accountRepo.registerPushToken(token).subscribe(new Action() {
                                @Override
                                public final void run() {
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable e) {
                                    Timber.e(
                                            CommonUtils
                                                    .startBuilder("Exception while registering FCM token after login: ").append(e.getMessage())
                                                    .toString());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Caches only when both the subscription and its status are present. Otherwise any previously
     * cached entry is left as it was.
     */
    public final void cacheSubscription(@NotNull UserProfile account) {
        Subscription subscription = account.getSubscription();
        if (subscription != null && account.getSubscriptionStatus() != null) {
            localStorage.put("AVAILABLE_SUBSCRIPTION_INFO", subscription);
        }
    }

    /**
     * Reads the current profile once, changes its preview flag in place on that same object and
     * sends it to updateAccount. A null profile does nothing, and an update error is only logged.
     */
    public final void updatePreview(final boolean isPreview) {
        LiveDataExtensionsKt.observeOnce(getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public void onChanged(final UserProfile user) {
                if (user == null) {
                    return;
                }
                user.setPreview(isPreview);
                AccountRepository accountRepo = getAccountService(SessionManager.this);
                accountRepo.updateAccount(user).subscribe(() -> {
                        }, e -> Timber.e(
                                CommonUtils
                                        .appendLocalizedMessage(e, CommonUtils
                                                .buildErrorMessage("Exception while updating account  ", e, "it")
                                        ))
                );
            }
        }, false);
    }

    @NotNull
    public final LiveData<ObserverState> getAccountState() {
        return accountState;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getStartupEvent() {
        return startupEvent;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getRefreshEvent() {
        return refreshEvent;
    }

    /**
     * Same read-once, modify and update pattern as updatePreview, storing state.asString() as the
     * user state.
     */
    public final void updateUserState(@NotNull UserStates state) {
        LiveDataExtensionsKt.observeOnce(getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public void onChanged(final UserProfile user) {
                user.setUserState(state.asString());
                AccountRepository accountRepo = getAccountService(SessionManager.this);
                accountRepo.updateAccount(user).subscribe(() -> {
                        }, e -> Timber.e(
                                CommonUtils
                                        .appendLocalizedMessage(e, CommonUtils
                                                .buildErrorMessage("Exception while updating account  ", e, "it")
                                        ))
                );
            }
        }, false);
    }

    public final void clearSubscriptionInfo() {
        // Removes the key that cacheSubscription writes.
        localStorage.remove("AVAILABLE_SUBSCRIPTION_INFO");
    }

    /**
     * Keeps three user-id sinks in step: analytics, the crash reporter (which gets "" for null)
     * and the remote log tree built by configureLogging.
     */
    public final void setUserIdentifier(@Nullable String userIdentifier) {

        com.amplitude.api.Amplitude.getInstance().setUserId(userIdentifier, true);

        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userIdentifier != null ? userIdentifier : "");

        configureLogging(userIdentifier);
    }

    @NotNull
    public final LiveData<HapticDeviceController> getDeviceStatus() {
        // reloadData watches this stream to decide when a refresh may run.
        return deviceService.getDevice();
    }

    @NotNull
    public final LiveData<UserProfile> getAccountLiveData() {
        // Both constructor observers and every read-once helper in this class use this stream.
        return accountService.observeAccount();
    }

    @NotNull
    public final ReadinessChecker getDeviceDataHelperAccess() {
        return deviceDataHelper;
    }

    public final boolean isGroupsPopupSeen() {
        // An absent key reads as false.
        Boolean popupStatus = localStorage.get("KEY_GROUPS_POPUP_SEEN", boolean.class);
        return popupStatus != null ? popupStatus : false;
    }

    public final boolean isFlagSet(@NotNull String key) {
        Boolean value = localStorage.get(key, boolean.class);
        return value != null ? value : false;
    }

    public final boolean isReloadSuppressed() {
        return reloadSuppressed;
    }

    public final boolean isPurchasePending() {
        return purchasePending;
    }

    @NotNull
    public final FavoritesViewModel getAccountSync() {
        return accountSync;
    }

    public final void configureLogging(@Nullable String username) {
        // Removes every planted tree first, so a null username leaves no logging tree at all, and
        // each call replaces the previous configuration rather than adding to it.
        Timber.uprootAll();
        if (Intrinsics.areEqual(
                "Production",
                "Production") && username != null) {
            // The remote tree is tagged with the user id and takes its host and port from
            // SyslogConfigurer.
            LogConfig config = new LogConfig.Builder()
                    .appName("AndroidProduction")
                    .version("2.7.1")
                    .environment("v720")
                    .userId(username)
                    .host(SyslogConfigurer.hostSetting())
                    .port(SyslogConfigurer.portSetting())
                    .level(4)
                    .build();
            Timber.plant(new AndroidLogTree(), config);
        }
    }

    /**
     * Same emptiness test that reloadData and verifyPurchase use before doing any network work.
     */
    public final boolean hasStoredToken() {
        String token = coreApi.getAuthToken();
        return !(token == null || token.length() == 0);
    }

    /**
     * Nothing runs until the returned Completable is subscribed. The push-token step comes first.
     * A failed token fetch still reaches emitter.onComplete(), and an unsubscribe error is only logged.
     */
    @SuppressLint("CheckResult")
    @NotNull
    public final Completable logout() {
        Completable complete = Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public final void subscribe(@NotNull CompletableEmitter emitter) {
                        FirebaseMessaging messaging = FirebaseMessaging
                                .getInstance();
                        messaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public final void onComplete(Task<String> task) {
                                if (!task.isSuccessful()) {
                                    StringBuilder builder = CommonUtils
                                            .startBuilder("Fetching FCM registration token failed : ");
                                    Exception exception = task.getException();
                                    Timber.e(builder.append(exception != null ? exception.getMessage() : null)
                                            .toString());
                                    emitter.onComplete();
                                } else {
                                    AccountRepository accountRepo = getAccountService(SessionManager.this);
                                    String token = task.getResult();
                                    // doFinally completes the emitter after the unregister call
                                    // succeeds or fails, so a failed unregister never blocks the
                                    // local clearing that follows.
                                    accountRepo.unregisterPushToken(token).doFinally(new Action() {
                                        @Override
                                        public final void run() {
                                            emitter.onComplete();
                                        }
                                    }).subscribe(() -> {
                                            },
                                            e -> Timber.e(
                                                    CommonUtils
                                                            .startBuilder("Exception while unregistering FCM token after logout: ").append(e.getMessage())
                                                            .toString()));
                                }
                            }
                        });
                    }
                }
        ).andThen(Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                this.clearLocalState();
                return Unit.INSTANCE;
            }

            // Clears the Room tables, then the store that holds CURRENT_TOKEN and the cached
            // subscription, then the auth session, the device state and the first meditation's outcome
            // (so the next onboarding's setup flow acts only on its own).
            public final void clearLocalState() {
                getRoomDb(SessionManager.this).clearAllTables();
                getLocalStorage(SessionManager.this).clear();
                getAuthService(SessionManager.this).logout();
                getDeviceService(SessionManager.this).clear();
                // Goes through postValue, so the reset also reaches observers when this runs off
                // the main thread.
                setAccountState(ObserverState.None);
            }
        })).subscribeOn(Schedulers.io());
        return complete;
    }

    /**
     * Posts the tab first and then starts the main activity. Observers receive the posted value
     * later, on the main thread.
     */
    public final void openPrimaryTab(@NotNull Context context, @NotNull OnboardingState primaryTab) {
        primaryTabEvent.postValue(new ConsumableEvent(primaryTab));
        MainActivity.Companion.start(context);
    }

    @NotNull
    public final LiveData<ConsumableEvent<OnboardingState>> getPrimaryTabEvent() {
        return primaryTabEvent;
    }

    public final void verifyPurchase(@Nullable Boolean completed) {
        // Only an explicit TRUE marks a purchase as pending and posts false as the in-progress
        // value. For null or false, purchasePending keeps its current value.
        if (Intrinsics.areEqual(completed, Boolean.TRUE)) {

            purchasePending = completed;
            setSubscriptionCheckResult(false);
        }

        String token = coreApi.getAuthToken();
        // Without a token, or while reloads are suppressed, nothing more happens and no further
        // result is posted.
        if (!(token == null || token.length() == 0) && !reloadSuppressed) {
            Triple<String, String, String> triple = subscriptionHandler.getPurchaseInfo();

            // getFirst() supplies the receipt, getSecond() the product id and getThird() the package name. All three
            // must be non-empty before validation runs.
            if (!(triple.getFirst() == null || triple.getFirst().length() == 0)) {
                if (!(triple.getSecond() == null || triple.getSecond().length() == 0) && !(triple.getThird() == null || triple.getThird().length() == 0)) {
                    String productId = triple.getSecond();

                    String purchaseReceipt = triple.getFirst();

                    String packageName = triple.getThird();

                    // Mask 8 makes the bridge force forceUpdate to false.
                    verifySubscriptionDefault(this, productId, purchaseReceipt, packageName, false, 8, (Object) null);
                    return;
                }
            }

            // Reached when any of the three purchase values is null or empty. For example, receipt
            // "r", product "" and package "p" lands here, logs the message and posts true so that
            // the waiting UI is released.
            Timber.e("We seem to be having some trouble. Please try to restore your subscription in settings, or reach out to support if the issue persists.");
            setSubscriptionCheckResult(true);
        }
    }

}
