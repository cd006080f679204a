/*
 * Builds the app's Koin definitions and the Room migration chain, then starts Koin with them. The
 * koinModule lambda runs as the module is built and only records definitions. Each factory body
 * runs later, on the first lookup for a Single and on every lookup for a Factory. Because of that,
 * registration order does not limit what a factory may ask the scope for. The RoomDB factory joins
 * eleven migrations covering versions 1 to 12 in unbroken steps, and seven of them take a Store
 * and remove named keys from it after their SQL. start must run once, and it must run before
 * anything that reads the Android Context is resolved.
 */
package app.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixrira.app.application.ForegroundBackgroundListener;
import com.ixrira.app.infrastructure.db.RoomDB;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.moshi.Moshi;

import app.util.CommonUtils;
import app.auth.AccountRepository;
import app.auth.AudioCache;
import app.auth.AuthRepository;
import app.auth.DeepLinkManager;
import app.auth.GroupRepository;
import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import app.auth.SubscriptionValidator;
import app.device.readiness.DeviceStateController;
import app.account.settings.AccountEditViewModel;
import app.account.settings.DeviceInfoViewModel;
import app.application.viewmodels.profile.CoreDeviceStatusViewModel;
import app.account.settings.ProfilePhotoViewModel;
import app.account.settings.SubscriptionViewModel;
import app.account.settings.UserPreferencesViewModel;
import app.events.EventsViewModel;
import app.experience.ExperienceListViewModel;
import app.experience.ExperienceViewModel;
import app.goal.GoalListViewModel;
import app.goal.GoalViewModel;
import app.group.GroupCreateViewModel;
import app.group.GroupFeedViewModel;
import app.group.GroupJoinViewModel;
import app.group.GroupManageViewModel;
import app.group.GroupMembersViewModel;
import app.group.GroupShareViewModel;
import app.group.GroupTopicViewModel;
import app.meditation.player.CategoryIdViewModel;
import app.meditation.player.CategoryListViewModel;
import app.meditation.player.CategoryViewModel;
import app.meditation.player.GroupDetailViewModel;
import app.meditation.player.LibraryRefreshViewModel;
import app.meditation.player.MeditationEventDetailsViewModel;
import app.meditation.player.MeditationEventIdViewModel;
import app.meditation.player.MeditationEventViewModel;
import app.meditation.player.MeditationPlayerViewModel;
import app.meditation.player.MeditationsViewModel;
import app.meditation.player.ReflectionViewModel;
import app.profile.phone.PhoneVerificationViewModel;
import app.profile.phone.VerifyViewModel;
import i.f.a.f.t.reference.DeviceBenefitViewModel;
import i.f.a.f.t.reference.ReferenceDataViewModel;
import app.reminder.viewmodel.ReminderViewModel;
import app.device.search.DeviceSearchViewModel;
import app.device.search.DfuViewModel;
import app.device.search.HoldButtonViewModel;
import app.device.search.PairingTipViewModel;
import app.tips.TipListViewModel;
import app.tips.TipViewModel;
import app.network.api.ApiClient;
import app.network.api.ApiProvider;
import app.bluetooth.BleScanner;
import app.bluetooth.BluetoothController;
import app.dfu.DfuController;
import app.heartrate.MeditationAnalyzer;
import app.location.LocationProviderImpl;
import app.player.PlayerFactory;
import app.reminder.ReminderScheduler;
import app.storage.PrefsStore;
import app.storage.Store;
import app.subscription.SubscriptionHandler;
import app.meditation.util.TimeProvider;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Holds the shared Moshi, the four migrations that need no Store, the container definitions and the
 * migrations that clear Store keys. The factories below read this instance's moshi and migration
 * fields, so the container keeps using the AppModule that built it.
 */
public final class AppModule {

    /**
     * Shared by the ApiClient, ReferenceDataRepository and PrefsStore factories below, which read
     * this field directly instead of resolving Moshi from the container. The Moshi registered under
     * moshiDefinition comes from MoshiProviderFactory, so adapters added here reach only those
     * three users. Date.class gets its own adapter.
     */
    public final Moshi moshi = new Moshi.Builder().add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
        .add(Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter())
        .build();

    /**
     * Room picks migrations by their start and end versions, so this object runs only for a
     * database found at version 1 that must reach 2 or later. It takes no Store, so it can be
     * built here as a field. The same instance is handed to Room whenever roomDbFactory runs.
     */
    public final Migration migration1To2 = new MeditationEventDeviceMigration(1, 2);
    /**
     * Step 2 to 3. Like the other field migrations, this is created once per AppModule. The
     * Store-taking steps, by contrast, are constructed inside roomDbFactory at the moment RoomDB
     * is resolved.
     */
    public final Migration migration2To3 = new InstructorsMigration(2, 3);
    /**
     * Step 3 to 4. For example, a database at version 3 runs this step, then Migration4To5,
     * Migration5To6, UserTableRebuildMigration and so on, in version order, up to the version
     * RoomDB targets.
     */
    public final Migration migration3To4 = new GoalsAndPremiumMigration(3, 4);
    /**
     * Step 6 to 7 bridges Migration5To6 and Migration7To8. The builder sets no destructive
     * fallback, so a gap at 6 would leave Room with no path for databases at 6 or lower, and
     * opening them would throw.
     */
    public final Migration migration6To7 = new UserTableRebuildMigration(6, 7);

    // Dependency definitions for the whole app; factory definitions of screens are flagged as view models.
    public final Module koinModule = org.koin.dsl.ModuleKt.module(false, false, new Function1<Module, Unit>() {
        // Koin calls this once while building koinModule, and it only stores definitions. Each
        // stored factory calls scope.get when it is resolved, not now, which is why roomDbFactory
        // can ask for Store even though Store is saved near the end of this method.
        @Override
        public Unit invoke(Module module) {
            // Kind Single: the container keeps one SessionManager, built by SessionManagerFactory on
            // first lookup.
            SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
            // Every definition in this method passes null as its qualifier, so Koin matches each
            // one by its KClass alone; two definitions for the same class would clash.
            Definitions appComponentQualifier = Definitions.INSTANCE;
            Kind appComponentKind = Kind.Single;
            // The arguments are: the root scope; the KClass lookups must name; no qualifier; the
            // factory; the kind; an empty list of extra types; Options with create-at-start and
            // override both off; and empty properties and callbacks. Because the extra-type list
            // is empty, only a request for exactly SessionManager matches. Because create-at-start
            // is off, nothing is built until the first lookup.
            BeanDefinition appComponentDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SessionManager.class), null, sessionManagerFactory, appComponentKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            // The second argument, false, leaves override unforced. If this scope already held a
            // definition for the same class and qualifier, Koin would reject the save instead of
            // replacing the definition, so each class may be bound once here.
            module.getRootScope().save(appComponentDefinition, false);
            // AppConfigStore is also Single. AppConfigStoreFactory runs on the first lookup, and
            // that same object is returned to every later caller for the container's lifetime.
            AppConfigStoreFactory appConfigStoreFactory = AppConfigStoreFactory.INSTANCE;
            Definitions contentStoreQualifier = Definitions.INSTANCE;
            Kind contentStoreKind = Kind.Single;
            BeanDefinition contentStoreDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, appConfigStoreFactory, contentStoreKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(contentStoreDefinition, false);
            // Builds the object bound under ApiProvider. The kind is Single, so the base address
            // and this module's Moshi stay fixed for the container's lifetime.
            Function2<Scope, DefinitionParameters, ApiClient> apiProviderFactory = new Function2<Scope, DefinitionParameters, ApiClient>() {
                @Override
                public ApiClient invoke(Scope scope, DefinitionParameters it) {
                    // The moshi field is read when Koin first resolves ApiProvider, not when this
                    // anonymous class is created. By that time the AppModule constructor has
                    // finished, so the field is set.
                    Moshi moshi = AppModule.this.moshi;
                    // androidContext reads the Context that start registered. Resolving
                    // ApiProvider in a container started without androidContext fails here.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    // The ApiClient is stored under the ApiProvider key only. A lookup that names
                    // ApiClient by its own class therefore finds no definition.
                    return new ApiClient(ApiClient.baseUrlSetting(), moshi, context);
                }
            };
            Definitions apiProviderQualifier = Definitions.INSTANCE;
            Kind apiProviderKind = Kind.Single;
            BeanDefinition apiProviderDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ApiProvider.class), null, apiProviderFactory, apiProviderKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(apiProviderDefinition, false);
            Function2<Scope, DefinitionParameters, RoomDB> roomDbFactory = new Function2<Scope, DefinitionParameters, RoomDB>() {
                // Runs once per container, because the RoomDB definition below is Single.
                @Override
                public RoomDB invoke(Scope scope, DefinitionParameters it) {
                    // The file name core-db means every RoomDB built from this definition opens
                    // the same database file. The Context comes from CommonUtils.resolveWithClass,
                    // not from androidContext. addMigrations hands Room all eleven steps, and Room
                    // links them by version: a database at version 8 runs Migration8To9,
                    // Migration9To10, Migration10To11 and Migration11To12, in that order. Each
                    // Store-taking migration receives a separate Store from its own scope.get.
                    RoomDB db = (RoomDB) Room.databaseBuilder((Context) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", Context.class, null, null), RoomDB.class, "core-db")
                        .addMigrations(
                            AppModule.this.migration1To2,
                            AppModule.this.migration2To3,
                            AppModule.this.migration3To4,
                            new Migration4To5((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            new Migration5To6((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            AppModule.this.migration6To7,
                            new Migration7To8((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            new Migration8To9((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            new Migration9To10((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            new Migration10To11((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null)),
                            new Migration11To12((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null))
                        ).build();

                    // build() does not open the file. The migrations run when the database is
                    // first opened through RoomDB, and Room then checks the resulting tables
                    // against its entities, throwing if a table does not match.
                    return db;
                }
            };
            Definitions roomDbQualifier = Definitions.INSTANCE;
            Kind roomDbKind = Kind.Single;
            // Single, so the migration objects and the seven Store lookups above are created once
            // per container, on the first RoomDB lookup.
            BeanDefinition roomDbDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RoomDB.class), null, roomDbFactory, roomDbKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(roomDbDefinition, false);
            ForegroundListenerFactory foregroundListenerFactory = ForegroundListenerFactory.INSTANCE;
            Definitions foregroundListenerQualifier = Definitions.INSTANCE;
            Kind foregroundListenerKind = Kind.Single;
            // ForegroundBackgroundListener is Single. One listener object, built on first lookup,
            // is shared by every caller that resolves it.
            BeanDefinition foregroundListenerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ForegroundBackgroundListener.class), null, foregroundListenerFactory, foregroundListenerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(foregroundListenerDefinition, false);
            PlayerProviderFactory playerProviderFactory = PlayerProviderFactory.INSTANCE;
            Definitions playerQualifier = Definitions.INSTANCE;
            Kind playerKind = Kind.Single;
            // PlayerFactory is Single, so every caller receives the same factory object.
            BeanDefinition playerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlayerFactory.class), null, playerProviderFactory, playerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(playerDefinition, false);
            // The Moshi bound here is built by MoshiProviderFactory, not taken from the moshi field
            // above.
            MoshiProviderFactory moshiProviderFactory = MoshiProviderFactory.INSTANCE;
            Definitions moshiQualifier = Definitions.INSTANCE;
            Kind moshiKind = Kind.Single;
            BeanDefinition moshiDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiProviderFactory, moshiKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(moshiDefinition, false);
            PhoneVerificationViewModelFactory phoneVerificationViewModelFactory = PhoneVerificationViewModelFactory.INSTANCE;
            Definitions phoneVerificationQualifier = Definitions.INSTANCE;
            // Kind Factory: every get runs PhoneVerificationViewModelFactory again and returns a
            // new object, and the container keeps no reference to it.
            Kind phoneVerificationKind = Kind.Factory;
            BeanDefinition phoneVerificationDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PhoneVerificationViewModel.class), null, phoneVerificationViewModelFactory, phoneVerificationKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(phoneVerificationDefinition, false);
            // setIsViewModel flags the definition for Koin's Android view-model lookup. That
            // lookup creates the object through the owner's ViewModelStore, which keeps it across
            // configuration changes even though the kind is Factory. Every screen definition from
            // here through GroupTopicViewModel repeats this pattern: Kind Factory, save, then
            // setIsViewModel.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(phoneVerificationDefinition);
            VerifyViewModelFactory verifyViewModelFactory = VerifyViewModelFactory.INSTANCE;
            Definitions verifyQualifier = Definitions.INSTANCE;
            Kind verifyKind = Kind.Factory;
            BeanDefinition verifyDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VerifyViewModel.class), null, verifyViewModelFactory, verifyKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(verifyDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(verifyDefinition);
            GoalListViewModelFactory goalListViewModelFactory = GoalListViewModelFactory.INSTANCE;
            Definitions goalListQualifier = Definitions.INSTANCE;
            Kind goalListKind = Kind.Factory;
            BeanDefinition goalListDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalListViewModel.class), null, goalListViewModelFactory, goalListKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(goalListDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(goalListDefinition);
            ExperienceListViewModelFactory experienceListViewModelFactory = ExperienceListViewModelFactory.INSTANCE;
            Definitions experienceListQualifier = Definitions.INSTANCE;
            Kind experienceListKind = Kind.Factory;
            BeanDefinition experienceListDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ExperienceListViewModel.class), null, experienceListViewModelFactory, experienceListKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(experienceListDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(experienceListDefinition);
            DeviceBenefitViewModelFactory benefitsViewModelFactory = DeviceBenefitViewModelFactory.INSTANCE;
            Definitions benefitsQualifier = Definitions.INSTANCE;
            Kind benefitsKind = Kind.Factory;
            // The lookup key is the DeviceBenefitViewModel class imported from the
            // i.f.a.f.t.reference package, built by DeviceBenefitViewModelFactory.
            BeanDefinition benefitsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceBenefitViewModel.class), null, benefitsViewModelFactory, benefitsKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(benefitsDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(benefitsDefinition);
            ReferenceDataViewModelFactory referenceDataViewModelFactory = ReferenceDataViewModelFactory.INSTANCE;
            Definitions referenceDataQualifier = Definitions.INSTANCE;
            Kind referenceDataKind = Kind.Factory;
            BeanDefinition referenceDataDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReferenceDataViewModel.class), null, referenceDataViewModelFactory, referenceDataKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(referenceDataDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(referenceDataDefinition);
            DeviceSearchViewModelFactory deviceSearchViewModelFactory = DeviceSearchViewModelFactory.INSTANCE;
            Definitions connectorQualifier = Definitions.INSTANCE;
            Kind connectorKind = Kind.Factory;
            // What is bound here is DeviceSearchViewModel, built by DeviceSearchViewModelFactory.
            // Only the class passed to getOrCreateKotlinClass decides the lookup key, and local
            // variable names play no part.
            BeanDefinition connectorDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceSearchViewModel.class), null, deviceSearchViewModelFactory, connectorKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(connectorDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(connectorDefinition);
            PairingTipViewModelFactory pairingTipViewModelFactory = PairingTipViewModelFactory.INSTANCE;
            Definitions scanControllerQualifier = Definitions.INSTANCE;
            Kind scanControllerKind = Kind.Factory;
            // Bound under PairingTipViewModel, filled by PairingTipViewModelFactory on each
            // request.
            BeanDefinition scanControllerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PairingTipViewModel.class), null, pairingTipViewModelFactory, scanControllerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(scanControllerDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(scanControllerDefinition);
            HoldButtonViewModelFactory holdButtonViewModelFactory = HoldButtonViewModelFactory.INSTANCE;
            Definitions serviceControllerQualifier = Definitions.INSTANCE;
            Kind serviceControllerKind = Kind.Factory;
            // Bound under HoldButtonViewModel, filled by HoldButtonViewModelFactory on each
            // request.
            BeanDefinition serviceControllerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HoldButtonViewModel.class), null, holdButtonViewModelFactory, serviceControllerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(serviceControllerDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(serviceControllerDefinition);
            DeviceDatabaseFactory deviceDatabaseFactory = DeviceDatabaseFactory.INSTANCE;
            Definitions deviceDatabaseQualifier = Definitions.INSTANCE;
            Kind deviceDatabaseKind = Kind.Factory;
            // The key is app.onboarding.pairing.DfuViewModel, a different class from the imported
            // app.device.search.DfuViewModel bound just below. Their KClasses differ, so the two
            // saves do not clash, and a caller gets one or the other depending on which class it
            // names.
            BeanDefinition deviceDatabaseDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.onboarding.pairing.DfuViewModel.class), null, deviceDatabaseFactory, deviceDatabaseKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(deviceDatabaseDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(deviceDatabaseDefinition);
            CharacteristicControllerFactory characteristicControllerFactory = CharacteristicControllerFactory.INSTANCE;
            Definitions characteristicControllerQualifier = Definitions.INSTANCE;
            Kind characteristicControllerKind = Kind.Factory;
            // The key is the imported app.device.search.DfuViewModel, built by
            // CharacteristicControllerFactory.
            BeanDefinition characteristicControllerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DfuViewModel.class), null, characteristicControllerFactory, characteristicControllerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(characteristicControllerDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(characteristicControllerDefinition);
            EventsViewModelFactory eventsViewModelFactory = EventsViewModelFactory.INSTANCE;
            Definitions notificationHelperQualifier = Definitions.INSTANCE;
            Kind notificationHelperKind = Kind.Factory;
            // Bound under EventsViewModel; EventsViewModelFactory runs for each request.
            BeanDefinition notificationHelperDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EventsViewModel.class), null, eventsViewModelFactory, notificationHelperKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(notificationHelperDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(notificationHelperDefinition);
            LibraryRefreshViewModelFactory libraryRefreshViewModelFactory = LibraryRefreshViewModelFactory.INSTANCE;
            Definitions serviceViewModelQualifier = Definitions.INSTANCE;
            Kind serviceViewModelKind = Kind.Factory;
            // Bound under LibraryRefreshViewModel; LibraryRefreshViewModelFactory runs for each
            // request.
            BeanDefinition serviceViewModelDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryRefreshViewModel.class), null, libraryRefreshViewModelFactory, serviceViewModelKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(serviceViewModelDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(serviceViewModelDefinition);
            MeditationEventIdViewModelFactory meditationEventIdViewModelFactory = MeditationEventIdViewModelFactory.INSTANCE;
            Definitions meditationEventIdQualifier = Definitions.INSTANCE;
            Kind meditationEventIdKind = Kind.Factory;
            BeanDefinition meditationEventIdDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationEventIdViewModel.class), null, meditationEventIdViewModelFactory, meditationEventIdKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationEventIdDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationEventIdDefinition);
            MeditationEventDetailsViewModelFactory meditationEventDetailsViewModelFactory = MeditationEventDetailsViewModelFactory.INSTANCE;
            Definitions meditationEventDetailsQualifier = Definitions.INSTANCE;
            Kind meditationEventDetailsKind = Kind.Factory;
            BeanDefinition meditationEventDetailsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationEventDetailsViewModel.class), null, meditationEventDetailsViewModelFactory, meditationEventDetailsKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationEventDetailsDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationEventDetailsDefinition);
            MeditationPlayerViewModelFactory meditationPlayerViewModelFactory = MeditationPlayerViewModelFactory.INSTANCE;
            Definitions meditationPlayerQualifier = Definitions.INSTANCE;
            Kind meditationPlayerKind = Kind.Factory;
            BeanDefinition meditationPlayerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationPlayerViewModel.class), null, meditationPlayerViewModelFactory, meditationPlayerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationPlayerDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationPlayerDefinition);
            ReflectionViewModelFactory reflectionViewModelFactory = ReflectionViewModelFactory.INSTANCE;
            Definitions reflectionQualifier = Definitions.INSTANCE;
            Kind reflectionKind = Kind.Factory;
            BeanDefinition reflectionDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReflectionViewModel.class), null, reflectionViewModelFactory, reflectionKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(reflectionDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(reflectionDefinition);
            MeditationEventViewModelFactory meditationEventViewModelFactory = MeditationEventViewModelFactory.INSTANCE;
            Definitions meditationEventQualifier = Definitions.INSTANCE;
            Kind meditationEventKind = Kind.Factory;
            BeanDefinition meditationEventDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationEventViewModel.class), null, meditationEventViewModelFactory, meditationEventKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationEventDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationEventDefinition);
            MeditationsViewModelFactory meditationsViewModelFactory = MeditationsViewModelFactory.INSTANCE;
            Definitions meditationsQualifier = Definitions.INSTANCE;
            Kind meditationsKind = Kind.Factory;
            BeanDefinition meditationsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationsViewModel.class), null, meditationsViewModelFactory, meditationsKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationsDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationsDefinition);
            CategoryListViewModelFactory categoryListViewModelFactory = CategoryListViewModelFactory.INSTANCE;
            Definitions categoryListQualifier = Definitions.INSTANCE;
            Kind categoryListKind = Kind.Factory;
            BeanDefinition categoryListDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), null, categoryListViewModelFactory, categoryListKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(categoryListDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(categoryListDefinition);
            CategoryViewModelFactory categoryViewModelFactory = CategoryViewModelFactory.INSTANCE;
            Definitions categoryQualifier = Definitions.INSTANCE;
            Kind categoryKind = Kind.Factory;
            BeanDefinition categoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, categoryViewModelFactory, categoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(categoryDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(categoryDefinition);
            HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
            Definitions homeQualifier = Definitions.INSTANCE;
            Kind homeKind = Kind.Factory;
            // The key is app.meditation.player.TipViewModel, built by HomeViewModelFactory. It is
            // distinct from the imported app.tips.TipViewModel registered further down with
            // EmptyItemFactory, and both bindings can coexist because their KClasses differ.
            BeanDefinition homeDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.meditation.player.TipViewModel.class), null, homeViewModelFactory, homeKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(homeDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(homeDefinition);
            CategoryIdViewModelFactory categoryIdViewModelFactory = CategoryIdViewModelFactory.INSTANCE;
            Definitions profileQualifier = Definitions.INSTANCE;
            Kind profileKind = Kind.Factory;
            // Bound under CategoryIdViewModel, built by CategoryIdViewModelFactory.
            BeanDefinition profileDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CategoryIdViewModel.class), null, categoryIdViewModelFactory, profileKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(profileDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(profileDefinition);
            GroupDetailViewModelFactory groupDetailDependencyFactory = GroupDetailViewModelFactory.INSTANCE;
            Definitions settingsQualifier = Definitions.INSTANCE;
            Kind settingsKind = Kind.Factory;
            // Bound under GroupDetailViewModel, built by GroupDetailViewModelFactory.
            BeanDefinition detailDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupDetailViewModel.class), null, groupDetailDependencyFactory, settingsKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(detailDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(detailDefinition);
            GoalViewModelFactory goalViewModelFactory = GoalViewModelFactory.INSTANCE;
            Definitions goalQualifier = Definitions.INSTANCE;
            Kind goalKind = Kind.Factory;
            BeanDefinition goalDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalViewModel.class), null, goalViewModelFactory, goalKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(goalDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(goalDefinition);
            ExperienceViewModelFactory experienceViewModelFactory = ExperienceViewModelFactory.INSTANCE;
            Definitions experienceQualifier = Definitions.INSTANCE;
            Kind experienceKind = Kind.Factory;
            BeanDefinition experienceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ExperienceViewModel.class), null, experienceViewModelFactory, experienceKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(experienceDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(experienceDefinition);
            ReminderViewModelFactory reminderViewModelFactory = ReminderViewModelFactory.INSTANCE;
            Definitions reminderViewModelQualifier = Definitions.INSTANCE;
            Kind reminderViewModelKind = Kind.Factory;
            BeanDefinition reminderViewModelDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderViewModel.class), null, reminderViewModelFactory, reminderViewModelKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(reminderViewModelDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(reminderViewModelDefinition);
            CompositeDependencyFactory compositeDependencyFactory = CompositeDependencyFactory.INSTANCE;
            Definitions meditationGroupQualifier = Definitions.INSTANCE;
            Kind meditationGroupKind = Kind.Factory;
            // The key is app.meditation.player.GroupShareViewModel, built by
            // CompositeDependencyFactory. The imported app.group.GroupShareViewModel is a separate
            // class, bound later with GroupShareViewModelFactory, so the package a caller names
            // decides which factory runs.
            BeanDefinition meditationGroupDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.meditation.player.GroupShareViewModel.class), null, compositeDependencyFactory, meditationGroupKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationGroupDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(meditationGroupDefinition);
            TipListViewModelFactory tipListViewModelFactory = TipListViewModelFactory.INSTANCE;
            Definitions tipListQualifier = Definitions.INSTANCE;
            Kind tipListKind = Kind.Factory;
            BeanDefinition tipListDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TipListViewModel.class), null, tipListViewModelFactory, tipListKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(tipListDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tipListDefinition);
            EmptyItemFactory emptyItemFactory = EmptyItemFactory.INSTANCE;
            Definitions tipQualifier = Definitions.INSTANCE;
            Kind tipKind = Kind.Factory;
            // The key is the imported app.tips.TipViewModel, and EmptyItemFactory supplies it.
            BeanDefinition tipDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TipViewModel.class), null, emptyItemFactory, tipKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(tipDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tipDefinition);
            ProfilePhotoViewModelFactory profilePhotoViewModelFactory = ProfilePhotoViewModelFactory.INSTANCE;
            Definitions profilePhotoQualifier = Definitions.INSTANCE;
            Kind profilePhotoKind = Kind.Factory;
            BeanDefinition profilePhotoDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProfilePhotoViewModel.class), null, profilePhotoViewModelFactory, profilePhotoKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(profilePhotoDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(profilePhotoDefinition);
            AccountEditViewModelFactory accountEditViewModelFactory = AccountEditViewModelFactory.INSTANCE;
            Definitions accountEditQualifier = Definitions.INSTANCE;
            Kind accountEditKind = Kind.Factory;
            BeanDefinition accountEditDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountEditViewModel.class), null, accountEditViewModelFactory, accountEditKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(accountEditDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(accountEditDefinition);
            CoreDeviceStatusViewModelFactory coreDeviceStatusViewModelFactory = CoreDeviceStatusViewModelFactory.INSTANCE;
            Definitions deviceStatusQualifier = Definitions.INSTANCE;
            Kind deviceStatusKind = Kind.Factory;
            BeanDefinition deviceStatusDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CoreDeviceStatusViewModel.class), null, coreDeviceStatusViewModelFactory, deviceStatusKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(deviceStatusDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(deviceStatusDefinition);
            DeviceInfoViewModelFactory deviceInfoViewModelFactory = DeviceInfoViewModelFactory.INSTANCE;
            Definitions deviceInfoQualifier = Definitions.INSTANCE;
            Kind deviceInfoKind = Kind.Factory;
            BeanDefinition deviceInfoDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceInfoViewModel.class), null, deviceInfoViewModelFactory, deviceInfoKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(deviceInfoDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(deviceInfoDefinition);
            UserPreferencesViewModelFactory userPreferencesViewModelFactory = UserPreferencesViewModelFactory.INSTANCE;
            Definitions userPreferencesQualifier = Definitions.INSTANCE;
            Kind userPreferencesKind = Kind.Factory;
            BeanDefinition userPreferencesDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserPreferencesViewModel.class), null, userPreferencesViewModelFactory, userPreferencesKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(userPreferencesDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(userPreferencesDefinition);
            ActivityViewModelFactory activityViewModelFactory = ActivityViewModelFactory.INSTANCE;
            Definitions subscriptionViewModelQualifier = Definitions.INSTANCE;
            Kind subscriptionViewModelKind = Kind.Factory;
            // SubscriptionViewModel is built by ActivityViewModelFactory.INSTANCE; that factory
            // object decides how the view model is constructed.
            BeanDefinition subscriptionViewModelDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, activityViewModelFactory, subscriptionViewModelKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(subscriptionViewModelDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(subscriptionViewModelDefinition);
            GroupMembersViewModelFactory groupMembersViewModelFactory = GroupMembersViewModelFactory.INSTANCE;
            Definitions groupMembersQualifier = Definitions.INSTANCE;
            Kind groupMembersKind = Kind.Factory;
            BeanDefinition groupMembersDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupMembersViewModel.class), null, groupMembersViewModelFactory, groupMembersKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupMembersDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupMembersDefinition);
            GroupCreateViewModelFactory groupCreateViewModelFactory = GroupCreateViewModelFactory.INSTANCE;
            Definitions groupCreateQualifier = Definitions.INSTANCE;
            Kind groupCreateKind = Kind.Factory;
            BeanDefinition groupCreateDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupCreateViewModel.class), null, groupCreateViewModelFactory, groupCreateKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupCreateDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupCreateDefinition);
            GroupShareViewModelFactory groupShareViewModelFactory = GroupShareViewModelFactory.INSTANCE;
            Definitions groupShareViewModelQualifier = Definitions.INSTANCE;
            Kind groupShareViewModelKind = Kind.Factory;
            // The key is app.group.GroupShareViewModel, the imported class, built by
            // GroupShareViewModelFactory.
            BeanDefinition groupShareViewModelDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupShareViewModel.class), null, groupShareViewModelFactory, groupShareViewModelKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupShareViewModelDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupShareViewModelDefinition);
            GroupFeedViewModelFactory groupFeedViewModelFactory = GroupFeedViewModelFactory.INSTANCE;
            Definitions groupFeedQualifier = Definitions.INSTANCE;
            Kind groupFeedKind = Kind.Factory;
            BeanDefinition groupFeedDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupFeedViewModel.class), null, groupFeedViewModelFactory, groupFeedKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupFeedDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupFeedDefinition);
            GroupManageViewModelFactory groupManageViewModelFactory = GroupManageViewModelFactory.INSTANCE;
            Definitions groupManageQualifier = Definitions.INSTANCE;
            Kind groupManageKind = Kind.Factory;
            BeanDefinition groupManageDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupManageViewModel.class), null, groupManageViewModelFactory, groupManageKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupManageDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupManageDefinition);
            GroupJoinViewModelFactory groupJoinViewModelFactory = GroupJoinViewModelFactory.INSTANCE;
            Definitions groupJoinQualifier = Definitions.INSTANCE;
            Kind groupJoinKind = Kind.Factory;
            BeanDefinition groupJoinDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupJoinViewModel.class), null, groupJoinViewModelFactory, groupJoinKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupJoinDefinition, false);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupJoinDefinition);
            GroupTopicViewModelFactory groupTopicViewModelFactory = GroupTopicViewModelFactory.INSTANCE;
            Definitions groupTopicQualifier = Definitions.INSTANCE;
            Kind groupTopicKind = Kind.Factory;
            BeanDefinition groupTopicDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupTopicViewModel.class), null, groupTopicViewModelFactory, groupTopicKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupTopicDefinition, false);
            // GroupTopicViewModel is the last definition flagged as a view model. The definitions
            // after it are plain Koin bindings saved without setIsViewModel.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupTopicDefinition);
            MeditationRepositoryFactory meditationRepositoryFactory = MeditationRepositoryFactory.INSTANCE;
            Definitions meditationRepositoryQualifier = Definitions.INSTANCE;
            // MeditationRepository is Single, unlike the repositories registered after it. All
            // callers share one instance and any state it keeps.
            Kind meditationRepositoryKind = Kind.Single;
            BeanDefinition meditationRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, meditationRepositoryFactory, meditationRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationRepositoryDefinition, false);
            AuthRepositoryFactory authRepositoryFactory = AuthRepositoryFactory.INSTANCE;
            Definitions authRepositoryQualifier = Definitions.INSTANCE;
            Kind authRepositoryKind = Kind.Factory;
            // AuthRepository is Factory, so each caller that resolves it gets its own instance,
            // and fields set on one instance are not seen through another.
            BeanDefinition authRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepositoryFactory, authRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(authRepositoryDefinition, false);
            AccountRepositoryFactory accountRepositoryFactory = AccountRepositoryFactory.INSTANCE;
            Definitions accountRepositoryQualifier = Definitions.INSTANCE;
            Kind accountRepositoryKind = Kind.Factory;
            // AccountRepository is Factory: AccountRepositoryFactory runs again on each lookup.
            BeanDefinition accountRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountRepository.class), null, accountRepositoryFactory, accountRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(accountRepositoryDefinition, false);
            AudioCacheFactory audioCacheFactory = AudioCacheFactory.INSTANCE;
            Definitions audioCacheQualifier = Definitions.INSTANCE;
            Kind audioCacheKind = Kind.Factory;
            // AudioCache is Factory, so a new AudioCache object is returned for each lookup.
            BeanDefinition audioCacheDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AudioCache.class), null, audioCacheFactory, audioCacheKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(audioCacheDefinition, false);
            LibraryRepositoryFactory libraryRepositoryFactory = LibraryRepositoryFactory.INSTANCE;
            Definitions libraryRepositoryQualifier = Definitions.INSTANCE;
            Kind libraryRepositoryKind = Kind.Factory;
            // LibraryRepository is Factory, built anew by LibraryRepositoryFactory on each
            // request.
            BeanDefinition libraryRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, libraryRepositoryFactory, libraryRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(libraryRepositoryDefinition, false);
            ProgressRepositoryFactory progressRepositoryFactory = ProgressRepositoryFactory.INSTANCE;
            Definitions subscriptionValidatorQualifier = Definitions.INSTANCE;
            Kind subscriptionValidatorKind = Kind.Factory;
            // SubscriptionValidator is filled by ProgressRepositoryFactory, and each lookup builds
            // a new one.
            BeanDefinition subscriptionValidatorDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionValidator.class), null, progressRepositoryFactory, subscriptionValidatorKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(subscriptionValidatorDefinition, false);
            Function2<Scope, DefinitionParameters, ReferenceDataRepository> referenceDataRepositoryFactory = new Function2<Scope, DefinitionParameters, ReferenceDataRepository>() {
                // Runs on every ReferenceDataRepository lookup, because the definition below is
                // Factory.
                @Override
                public ReferenceDataRepository invoke(Scope scope, DefinitionParameters it) {
                    // Uses the same Context source as ApiProvider, so it needs start to have
                    // registered the Android context.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    // Store is Factory, so each repository built here receives a fresh PrefsStore
                    // of its own.
                    Store store = (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
                    // ApiProvider and RoomDB are Single, so every ReferenceDataRepository shares
                    // the one ApiClient and the one RoomDB. If nothing has asked for RoomDB yet,
                    // this lookup runs roomDbFactory, although the file is still not opened.
                    ApiProvider apiProvider = (ApiProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null);
                    RoomDB db = (RoomDB) scope.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null);
                    // The module's own Moshi, with the Date adapter, is passed here; the Moshi
                    // bound in the container is not.
                    Moshi moshi = AppModule.this.moshi;
                    return new ReferenceDataRepository(context, store, apiProvider, db, moshi);
                }
            };
            Definitions referenceDataRepositoryQualifier = Definitions.INSTANCE;
            // Factory: each lookup builds a new repository, each wired to the shared singletons
            // above.
            Kind referenceDataRepositoryKind = Kind.Factory;
            BeanDefinition referenceDataRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, referenceDataRepositoryFactory, referenceDataRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(referenceDataRepositoryDefinition, false);
            MeditationAnalyzerFactory meditationAnalyzerFactory = MeditationAnalyzerFactory.INSTANCE;
            Definitions meditationAnalyzerQualifier = Definitions.INSTANCE;
            Kind meditationAnalyzerKind = Kind.Factory;
            // MeditationAnalyzer is Factory, so MeditationAnalyzerFactory runs for each request.
            BeanDefinition meditationAnalyzerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MeditationAnalyzer.class), null, meditationAnalyzerFactory, meditationAnalyzerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(meditationAnalyzerDefinition, false);
            GroupRepositoryFactory groupRepositoryFactory = GroupRepositoryFactory.INSTANCE;
            Definitions groupRepositoryQualifier = Definitions.INSTANCE;
            Kind groupRepositoryKind = Kind.Factory;
            // GroupRepository is Factory, so a new one is built per request.
            BeanDefinition groupRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupRepository.class), null, groupRepositoryFactory, groupRepositoryKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(groupRepositoryDefinition, false);
            DeviceStateControllerFactory deviceStateControllerFactory = DeviceStateControllerFactory.INSTANCE;
            Definitions deviceStateQualifier = Definitions.INSTANCE;
            // DeviceStateController is Single: one instance, created on first lookup and shared by
            // all callers.
            Kind deviceStateKind = Kind.Single;
            BeanDefinition deviceStateDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, deviceStateControllerFactory, deviceStateKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(deviceStateDefinition, false);
            ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
            Definitions subscriptionHandlerQualifier = Definitions.INSTANCE;
            Kind subscriptionHandlerKind = Kind.Factory;
            // SubscriptionHandler is filled by ContextHolderFactory; each lookup builds a new one.
            BeanDefinition subscriptionHandlerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionHandler.class), null, contextHolderFactory, subscriptionHandlerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(subscriptionHandlerDefinition, false);
            BleScannerFactory bleScannerFactory = BleScannerFactory.INSTANCE;
            Definitions bleScannerQualifier = Definitions.INSTANCE;
            Kind bleScannerKind = Kind.Factory;
            // BleScanner is Factory, so BleScannerFactory runs on each request.
            BeanDefinition bleScannerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BleScanner.class), null, bleScannerFactory, bleScannerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(bleScannerDefinition, false);
            LocationProviderImplFactory locationProviderImplFactory = LocationProviderImplFactory.INSTANCE;
            Definitions locationProviderQualifier = Definitions.INSTANCE;
            Kind locationProviderKind = Kind.Factory;
            // Bound under the concrete LocationProviderImpl class. With no extra types listed, a
            // lookup by any interface it implements finds nothing here.
            BeanDefinition locationProviderDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocationProviderImpl.class), null, locationProviderImplFactory, locationProviderKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(locationProviderDefinition, false);
            BluetoothControllerFactory bluetoothControllerFactory = BluetoothControllerFactory.INSTANCE;
            Definitions bluetoothControllerQualifier = Definitions.INSTANCE;
            Kind bluetoothControllerKind = Kind.Factory;
            // BluetoothController is Factory, so every get builds a new one.
            BeanDefinition bluetoothControllerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BluetoothController.class), null, bluetoothControllerFactory, bluetoothControllerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(bluetoothControllerDefinition, false);
            // Bound under RxBleClient with kind Factory, so each lookup runs RxBleClientFactory again.
            RxBleClientFactory rxBleClientFactory = RxBleClientFactory.INSTANCE;
            Definitions rxBleClientQualifier = Definitions.INSTANCE;
            Kind rxBleClientKind = Kind.Factory;
            BeanDefinition rxBleClientDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RxBleClient.class), null, rxBleClientFactory, rxBleClientKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(rxBleClientDefinition, false);
            TimeProviderFactory timeProviderFactory = TimeProviderFactory.INSTANCE;
            Definitions timeProviderQualifier = Definitions.INSTANCE;
            Kind timeProviderKind = Kind.Factory;
            // TimeProvider is Factory, so a new instance is built per lookup.
            BeanDefinition timeProviderDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TimeProvider.class), null, timeProviderFactory, timeProviderKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(timeProviderDefinition, false);
            // Bound under Store, so every Store lookup runs this and builds a new PrefsStore from
            // the scope's Context and the shared Moshi. That includes the seven lookups inside
            // roomDbFactory.
            Function2<Scope, DefinitionParameters, PrefsStore> storeFactory = new Function2<Scope, DefinitionParameters, PrefsStore>() {
                @Override
                public PrefsStore invoke(Scope scope, DefinitionParameters it) {
                    // Needs the Context that start registered, like every androidContext(scope)
                    // call in this module.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    Moshi moshi = AppModule.this.moshi;
                    return new PrefsStore(context, moshi);
                }
            };
            Definitions storeQualifier = Definitions.INSTANCE;
            Kind storeKind = Kind.Factory;
            BeanDefinition storeDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Store.class), null, storeFactory, storeKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(storeDefinition, false);
            DfuControllerFactory dfuControllerFactory = DfuControllerFactory.INSTANCE;
            Definitions dfuControllerQualifier = Definitions.INSTANCE;
            Kind dfuControllerKind = Kind.Single;
            // DfuController is Single, so one instance is shared by all callers.
            BeanDefinition dfuControllerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DfuController.class), null, dfuControllerFactory, dfuControllerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(dfuControllerDefinition, false);
            ReminderSchedulerFactory reminderSchedulerFactory = ReminderSchedulerFactory.INSTANCE;
            Definitions reminderSchedulerQualifier = Definitions.INSTANCE;
            Kind reminderSchedulerKind = Kind.Factory;
            // ReminderScheduler is Factory, built anew on each request.
            BeanDefinition reminderSchedulerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, reminderSchedulerFactory, reminderSchedulerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(reminderSchedulerDefinition, false);
            DeepLinkManagerFactory deepLinkManagerFactory = DeepLinkManagerFactory.INSTANCE;
            Definitions deepLinkManagerQualifier = Definitions.INSTANCE;
            Kind deepLinkManagerKind = Kind.Factory;
            // DeepLinkManager is Factory, built anew on each request; it is the last definition
            // saved.
            BeanDefinition deepLinkManagerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeepLinkManager.class), null, deepLinkManagerFactory, deepLinkManagerKind, new ArrayList<>(), new Options(false, false), new Properties(), new Callbacks<>());
            module.getRootScope().save(deepLinkManagerDefinition, false);
            // The Function1 contract for a module declaration returns Unit; by now the Module
            // passed in holds every definition saved above.
            return Unit.INSTANCE;
        }
    });

    // Starts the dependency container with the Android context and this module.
    public final void start(final Context context) {
        // startKoin runs the lambda below to configure the application and then makes it the
        // global Koin instance. Koin throws if a global instance is already started, so start is
        // meant to run once per process.
        org.koin.core.context.ContextFunctionsKt.startKoin(new org.koin.core.context.GlobalContext(), new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication koinApplication) {
                // androidLogger's default level INFO makes Koin 2.1.6 time module loading with a
                // kotlin.time API that Kotlin 1.7's stdlib no longer has (IncompatibleClassChangeError),
                // so the logger runs at ERROR.
                org.koin.android.ext.koin.KoinExtKt.androidLogger(koinApplication, org.koin.core.logger.Level.ERROR);
                // Registers the Context passed in. The ApiProvider, ReferenceDataRepository and
                // Store factories read it back through androidContext(scope), so those definitions
                // must not be resolved before this line has run.
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, context);
                // Loads only koinModule. No definition has create-at-start set, so nothing is
                // built here; each object is built on its first lookup.
                koinApplication.modules(AppModule.this.koinModule);
                return Unit.INSTANCE;
            }
        });
    }

    // Schema migration from version 7 to 8.
    @Instrumented
    public static final class Migration7To8 extends Migration {

        /**
         * Given by roomDbFactory from its own Store lookup, and used only by the three remove
         * calls at the end of migrate.
         */
        public final Store storage;

        public Migration7To8(final Store storage) {
            // super(7, 8) is what Room reads to place this step in the chain; changing either
            // number moves the step.
            super(7, 8);

            this.storage = storage;
        }

        /**
         * Room calls this once while upgrading a database across 7 to 8, before it checks the new
         * schema.
         */
        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // Each statement is routed by the same test. If the object is an android
            // SQLiteDatabase, the SQL goes through New Relic's SQLiteInstrumentation.execSQL,
            // which takes that type; otherwise it goes straight to SupportSQLiteDatabase.execSQL.
            // Both branches carry the same SQL text, so any change has to be made in both.
            if (!((Object) database instanceof SQLiteDatabase)) {
                // DROP TABLE has no IF EXISTS, so this throws if recommended_meditations is absent
                // at version 7. Migration4To5 and Migration5To6 already alter and empty that table
                // earlier in the chain.
                database.execSQL("DROP TABLE `recommended_meditations`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `recommended_meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // quick_start_meditations, which Migration5To6 creates, is emptied here but kept.
                database.execSQL("DELETE FROM `quick_start_meditations`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `quick_start_meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // meditations is emptied before the two ALTERs below, so no existing row is left
                // holding the new columns' default.
                database.execSQL("DELETE FROM `meditations`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // SQLite allows adding a NOT NULL column only with a non-null default, so the
                // default is still required even though the table was just emptied.
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN `thumbImageUrl` TEXT NOT NULL default \"\"");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN `thumbImageUrl` TEXT NOT NULL default \"\"");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN `shareImageUrl` TEXT NOT NULL default \"\"");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN `shareImageUrl` TEXT NOT NULL default \"\"");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // photoUrl and photoThumbUrl are nullable TEXT, so existing user rows read NULL in
                // both.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `photoUrl` TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `photoUrl` TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `user` ADD COLUMN `photoThumbUrl` TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `photoThumbUrl` TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // isBeta is a nullable INTEGER with no default, so existing users read NULL rather
                // than 0 until it is written.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `isBeta` INTEGER");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `isBeta` INTEGER");
            }
            // The removals run only after all eight statements above succeed. If any statement
            // throws, migrate stops before reaching them.
            storage.remove("LAST_EVENTS_UPDATED");
            storage.remove("FIRST_EVENTS_UPDATED");
            // Migration5To6 also removes LAST_MEDITATIONS_UPDATE, so a database that crosses both
            // steps has remove called for this key twice.
            storage.remove("LAST_MEDITATIONS_UPDATE");
        }
    }

    // Schema migration from version 5 to 6.
    @Instrumented
    public static final class Migration5To6 extends Migration {
        /**
         * Set once in the constructor and read only by the two remove calls at the end of migrate.
         */
        public final Store storage;

        public Migration5To6(final Store storage) {
            // The (5, 6) pair places this step between Migration4To5 and
            // UserTableRebuildMigration.
            super(5, 6);
            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The SQLiteDatabase routing here is the same as in Migration7To8. The order of work
            // is: empty four content tables, add columns, create two tables, add a user column,
            // then remove two Store keys.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `meditations`");
            } else {

                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `recommended_meditations`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `recommended_meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // subcategories and categories are emptied before viewType and isDynamic are added
                // to them below.
                database.execSQL("DELETE FROM `subcategories`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `subcategories`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `categories`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `categories`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // quickStartTipShown is left unquoted, which works because it is not an SQL
                // keyword; existing user rows get NULL.
                database.execSQL("ALTER TABLE `user` ADD COLUMN quickStartTipShown INTEGER");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN quickStartTipShown INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // position is added as a nullable INTEGER, to meditations here and to
                // recommended_meditations next.
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN position INTEGER");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN position INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN position INTEGER");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN position INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // viewType and both isDynamic columns are NOT NULL, so they carry default 0, as
                // SQLite requires for an added NOT NULL column.
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN viewType INTEGER NOT NULL default 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN viewType INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `categories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `categories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // order is an SQL keyword, so the backticks around it are required. criteria alone
                // is the primary key, so each criteria value can hold one row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quick_start_meditations` " +
                    "(`criteria` TEXT NOT NULL, " +
                    "`meditation` TEXT NOT NULL, " +
                    "`order` INTEGER NOT NULL default 0, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`criteria`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `quick_start_meditations` " +
                    "(`criteria` TEXT NOT NULL, " +
                    "`meditation` TEXT NOT NULL, " +
                    "`order` INTEGER NOT NULL default 0, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`criteria`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // The composite primary key (sId, mId) lets each pair appear once; inserting an
                // existing pair fails unless the insert resolves the conflict.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` " +
                    "(`sId` TEXT NOT NULL, " +
                    "`mId` TEXT NOT NULL, " +
                    "`source` TEXT, " +
                    "PRIMARY KEY(`sId`, `mId`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` " +
                    "(`sId` TEXT NOT NULL, " +
                    "`mId` TEXT NOT NULL, " +
                    "`source` TEXT, " +
                    "PRIMARY KEY(`sId`, `mId`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // sessionSummary is a nullable TEXT column on user.
                database.execSQL("ALTER TABLE `user` ADD COLUMN sessionSummary TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN sessionSummary TEXT");
            }

            // Both removals run only after every statement above has succeeded.
            storage.remove("LAST_CATEGORY_UPDATE");
            storage.remove("LAST_MEDITATIONS_UPDATE");
        }
    }

    // Schema migration from version 4 to 5.
    @Instrumented
    public static final class Migration4To5 extends Migration {
        public final Store storage;

        public Migration4To5(final Store storage) {
            super(4, 5);
            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // topics and isDeviceRequired are added to meditations, then the table is emptied. The
            // same pair of changes is then applied to recommended_meditations.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN topics TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN topics TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // isDeviceRequired is NOT NULL with default 0, so SQLite accepts it even though
                // meditations still has rows at this point.
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // Because meditations is emptied after the ALTERs, the rows that briefly held
                // topics NULL and isDeviceRequired 0 are discarded.
                database.execSQL("DELETE FROM `meditations`");
            } else {

                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN topics TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN topics TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // recommended_meditations is emptied after its two new columns are added,
                // following the same order as meditations above.
                database.execSQL("DELETE FROM `recommended_meditations`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `recommended_meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // backdrop_haptics is keyed by id, and every other column is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");

            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // device_benefits is keyed by id and has a nullable INTEGER sort column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");

            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // firstPairedDate is a nullable INTEGER on user, so existing users read NULL.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `firstPairedDate` INTEGER");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `firstPairedDate` INTEGER");
            }
            // LAST_REF_DATA_UPDATE is the only key removed in this step, and only after all the
            // SQL has completed.
            storage.remove("LAST_REF_DATA_UPDATE");
        }
    }

    // Schema migration from version 8 to 9.
    @Instrumented
    public static final class Migration8To9 extends Migration {

        public final Store storage;

        public Migration8To9(final Store storage) {
            super(8, 9);

            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // meditation_events is dropped and recreated instead of altered, so every stored event
            // row is lost in this step and the columns are defined from scratch below.
            if (!((Object) database instanceof SQLiteDatabase)) {
                // There is no IF EXISTS, so this throws if meditation_events is missing at version
                // 8.
                database.execSQL("DROP TABLE `meditation_events`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `meditation_events`");
            }

            // After the DROP, IF NOT EXISTS always creates the table here. uuid is the primary
            // key; startedAt, techniquesUsed and meditationResults are NOT NULL, and every other
            // column is nullable.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `meditation_events` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`meditationId` TEXT, " +
                    "`previewMode` INTEGER, " +
                    "`reflection` TEXT, " +
                    "`promoImage` TEXT, " +
                    "`techniquesUsed` TEXT NOT NULL, " +
                    "`reflectionPrompt` TEXT, " +
                    "`source` TEXT, " +
                    "`meditationResults` TEXT NOT NULL, " +
                    "`detailedResults` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "`algoData` TEXT, " +
                    "`isSaved` INTEGER, " +
                    "`isDeleted` INTEGER, " +
                    "`loadedDetails` INTEGER, " +
                    "PRIMARY KEY(`uuid`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `meditation_events` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`meditationId` TEXT, " +
                    "`previewMode` INTEGER, " +
                    "`reflection` TEXT, " +
                    "`promoImage` TEXT, " +
                    "`techniquesUsed` TEXT NOT NULL, " +
                    "`reflectionPrompt` TEXT, " +
                    "`source` TEXT, " +
                    "`meditationResults` TEXT NOT NULL, " +
                    "`detailedResults` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "`algoData` TEXT, " +
                    "`isSaved` INTEGER, " +
                    "`isDeleted` INTEGER, " +
                    "`loadedDetails` INTEGER, " +
                    "PRIMARY KEY(`uuid`))");
            }

            // baselines_data is new: keyed by uuid, with a NOT NULL startedAt and nullable
            // timeZone and sensorResults.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `baselines_data` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "PRIMARY KEY(`uuid`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `baselines_data` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "PRIMARY KEY(`uuid`))");
            }

            // These two removals sit between CREATE statements. If a later statement throws,
            // migrate stops, but these keys are already removed.
            storage.remove("LAST_EVENTS_UPDATED");
            storage.remove("FIRST_EVENTS_UPDATED");
            if (!((Object) database instanceof SQLiteDatabase)) {
                // In groups, topic and customPhotoUrl are the only nullable columns; id is the
                // key, and members is stored as a NOT NULL TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `groups` (" +
                    "`id` TEXT NOT NULL, " +
                    "`publicId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`topic` TEXT, " +
                    "`memberCount` INTEGER NOT NULL, " +
                    "`totalMinutes` INTEGER NOT NULL, " +
                    "`totalSessions` INTEGER NOT NULL, " +
                    "`colorScheme` TEXT NOT NULL, " +
                    "`customPhotoUrl` TEXT, " +
                    "`members` TEXT NOT NULL, " +
                    "`isAdmin` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `groups` (" +
                    "`id` TEXT NOT NULL, " +
                    "`publicId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`topic` TEXT, " +
                    "`memberCount` INTEGER NOT NULL, " +
                    "`totalMinutes` INTEGER NOT NULL, " +
                    "`totalSessions` INTEGER NOT NULL, " +
                    "`colorScheme` TEXT NOT NULL, " +
                    "`customPhotoUrl` TEXT, " +
                    "`members` TEXT NOT NULL, " +
                    "`isAdmin` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // metadata has two columns, both NOT NULL: id, which is the key, and data.
                database.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (" +
                    "`id` TEXT NOT NULL, " +
                    "`data` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `metadata` (" +
                    "`id` TEXT NOT NULL, " +
                    "`data` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // group_color_schemes is keyed by id, with color and photoUrl both NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `group_color_schemes` (" +
                    "`id` TEXT NOT NULL, " +
                    "`color` TEXT NOT NULL, " +
                    "`photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `group_color_schemes` (" +
                    "`id` TEXT NOT NULL, " +
                    "`color` TEXT NOT NULL, " +
                    "`photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }


            // Removed last, after the final CREATE. Unlike the two earlier removals, this one is
            // skipped if any statement fails.
            storage.remove("LAST_REF_DATA_UPDATE");

        }
    }

    // Schema migration from version 11 to 12.
    @Instrumented
    public static final class Migration11To12 extends Migration {

        public final Store storage;

        public Migration11To12(final Store storage) {
            // Room runs this step only for a database at 11 whose target version is 12 or higher.
            super(11, 12);

            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // insight_images is keyed by type, so each type value holds one imageUrl.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `insight_images` (" +
                    "`type` TEXT NOT NULL, " +
                    "`imageUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`))");

            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `insight_images` (" +
                    "`type` TEXT NOT NULL, " +
                    "`imageUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // insights is a nullable TEXT column added to the meditation_events table that
                // Migration8To9 recreated.
                database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN insights TEXT");
            } else {

                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN insights TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // taken_meditations holds only an id column, which is its primary key, so an id
                // can be stored once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");

            } else {

                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");

            }

            // Both keys are removed only after all three statements have succeeded.
            storage.remove("LAST_REF_DATA_UPDATE");
            storage.remove("LAST_ACCOUNT_MEDITATIONS_UPDATE");

        }
    }

    // Schema migration from version 10 to 11.
    @Instrumented
    public static final class Migration10To11 extends Migration {

        public final Store storage;

        public Migration10To11(final Store storage) {
            super(10, 11);

            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // showLinks is NOT NULL without a default. That is allowed because CREATE TABLE starts
            // with no rows, whereas ADD COLUMN on a non-empty table would need a default.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`imageURL` TEXT, " +
                    "`sort` INTEGER, " +
                    "`type` TEXT, " +
                    "`showLinks` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`imageURL` TEXT, " +
                    "`sort` INTEGER, " +
                    "`type` TEXT, " +
                    "`showLinks` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            }
            // Removed only after the CREATE succeeds.
            storage.remove("LAST_REF_DATA_UPDATE");

        }
    }

    // Schema migration from version 9 to 10.
    @Instrumented
    public static final class Migration9To10 extends Migration {

        public final Store storage;

        public Migration9To10(final Store storage) {
            super(9, 10);

            this.storage = storage;
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            if (!((Object) database instanceof SQLiteDatabase)) {
                // imageURL is nullable, so no default is needed and existing subcategories rows
                // read NULL.
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN `imageURL` TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN `imageURL` TEXT");
            }
            // Migration5To6 also removes LAST_CATEGORY_UPDATE; here it is removed again, after the
            // ALTER.
            storage.remove("LAST_CATEGORY_UPDATE");
        }
    }
}
