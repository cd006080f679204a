package app.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixrira.app.application.ForegroundBackgroundListener;
import com.ixrira.app.infrastructure.db.RoomDB;

import f.b0.e0;

import i.i.a.a.y.g_2;
import i.i.a.a.y.o_2;
import i.k.a.i0;
import i.n.a.w;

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
import app.account.settings.DeviceStatusViewModel;
import app.account.settings.ProfilePhotoViewModel;
import app.account.settings.SubscriptionViewModel;
import app.account.settings.UserPreferencesViewModel;
import io.mobile.app.di.viewmodel.device.DeviceDatabaseViewModel;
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
import io.mobile.app.di.viewmodel.group.GroupShareViewModel;
import app.group.GroupTopicViewModel;
import app.meditation.player.CategoryIdViewModel;
import app.meditation.player.CategoryListViewModel;
import app.meditation.player.CategoryViewModel;
import app.meditation.player.GroupDetailViewModel;
import io.mobile.app.di.viewmodel.meditation.HomeViewModel;
import app.meditation.player.LibraryRefreshViewModel;
import io.mobile.app.di.viewmodel.meditation.MeditationEventDetailsViewModel;
import app.meditation.player.MeditationEventIdViewModel;
import app.meditation.player.MeditationEventViewModel;
import io.mobile.app.di.viewmodel.meditation.MeditationGroupViewModel;
import app.meditation.player.MeditationPlayerViewModel;
import app.meditation.player.MeditationsViewModel;
import app.meditation.player.ReflectionViewModel;
import app.profile.phone.PhoneVerificationViewModel;
import app.profile.phone.VerifyViewModel;
import i.f.a.f.t.reference.DeviceBenefitViewModel;
import i.f.a.f.t.reference.ReferenceDataViewModel;
import app.reminder.viewmodel.ReminderViewModel;
import app.device.search.DeviceSearchViewModel;
import io.mobile.app.di.viewmodel.search.DfuViewModel;
import app.device.search.HoldButtonViewModel;
import app.device.search.PairingTipViewModel;
import app.tips.TipListViewModel;
import io.mobile.app.di.viewmodel.tips.TipViewModel;
import io.mobile.app.platform.api.ApiClient;
import io.mobile.app.platform.api.ApiProvider;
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

import java.util.Date;

import l.h2;
import l.z2.t.l_2;
import l.z2.t.p_2;
import l.z2.u.j1;

/**
 * Holds the shared w, the four migrations that need no Store, the container definitions and the
 * migrations that clear Store keys. The factories below read this instance's moshi and migration
 * fields, so the container keeps using the AppModule that built it.
 */
public final class AppModule {

    /**
     * Shared by the ApiClient, ReferenceDataRepository and PrefsStore factories below, which read
     * this field directly instead of resolving w from the container. The w registered under
     * moshiDefinition comes from MoshiProviderFactory, so adapters added here reach only those
     * three users. Date.class gets its own adapter.
     */
    public final w moshi = new w.a().a(new i.n.a.d0.a.b())
        .c(Date.class, new i.n.a.b0.d())
        .f();

    /**
     * These four migrations need no Store, so they are fields. The builder list in roomDbFactory
     * interleaves them with the Store-backed ones in version order.
     */
    public final f.b0.v0.a migration1To2 = new MeditationEventDeviceMigration(1, 2);
    public final f.b0.v0.a migration2To3 = new InstructorsMigration(2, 3);
    public final f.b0.v0.a migration3To4 = new GoalsAndPremiumMigration(3, 4);
    /**
     * Sits between the Store-backed 5→6 and 7→8 entries in the builder list.
     */
    public final f.b0.v0.a migration6To7 = new UserTableRebuildMigration(6, 7);

    // Dependency definitions for the whole app; factory definitions of screens are flagged as view models.
    public final q.d.c.j.a koinModule = q.d.d.c.b(false, false, new l_2<q.d.c.j.a, h2>() {
        @Override
        public h2 invoke(q.d.c.j.a module) {
            // Kind Single: the container keeps one SessionManager, built by AppComponentFactory on
            // first lookup.
            AppComponentFactory appComponentFactory = AppComponentFactory.INSTANCE;
            q.d.c.f.d appComponentQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 appComponentKind = q.d.c.f.e_2.Single;
            q.d.c.f.b appComponentDefinition = new q.d.c.f.b<>(null, null, j1.d(SessionManager.class));
            appComponentDefinition.p(appComponentFactory);
            appComponentDefinition.r(appComponentKind);
            module.a(appComponentDefinition, new q.d.c.f.f_2(false, false));
            // Kind Single, bound under AppConfigStore.
            ContentStoreFactory contentStoreFactory = ContentStoreFactory.INSTANCE;
            q.d.c.f.d contentStoreQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 contentStoreKind = q.d.c.f.e_2.Single;
            q.d.c.f.b contentStoreDefinition = new q.d.c.f.b<>(null, null, j1.d(AppConfigStore.class));
            contentStoreDefinition.p(contentStoreFactory);
            contentStoreDefinition.r(contentStoreKind);
            module.a(contentStoreDefinition, new q.d.c.f.f_2(false, false));
            // Builds the object bound under ApiProvider. The kind is Single, so the base address
            // and this module's w stay fixed for the container's lifetime.
            p_2<q.d.c.n.a, q.d.c.k.a, ApiClient> apiProviderFactory = new p_2<q.d.c.n.a, q.d.c.k.a, ApiClient>() {
                @Override
                public ApiClient invoke(q.d.c.n.a scope, q.d.c.k.a it) {
                    w moshi = AppModule.this.moshi;
                    Context context = q.d.a.d.b.b.b(scope);
                    return new ApiClient("https://api2.backend.example/", moshi, context);
                }
            };
            q.d.c.f.d apiProviderQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 apiProviderKind = q.d.c.f.e_2.Single;
            q.d.c.f.b apiProviderDefinition = new q.d.c.f.b<>(null, null, j1.d(ApiProvider.class));
            apiProviderDefinition.p(apiProviderFactory);
            apiProviderDefinition.r(apiProviderKind);
            module.a(apiProviderDefinition, new q.d.c.f.f_2(false, false));
            p_2<q.d.c.n.a, q.d.c.k.a, RoomDB> roomDbFactory = new p_2<q.d.c.n.a, q.d.c.k.a, RoomDB>() {
                @Override
                public RoomDB invoke(q.d.c.n.a scope, q.d.c.k.a it) {
                    // The migration list has to form an unbroken chain from version 1 to 12. Each
                    // entry covers exactly one step, and a new schema version needs its own class
                    // appended here in order. The name "core-db" identifies the database on disk.
                    // A different name opens a separate, empty database instead of migrating this
                    // one.
                    RoomDB db = (RoomDB) e0.a((Context) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", Context.class, null, null), RoomDB.class, "core-db")
                        .b(
                            AppModule.this.migration1To2,
                            AppModule.this.migration2To3,
                            AppModule.this.migration3To4,
                            new Migration4To5((Store) scope.t(j1.d(Store.class), null, null)),
                            new Migration5To6((Store) scope.t(j1.d(Store.class), null, null)),
                            AppModule.this.migration6To7,
                            new Migration7To8((Store) scope.t(j1.d(Store.class), null, null)),
                            new Migration8To9((Store) scope.t(j1.d(Store.class), null, null)),
                            new Migration9To10((Store) scope.t(j1.d(Store.class), null, null)),
                            new Migration10To11((Store) scope.t(j1.d(Store.class), null, null)),
                            new Migration11To12((Store) scope.t(j1.d(Store.class), null, null))
                        ).d();

                    // RoomDB is kind Single, so this factory, and the construction of its
                    // migration list, runs on the first lookup only. Later lookups share this
                    // instance.
                    return db;
                }
            };
            q.d.c.f.d roomDbQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 roomDbKind = q.d.c.f.e_2.Single;
            q.d.c.f.b roomDbDefinition = new q.d.c.f.b<>(null, null, j1.d(RoomDB.class));
            roomDbDefinition.p(roomDbFactory);
            roomDbDefinition.r(roomDbKind);
            module.a(roomDbDefinition, new q.d.c.f.f_2(false, false));
            // Kind Single, so one ForegroundBackgroundListener is shared.
            ForegroundListenerFactory foregroundListenerFactory = ForegroundListenerFactory.INSTANCE;
            q.d.c.f.d foregroundListenerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 foregroundListenerKind = q.d.c.f.e_2.Single;
            q.d.c.f.b foregroundListenerDefinition = new q.d.c.f.b<>(null, null, j1.d(ForegroundBackgroundListener.class));
            foregroundListenerDefinition.p(foregroundListenerFactory);
            foregroundListenerDefinition.r(foregroundListenerKind);
            module.a(foregroundListenerDefinition, new q.d.c.f.f_2(false, false));
            PlayerProviderFactory playerProviderFactory = PlayerProviderFactory.INSTANCE;
            q.d.c.f.d playerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 playerKind = q.d.c.f.e_2.Single;
            q.d.c.f.b playerDefinition = new q.d.c.f.b<>(null, null, j1.d(PlayerFactory.class));
            playerDefinition.p(playerProviderFactory);
            playerDefinition.r(playerKind);
            module.a(playerDefinition, new q.d.c.f.f_2(false, false));
            // The w bound here is built by MoshiProviderFactory, not taken from the moshi field
            // above.
            MoshiProviderFactory moshiProviderFactory = MoshiProviderFactory.INSTANCE;
            q.d.c.f.d moshiQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 moshiKind = q.d.c.f.e_2.Single;
            q.d.c.f.b moshiDefinition = new q.d.c.f.b<>(null, null, j1.d(w.class));
            moshiDefinition.p(moshiProviderFactory);
            moshiDefinition.r(moshiKind);
            module.a(moshiDefinition, new q.d.c.f.f_2(false, false));
            // Screen definitions from here on use kind Factory and end with the view-model flag
            // call, so each screen lookup gets a new instance.
            PhoneVerificationViewModelFactory phoneVerificationViewModelFactory = PhoneVerificationViewModelFactory.INSTANCE;
            q.d.c.f.d phoneVerificationQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 phoneVerificationKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b phoneVerificationDefinition = new q.d.c.f.b<>(null, null, j1.d(PhoneVerificationViewModel.class));
            phoneVerificationDefinition.p(phoneVerificationViewModelFactory);
            phoneVerificationDefinition.r(phoneVerificationKind);
            module.a(phoneVerificationDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(phoneVerificationDefinition);
            VerifyViewModelFactory verifyViewModelFactory = VerifyViewModelFactory.INSTANCE;
            q.d.c.f.d verifyQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 verifyKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b verifyDefinition = new q.d.c.f.b<>(null, null, j1.d(VerifyViewModel.class));
            verifyDefinition.p(verifyViewModelFactory);
            verifyDefinition.r(verifyKind);
            module.a(verifyDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(verifyDefinition);
            EntryDependencyFactory goalListViewModelFactory = EntryDependencyFactory.INSTANCE;
            q.d.c.f.d goalListQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 goalListKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b goalListDefinition = new q.d.c.f.b<>(null, null, j1.d(GoalListViewModel.class));
            goalListDefinition.p(goalListViewModelFactory);
            goalListDefinition.r(goalListKind);
            module.a(goalListDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(goalListDefinition);
            DetailDependencyFactory detailDependencyFactory = DetailDependencyFactory.INSTANCE;
            q.d.c.f.d experienceListQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 experienceListKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b experienceListDefinition = new q.d.c.f.b<>(null, null, j1.d(ExperienceListViewModel.class));
            experienceListDefinition.p(detailDependencyFactory);
            experienceListDefinition.r(experienceListKind);
            module.a(experienceListDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(experienceListDefinition);
            HandlerDependencyFactory benefitsViewModelFactory = HandlerDependencyFactory.INSTANCE;
            q.d.c.f.d benefitsQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 benefitsKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b benefitsDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceBenefitViewModel.class));
            benefitsDefinition.p(benefitsViewModelFactory);
            benefitsDefinition.r(benefitsKind);
            module.a(benefitsDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(benefitsDefinition);
            ItemDependencyFactory referenceDataViewModelFactory = ItemDependencyFactory.INSTANCE;
            q.d.c.f.d referenceDataQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 referenceDataKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b referenceDataDefinition = new q.d.c.f.b<>(null, null, j1.d(ReferenceDataViewModel.class));
            referenceDataDefinition.p(referenceDataViewModelFactory);
            referenceDataDefinition.r(referenceDataKind);
            module.a(referenceDataDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(referenceDataDefinition);
            DeviceConnectorFactory deviceConnectorFactory = DeviceConnectorFactory.INSTANCE;
            q.d.c.f.d connectorQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 connectorKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b connectorDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceSearchViewModel.class));
            connectorDefinition.p(deviceConnectorFactory);
            connectorDefinition.r(connectorKind);
            module.a(connectorDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(connectorDefinition);
            ScanControllerFactory scanControllerFactory = ScanControllerFactory.INSTANCE;
            q.d.c.f.d scanControllerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 scanControllerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b scanControllerDefinition = new q.d.c.f.b<>(null, null, j1.d(PairingTipViewModel.class));
            scanControllerDefinition.p(scanControllerFactory);
            scanControllerDefinition.r(scanControllerKind);
            module.a(scanControllerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(scanControllerDefinition);
            ServiceControllerFactory serviceControllerFactory = ServiceControllerFactory.INSTANCE;
            q.d.c.f.d serviceControllerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 serviceControllerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b serviceControllerDefinition = new q.d.c.f.b<>(null, null, j1.d(HoldButtonViewModel.class));
            serviceControllerDefinition.p(serviceControllerFactory);
            serviceControllerDefinition.r(serviceControllerKind);
            module.a(serviceControllerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(serviceControllerDefinition);
            DeviceDatabaseFactory deviceDatabaseFactory = DeviceDatabaseFactory.INSTANCE;
            q.d.c.f.d deviceDatabaseQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 deviceDatabaseKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b deviceDatabaseDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceDatabaseViewModel.class));
            deviceDatabaseDefinition.p(deviceDatabaseFactory);
            deviceDatabaseDefinition.r(deviceDatabaseKind);
            module.a(deviceDatabaseDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(deviceDatabaseDefinition);
            CharacteristicControllerFactory characteristicControllerFactory = CharacteristicControllerFactory.INSTANCE;
            q.d.c.f.d characteristicControllerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 characteristicControllerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b characteristicControllerDefinition = new q.d.c.f.b<>(null, null, j1.d(DfuViewModel.class));
            characteristicControllerDefinition.p(characteristicControllerFactory);
            characteristicControllerDefinition.r(characteristicControllerKind);
            module.a(characteristicControllerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(characteristicControllerDefinition);
            NotificationHelperFactory notificationHelperFactory = NotificationHelperFactory.INSTANCE;
            q.d.c.f.d notificationHelperQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 notificationHelperKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b notificationHelperDefinition = new q.d.c.f.b<>(null, null, j1.d(EventsViewModel.class));
            notificationHelperDefinition.p(notificationHelperFactory);
            notificationHelperDefinition.r(notificationHelperKind);
            module.a(notificationHelperDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(notificationHelperDefinition);
            ServiceViewModelFactory serviceViewModelFactory = ServiceViewModelFactory.INSTANCE;
            q.d.c.f.d serviceViewModelQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 serviceViewModelKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b serviceViewModelDefinition = new q.d.c.f.b<>(null, null, j1.d(LibraryRefreshViewModel.class));
            serviceViewModelDefinition.p(serviceViewModelFactory);
            serviceViewModelDefinition.r(serviceViewModelKind);
            module.a(serviceViewModelDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(serviceViewModelDefinition);
            MeditationEventIdViewModelFactory meditationEventIdViewModelFactory = MeditationEventIdViewModelFactory.INSTANCE;
            q.d.c.f.d meditationEventIdQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationEventIdKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationEventIdDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationEventIdViewModel.class));
            meditationEventIdDefinition.p(meditationEventIdViewModelFactory);
            meditationEventIdDefinition.r(meditationEventIdKind);
            module.a(meditationEventIdDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationEventIdDefinition);
            MeditationEventDetailsViewModelFactory meditationEventDetailsViewModelFactory = MeditationEventDetailsViewModelFactory.INSTANCE;
            q.d.c.f.d meditationEventDetailsQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationEventDetailsKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationEventDetailsDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationEventDetailsViewModel.class));
            meditationEventDetailsDefinition.p(meditationEventDetailsViewModelFactory);
            meditationEventDetailsDefinition.r(meditationEventDetailsKind);
            module.a(meditationEventDetailsDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationEventDetailsDefinition);
            MeditationPlayerViewModelFactory meditationPlayerViewModelFactory = MeditationPlayerViewModelFactory.INSTANCE;
            q.d.c.f.d meditationPlayerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationPlayerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationPlayerDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationPlayerViewModel.class));
            meditationPlayerDefinition.p(meditationPlayerViewModelFactory);
            meditationPlayerDefinition.r(meditationPlayerKind);
            module.a(meditationPlayerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationPlayerDefinition);
            ReflectionViewModelFactory reflectionViewModelFactory = ReflectionViewModelFactory.INSTANCE;
            q.d.c.f.d reflectionQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 reflectionKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b reflectionDefinition = new q.d.c.f.b<>(null, null, j1.d(ReflectionViewModel.class));
            reflectionDefinition.p(reflectionViewModelFactory);
            reflectionDefinition.r(reflectionKind);
            module.a(reflectionDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(reflectionDefinition);
            MeditationEventViewModelFactory meditationEventViewModelFactory = MeditationEventViewModelFactory.INSTANCE;
            q.d.c.f.d meditationEventQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationEventKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationEventDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationEventViewModel.class));
            meditationEventDefinition.p(meditationEventViewModelFactory);
            meditationEventDefinition.r(meditationEventKind);
            module.a(meditationEventDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationEventDefinition);
            MeditationsViewModelFactory meditationsViewModelFactory = MeditationsViewModelFactory.INSTANCE;
            q.d.c.f.d meditationsQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationsKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationsDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationsViewModel.class));
            meditationsDefinition.p(meditationsViewModelFactory);
            meditationsDefinition.r(meditationsKind);
            module.a(meditationsDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationsDefinition);
            CategoryListViewModelFactory categoryListViewModelFactory = CategoryListViewModelFactory.INSTANCE;
            q.d.c.f.d categoryListQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 categoryListKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b categoryListDefinition = new q.d.c.f.b<>(null, null, j1.d(CategoryListViewModel.class));
            categoryListDefinition.p(categoryListViewModelFactory);
            categoryListDefinition.r(categoryListKind);
            module.a(categoryListDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(categoryListDefinition);
            CategoryViewModelFactory categoryViewModelFactory = CategoryViewModelFactory.INSTANCE;
            q.d.c.f.d categoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 categoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b categoryDefinition = new q.d.c.f.b<>(null, null, j1.d(CategoryViewModel.class));
            categoryDefinition.p(categoryViewModelFactory);
            categoryDefinition.r(categoryKind);
            module.a(categoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(categoryDefinition);
            HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
            q.d.c.f.d homeQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 homeKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b homeDefinition = new q.d.c.f.b<>(null, null, j1.d(HomeViewModel.class));
            homeDefinition.p(homeViewModelFactory);
            homeDefinition.r(homeKind);
            module.a(homeDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(homeDefinition);
            ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
            q.d.c.f.d profileQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 profileKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b profileDefinition = new q.d.c.f.b<>(null, null, j1.d(CategoryIdViewModel.class));
            profileDefinition.p(profileViewModelFactory);
            profileDefinition.r(profileKind);
            module.a(profileDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(profileDefinition);
            GroupDetailDependencyFactory groupDetailDependencyFactory = GroupDetailDependencyFactory.INSTANCE;
            q.d.c.f.d settingsQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 settingsKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b detailDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupDetailViewModel.class));
            detailDefinition.p(groupDetailDependencyFactory);
            detailDefinition.r(settingsKind);
            module.a(detailDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(detailDefinition);
            GroupDetailViewModelFactory groupDetailViewModelFactory = GroupDetailViewModelFactory.INSTANCE;
            q.d.c.f.d goalQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 goalKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b goalDefinition = new q.d.c.f.b<>(null, null, j1.d(GoalViewModel.class));
            goalDefinition.p(groupDetailViewModelFactory);
            goalDefinition.r(goalKind);
            module.a(goalDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(goalDefinition);
            TimerViewModelFactory timerViewModelFactory = TimerViewModelFactory.INSTANCE;
            q.d.c.f.d experienceQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 experienceKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b experienceDefinition = new q.d.c.f.b<>(null, null, j1.d(ExperienceViewModel.class));
            experienceDefinition.p(timerViewModelFactory);
            experienceDefinition.r(experienceKind);
            module.a(experienceDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(experienceDefinition);
            ScheduleDependencyFactory scheduleDependencyFactory = ScheduleDependencyFactory.INSTANCE;
            q.d.c.f.d reminderViewModelQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 reminderViewModelKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b reminderViewModelDefinition = new q.d.c.f.b<>(null, null, j1.d(ReminderViewModel.class));
            reminderViewModelDefinition.p(scheduleDependencyFactory);
            reminderViewModelDefinition.r(reminderViewModelKind);
            module.a(reminderViewModelDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(reminderViewModelDefinition);
            CompositeDependencyFactory compositeDependencyFactory = CompositeDependencyFactory.INSTANCE;
            q.d.c.f.d meditationGroupQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationGroupKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationGroupDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationGroupViewModel.class));
            meditationGroupDefinition.p(compositeDependencyFactory);
            meditationGroupDefinition.r(meditationGroupKind);
            module.a(meditationGroupDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(meditationGroupDefinition);
            StringDependencyFactory stringDependencyFactory = StringDependencyFactory.INSTANCE;
            q.d.c.f.d tipListQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 tipListKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b tipListDefinition = new q.d.c.f.b<>(null, null, j1.d(TipListViewModel.class));
            tipListDefinition.p(stringDependencyFactory);
            tipListDefinition.r(tipListKind);
            module.a(tipListDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(tipListDefinition);
            EmptyItemFactory emptyItemFactory = EmptyItemFactory.INSTANCE;
            q.d.c.f.d tipQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 tipKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b tipDefinition = new q.d.c.f.b<>(null, null, j1.d(TipViewModel.class));
            tipDefinition.p(emptyItemFactory);
            tipDefinition.r(tipKind);
            module.a(tipDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(tipDefinition);
            ConnectViewModelFactory connectViewModelFactory = ConnectViewModelFactory.INSTANCE;
            q.d.c.f.d profilePhotoQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 profilePhotoKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b profilePhotoDefinition = new q.d.c.f.b<>(null, null, j1.d(ProfilePhotoViewModel.class));
            profilePhotoDefinition.p(connectViewModelFactory);
            profilePhotoDefinition.r(profilePhotoKind);
            module.a(profilePhotoDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(profilePhotoDefinition);
            ScanPresenterFactory scanPresenterFactory = ScanPresenterFactory.INSTANCE;
            q.d.c.f.d accountEditQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 accountEditKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b accountEditDefinition = new q.d.c.f.b<>(null, null, j1.d(AccountEditViewModel.class));
            accountEditDefinition.p(scanPresenterFactory);
            accountEditDefinition.r(accountEditKind);
            module.a(accountEditDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(accountEditDefinition);
            SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
            q.d.c.f.d deviceStatusQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 deviceStatusKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b deviceStatusDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceStatusViewModel.class));
            deviceStatusDefinition.p(settingsViewModelFactory);
            deviceStatusDefinition.r(deviceStatusKind);
            module.a(deviceStatusDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(deviceStatusDefinition);
            SessionStateFactory sessionStateFactory = SessionStateFactory.INSTANCE;
            q.d.c.f.d deviceInfoQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 deviceInfoKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b deviceInfoDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceInfoViewModel.class));
            deviceInfoDefinition.p(sessionStateFactory);
            deviceInfoDefinition.r(deviceInfoKind);
            module.a(deviceInfoDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(deviceInfoDefinition);
            ReadWriteViewModelFactory readWriteViewModelFactory = ReadWriteViewModelFactory.INSTANCE;
            q.d.c.f.d userPreferencesQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 userPreferencesKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b userPreferencesDefinition = new q.d.c.f.b<>(null, null, j1.d(UserPreferencesViewModel.class));
            userPreferencesDefinition.p(readWriteViewModelFactory);
            userPreferencesDefinition.r(userPreferencesKind);
            module.a(userPreferencesDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(userPreferencesDefinition);
            ActivityViewModelFactory activityViewModelFactory = ActivityViewModelFactory.INSTANCE;
            q.d.c.f.d subscriptionViewModelQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 subscriptionViewModelKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b subscriptionViewModelDefinition = new q.d.c.f.b<>(null, null, j1.d(SubscriptionViewModel.class));
            subscriptionViewModelDefinition.p(activityViewModelFactory);
            subscriptionViewModelDefinition.r(subscriptionViewModelKind);
            module.a(subscriptionViewModelDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(subscriptionViewModelDefinition);
            WriteViewModelFactory writeViewModelFactory = WriteViewModelFactory.INSTANCE;
            q.d.c.f.d groupMembersQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupMembersKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupMembersDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupMembersViewModel.class));
            groupMembersDefinition.p(writeViewModelFactory);
            groupMembersDefinition.r(groupMembersKind);
            module.a(groupMembersDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupMembersDefinition);
            GroupCreateViewModelFactory groupCreateViewModelFactory = GroupCreateViewModelFactory.INSTANCE;
            q.d.c.f.d groupCreateQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupCreateKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupCreateDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupCreateViewModel.class));
            groupCreateDefinition.p(groupCreateViewModelFactory);
            groupCreateDefinition.r(groupCreateKind);
            module.a(groupCreateDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupCreateDefinition);
            GroupShareViewModelFactory groupShareViewModelFactory = GroupShareViewModelFactory.INSTANCE;
            q.d.c.f.d groupShareViewModelQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupShareViewModelKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupShareViewModelDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupShareViewModel.class));
            groupShareViewModelDefinition.p(groupShareViewModelFactory);
            groupShareViewModelDefinition.r(groupShareViewModelKind);
            module.a(groupShareViewModelDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupShareViewModelDefinition);
            GroupFeedViewModelFactory groupFeedViewModelFactory = GroupFeedViewModelFactory.INSTANCE;
            q.d.c.f.d groupFeedQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupFeedKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupFeedDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupFeedViewModel.class));
            groupFeedDefinition.p(groupFeedViewModelFactory);
            groupFeedDefinition.r(groupFeedKind);
            module.a(groupFeedDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupFeedDefinition);
            GroupManageViewModelFactory groupManageViewModelFactory = GroupManageViewModelFactory.INSTANCE;
            q.d.c.f.d groupManageQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupManageKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupManageDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupManageViewModel.class));
            groupManageDefinition.p(groupManageViewModelFactory);
            groupManageDefinition.r(groupManageKind);
            module.a(groupManageDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupManageDefinition);
            GroupJoinViewModelFactory groupJoinViewModelFactory = GroupJoinViewModelFactory.INSTANCE;
            q.d.c.f.d groupJoinQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupJoinKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupJoinDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupJoinViewModel.class));
            groupJoinDefinition.p(groupJoinViewModelFactory);
            groupJoinDefinition.r(groupJoinKind);
            module.a(groupJoinDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupJoinDefinition);
            GroupTopicViewModelFactory groupTopicViewModelFactory = GroupTopicViewModelFactory.INSTANCE;
            q.d.c.f.d groupTopicQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupTopicKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupTopicDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupTopicViewModel.class));
            groupTopicDefinition.p(groupTopicViewModelFactory);
            groupTopicDefinition.r(groupTopicKind);
            module.a(groupTopicDefinition, new q.d.c.f.f_2(false, false, 1, null));
            q.d.b.b.g.a.b(groupTopicDefinition);
            // Non-screen definitions resume here, and none of them carry the view-model flag.
            // MeditationRepository is Single. The repositories and helpers after it are Factory
            // and are rebuilt on each lookup.
            SessionRepositoryFactory sessionRepositoryFactory = SessionRepositoryFactory.INSTANCE;
            q.d.c.f.d meditationRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationRepositoryKind = q.d.c.f.e_2.Single;
            q.d.c.f.b meditationRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationRepository.class));
            meditationRepositoryDefinition.p(sessionRepositoryFactory);
            meditationRepositoryDefinition.r(meditationRepositoryKind);
            module.a(meditationRepositoryDefinition, new q.d.c.f.f_2(false, false));
            GroupRepositoryFactory groupRepositoryFactory = GroupRepositoryFactory.INSTANCE;
            q.d.c.f.d authRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 authRepositoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b authRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(AuthRepository.class));
            authRepositoryDefinition.p(groupRepositoryFactory);
            authRepositoryDefinition.r(authRepositoryKind);
            module.a(authRepositoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            ContentRepositoryFactory contentRepositoryFactory = ContentRepositoryFactory.INSTANCE;
            q.d.c.f.d accountRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 accountRepositoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b accountRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(AccountRepository.class));
            accountRepositoryDefinition.p(contentRepositoryFactory);
            accountRepositoryDefinition.r(accountRepositoryKind);
            module.a(accountRepositoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            ReminderSchedulerFactory reminderSchedulerFactory = ReminderSchedulerFactory.INSTANCE;
            q.d.c.f.d audioCacheQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 audioCacheKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b audioCacheDefinition = new q.d.c.f.b<>(null, null, j1.d(AudioCache.class));
            audioCacheDefinition.p(reminderSchedulerFactory);
            audioCacheDefinition.r(audioCacheKind);
            module.a(audioCacheDefinition, new q.d.c.f.f_2(false, false, 1, null));
            MeditationRepositoryFactory meditationRepositoryFactory = MeditationRepositoryFactory.INSTANCE;
            q.d.c.f.d libraryRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 libraryRepositoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b libraryRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(LibraryRepository.class));
            libraryRepositoryDefinition.p(meditationRepositoryFactory);
            libraryRepositoryDefinition.r(libraryRepositoryKind);
            module.a(libraryRepositoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            ProgressRepositoryFactory progressRepositoryFactory = ProgressRepositoryFactory.INSTANCE;
            q.d.c.f.d subscriptionValidatorQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 subscriptionValidatorKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b subscriptionValidatorDefinition = new q.d.c.f.b<>(null, null, j1.d(SubscriptionValidator.class));
            subscriptionValidatorDefinition.p(progressRepositoryFactory);
            subscriptionValidatorDefinition.r(subscriptionValidatorKind);
            module.a(subscriptionValidatorDefinition, new q.d.c.f.f_2(false, false, 1, null));
            // Each lookup builds a new ReferenceDataRepository. ApiProvider and RoomDB are Single,
            // so every repository shares one client and one database. Store is Factory, so each
            // repository gets its own PrefsStore.
            p_2<q.d.c.n.a, q.d.c.k.a, ReferenceDataRepository> referenceDataRepositoryFactory = new p_2<q.d.c.n.a, q.d.c.k.a, ReferenceDataRepository>() {
                @Override
                public ReferenceDataRepository invoke(q.d.c.n.a scope, q.d.c.k.a it) {
                    Context context = q.d.a.d.b.b.b(scope);
                    Store store = (Store) scope.t(j1.d(Store.class), null, null);
                    ApiProvider apiProvider = (ApiProvider) scope.t(j1.d(ApiProvider.class), null, null);
                    RoomDB db = (RoomDB) scope.t(j1.d(RoomDB.class), null, null);
                    w moshi = AppModule.this.moshi;
                    return new ReferenceDataRepository(context, store, apiProvider, db, moshi);
                }
            };
            q.d.c.f.d referenceDataRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 referenceDataRepositoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b referenceDataRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(ReferenceDataRepository.class));
            referenceDataRepositoryDefinition.p(referenceDataRepositoryFactory);
            referenceDataRepositoryDefinition.r(referenceDataRepositoryKind);
            module.a(referenceDataRepositoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            EmptyDependencyFactory emptyDependencyFactory = EmptyDependencyFactory.INSTANCE;
            q.d.c.f.d meditationAnalyzerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 meditationAnalyzerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b meditationAnalyzerDefinition = new q.d.c.f.b<>(null, null, j1.d(MeditationAnalyzer.class));
            meditationAnalyzerDefinition.p(emptyDependencyFactory);
            meditationAnalyzerDefinition.r(meditationAnalyzerKind);
            module.a(meditationAnalyzerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            ContextDependencyFactory contextDependencyFactory = ContextDependencyFactory.INSTANCE;
            q.d.c.f.d groupRepositoryQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 groupRepositoryKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b groupRepositoryDefinition = new q.d.c.f.b<>(null, null, j1.d(GroupRepository.class));
            groupRepositoryDefinition.p(contextDependencyFactory);
            groupRepositoryDefinition.r(groupRepositoryKind);
            module.a(groupRepositoryDefinition, new q.d.c.f.f_2(false, false, 1, null));
            // Kind Single, so one DeviceStateController is shared by everything that resolves it.
            ScanSessionFactory scanSessionFactory = ScanSessionFactory.INSTANCE;
            q.d.c.f.d deviceStateQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 deviceStateKind = q.d.c.f.e_2.Single;
            q.d.c.f.b deviceStateDefinition = new q.d.c.f.b<>(null, null, j1.d(DeviceStateController.class));
            deviceStateDefinition.p(scanSessionFactory);
            deviceStateDefinition.r(deviceStateKind);
            module.a(deviceStateDefinition, new q.d.c.f.f_2(false, false));
            ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
            q.d.c.f.d subscriptionHandlerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 subscriptionHandlerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b subscriptionHandlerDefinition = new q.d.c.f.b<>(null, null, j1.d(SubscriptionHandler.class));
            subscriptionHandlerDefinition.p(contextHolderFactory);
            subscriptionHandlerDefinition.r(subscriptionHandlerKind);
            module.a(subscriptionHandlerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            RxBleClientHolderFactory rxBleClientHolderFactory = RxBleClientHolderFactory.INSTANCE;
            q.d.c.f.d bleScannerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 bleScannerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b bleScannerDefinition = new q.d.c.f.b<>(null, null, j1.d(BleScanner.class));
            bleScannerDefinition.p(rxBleClientHolderFactory);
            bleScannerDefinition.r(bleScannerKind);
            module.a(bleScannerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            SharedPrefsStoreFactory sharedPrefsStoreFactory = SharedPrefsStoreFactory.INSTANCE;
            q.d.c.f.d locationProviderQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 locationProviderKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b locationProviderDefinition = new q.d.c.f.b<>(null, null, j1.d(LocationProviderImpl.class));
            locationProviderDefinition.p(sharedPrefsStoreFactory);
            locationProviderDefinition.r(locationProviderKind);
            module.a(locationProviderDefinition, new q.d.c.f.f_2(false, false, 1, null));
            BleScanRepositoryFactory bleScanRepositoryFactory = BleScanRepositoryFactory.INSTANCE;
            q.d.c.f.d bluetoothControllerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 bluetoothControllerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b bluetoothControllerDefinition = new q.d.c.f.b<>(null, null, j1.d(BluetoothController.class));
            bluetoothControllerDefinition.p(bleScanRepositoryFactory);
            bluetoothControllerDefinition.r(bluetoothControllerKind);
            module.a(bluetoothControllerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            // Bound under i0 with kind Factory, so each lookup runs RxBleClientFactory again.
            RxBleClientFactory rxBleClientFactory = RxBleClientFactory.INSTANCE;
            q.d.c.f.d rxBleClientQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 rxBleClientKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b rxBleClientDefinition = new q.d.c.f.b<>(null, null, j1.d(i0.class));
            rxBleClientDefinition.p(rxBleClientFactory);
            rxBleClientDefinition.r(rxBleClientKind);
            module.a(rxBleClientDefinition, new q.d.c.f.f_2(false, false, 1, null));
            ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
            q.d.c.f.d timeProviderQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 timeProviderKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b timeProviderDefinition = new q.d.c.f.b<>(null, null, j1.d(TimeProvider.class));
            timeProviderDefinition.p(configStoreFactory);
            timeProviderDefinition.r(timeProviderKind);
            module.a(timeProviderDefinition, new q.d.c.f.f_2(false, false, 1, null));
            // Bound under Store, so every Store lookup runs this and builds a new PrefsStore from
            // the scope's Context and the shared w. That includes the seven lookups inside
            // roomDbFactory.
            p_2<q.d.c.n.a, q.d.c.k.a, PrefsStore> storeFactory = new p_2<q.d.c.n.a, q.d.c.k.a, PrefsStore>() {
                @Override
                public PrefsStore invoke(q.d.c.n.a scope, q.d.c.k.a it) {
                    Context context = q.d.a.d.b.b.b(scope);
                    w moshi = AppModule.this.moshi;
                    return new PrefsStore(context, moshi);
                }
            };
            q.d.c.f.d storeQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 storeKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b storeDefinition = new q.d.c.f.b<>(null, null, j1.d(Store.class));
            storeDefinition.p(storeFactory);
            storeDefinition.r(storeKind);
            module.a(storeDefinition, new q.d.c.f.f_2(false, false, 1, null));
            // Kind Single, so one DfuController is shared.
            DfuControllerFactory dfuControllerFactory = DfuControllerFactory.INSTANCE;
            q.d.c.f.d dfuControllerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 dfuControllerKind = q.d.c.f.e_2.Single;
            q.d.c.f.b dfuControllerDefinition = new q.d.c.f.b<>(null, null, j1.d(DfuController.class));
            dfuControllerDefinition.p(dfuControllerFactory);
            dfuControllerDefinition.r(dfuControllerKind);
            module.a(dfuControllerDefinition, new q.d.c.f.f_2(false, false));
            ReminderSchedulerProviderFactory reminderSchedulerProviderFactory = ReminderSchedulerProviderFactory.INSTANCE;
            q.d.c.f.d reminderSchedulerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 reminderSchedulerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b reminderSchedulerDefinition = new q.d.c.f.b<>(null, null, j1.d(ReminderScheduler.class));
            reminderSchedulerDefinition.p(reminderSchedulerProviderFactory);
            reminderSchedulerDefinition.r(reminderSchedulerKind);
            module.a(reminderSchedulerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            DeepLinkManagerFactory deepLinkManagerFactory = DeepLinkManagerFactory.INSTANCE;
            q.d.c.f.d deepLinkManagerQualifier = q.d.c.f.d.a;
            q.d.c.f.e_2 deepLinkManagerKind = q.d.c.f.e_2.Factory;
            q.d.c.f.b deepLinkManagerDefinition = new q.d.c.f.b<>(null, null, j1.d(DeepLinkManager.class));
            deepLinkManagerDefinition.p(deepLinkManagerFactory);
            deepLinkManagerDefinition.r(deepLinkManagerKind);
            module.a(deepLinkManagerDefinition, new q.d.c.f.f_2(false, false, 1, null));
            return h2.a;
        }
    }, 3, null);

    // Starts the dependency container with the Android context and this module.
    public final void start(final Context context) {
        // Inside the block the steps run in order. The context is handed over before this module
        // is loaded, so factories that fetch a Context from the scope find one.
        q.d.c.e.b.c(new l_2<q.d.c.b, h2>() {
            @Override
            public h2 invoke(q.d.c.b koinApplication) {
                q.d.a.d.b.a.e(koinApplication, null, 1, null);
                q.d.a.d.b.a.a(koinApplication, context);
                koinApplication.o(AppModule.this.koinModule);
                return h2.a;
            }
        });
    }

    // Schema migration from version 7 to 8.
    @g_2
    public static final class Migration7To8 extends f.b0.v0.a {

        public final Store storage;

        /**
         * storage must not be null. a(...) calls remove on it only after the SQL has run, so a
         * null would only surface at that point, after the schema has already changed.
         */
        public Migration7To8(final Store storage) {
            super(7, 8);

            this.storage = storage;
        }

        /**
         * Drops recommended_meditations, empties quick_start_meditations and meditations, adds
         * image URL columns to meditations and profile and beta columns to user, then clears three
         * Store keys.
         */
        @Override
        public void a(final f.e0.a.c database) {

            // Every statement in these migrations is written twice, once per branch, and both
            // copies must stay identical. If they differ, a database reached through one branch
            // ends up with a different schema from one reached through the other.
            if (!((Object) database instanceof SQLiteDatabase)) {
                // Plain DROP TABLE without IF EXISTS: recommended_meditations must exist at
                // version 7, or the statement raises an error and the migration stops here.
                database.execSQL("DROP TABLE `recommended_meditations`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DROP TABLE `recommended_meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `quick_start_meditations`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `quick_start_meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // The rows are deleted before the NOT NULL columns are added, so no existing
                // meditation row is left holding the column defaults.
                database.execSQL("DELETE FROM `meditations`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given, so
                // the default clause has to stay.
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN `thumbImageUrl` TEXT NOT NULL default \"\"");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN `thumbImageUrl` TEXT NOT NULL default \"\"");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN `shareImageUrl` TEXT NOT NULL default \"\"");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN `shareImageUrl` TEXT NOT NULL default \"\"");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // The user columns are nullable, so the existing user row keeps NULL in each of
                // them.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `photoUrl` TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `photoUrl` TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `user` ADD COLUMN `photoThumbUrl` TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `photoThumbUrl` TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `user` ADD COLUMN `isBeta` INTEGER");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `isBeta` INTEGER");
            }
            // The keys are cleared only after every SQL statement above has succeeded. Store
            // changes are separate from the SQL, and nothing here restores them afterwards.
            storage.remove("LAST_EVENTS_UPDATED");
            storage.remove("FIRST_EVENTS_UPDATED");
            storage.remove("LAST_MEDITATIONS_UPDATE");
        }
    }

    // Schema migration from version 5 to 6.
    @g_2
    public static final class Migration5To6 extends f.b0.v0.a {
        public final Store storage;

        /**
         * storage must not be null. It is first used at the end of a(...), after all SQL
         * statements.
         */
        public Migration5To6(final Store storage) {
            super(5, 6);
            this.storage = storage;
        }

        /**
         * Empties the cached content tables, adds ordering, layout and dynamic flags, creates
         * quick_start_meditations and subcategory_cross_ref, then clears two Store keys.
         */
        @Override
        public void a(final f.e0.a.c database) {
            // All four tables are emptied first, so the NOT NULL columns added below apply only to
            // rows written later.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `meditations`");
            } else {

                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `recommended_meditations`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `recommended_meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `subcategories`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `subcategories`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `categories`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `categories`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // quickStartTipShown is nullable, so the existing user row reads NULL there.
                database.execSQL("ALTER TABLE `user` ADD COLUMN quickStartTipShown INTEGER");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN quickStartTipShown INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN position INTEGER");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN position INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN position INTEGER");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN position INTEGER");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // ADD COLUMN with NOT NULL needs the default 0 for SQLite to accept it. The table
                // was emptied above, so no existing row takes the default.
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN viewType INTEGER NOT NULL default 0");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN viewType INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `categories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `categories` ADD COLUMN isDynamic INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // `order` is quoted because ORDER is an SQL keyword, and the statement would not
                // parse without the quotes. criteria is the primary key, so the table holds at
                // most one row per criteria value.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quick_start_meditations` " +
                    "(`criteria` TEXT NOT NULL, " +
                    "`meditation` TEXT NOT NULL, " +
                    "`order` INTEGER NOT NULL default 0, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`criteria`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `quick_start_meditations` " +
                    "(`criteria` TEXT NOT NULL, " +
                    "`meditation` TEXT NOT NULL, " +
                    "`order` INTEGER NOT NULL default 0, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`criteria`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // The composite primary key allows each (sId, mId) pair only once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` " +
                    "(`sId` TEXT NOT NULL, " +
                    "`mId` TEXT NOT NULL, " +
                    "`source` TEXT, " +
                    "PRIMARY KEY(`sId`, `mId`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` " +
                    "(`sId` TEXT NOT NULL, " +
                    "`mId` TEXT NOT NULL, " +
                    "`source` TEXT, " +
                    "PRIMARY KEY(`sId`, `mId`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // sessionSummary is nullable, so the existing user row reads NULL there.
                database.execSQL("ALTER TABLE `user` ADD COLUMN sessionSummary TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN sessionSummary TEXT");
            }

            // These keys are removed only after every SQL statement above has run.
            storage.remove("LAST_CATEGORY_UPDATE");
            storage.remove("LAST_MEDITATIONS_UPDATE");
        }
    }

    // Schema migration from version 4 to 5.
    @g_2
    public static final class Migration4To5 extends f.b0.v0.a {
        public final Store storage;

        /**
         * storage must not be null. It is used once, after the SQL in a(...).
         */
        public Migration4To5(final Store storage) {
            super(4, 5);
            this.storage = storage;
        }

        /**
         * Adds topics and isDeviceRequired to both meditation tables and empties them, creates
         * backdrop_haptics and device_benefits, adds firstPairedDate to user, then clears one
         * Store key.
         */
        @Override
        public void a(final f.e0.a.c database) {
            // Columns are added before the rows are deleted. Swapping the order gives the same
            // result, since both meditation tables end empty with the new columns.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN topics TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN topics TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // SQLite requires the default 0 to add a NOT NULL column to an existing table.
                database.execSQL("ALTER TABLE `meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `meditations`");
            } else {

                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN topics TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN topics TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN isDeviceRequired INTEGER NOT NULL default 0");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("DELETE FROM `recommended_meditations`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DELETE FROM `recommended_meditations`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // IF NOT EXISTS leaves an already present table untouched. These columns are only
                // guaranteed when the table did not exist at version 4.
                database.execSQL("CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");

            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // id is the primary key, so each benefit id is stored once. The table may already
                // exist, in which case this statement does nothing.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");

            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, " +
                    "`description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
            }
            // firstPairedDate is nullable, so the existing user row reads NULL there.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE `user` ADD COLUMN `firstPairedDate` INTEGER");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `firstPairedDate` INTEGER");
            }
            // The key is removed only after every statement above has succeeded.
            storage.remove("LAST_REF_DATA_UPDATE");
        }
    }

    // Schema migration from version 8 to 9.
    @g_2
    public static final class Migration8To9 extends f.b0.v0.a {

        public final Store storage;

        /**
         * storage must not be null. a(...) uses it partway through, between the CREATE statements.
         */
        public Migration8To9(final Store storage) {
            super(8, 9);

            this.storage = storage;
        }

        /**
         * Rebuilds meditation_events, creates baselines_data, groups, metadata and
         * group_color_schemes, and clears Store keys midway and at the end.
         */
        @Override
        public void a(final f.e0.a.c database) {

            if (!((Object) database instanceof SQLiteDatabase)) {
                // meditation_events is dropped and recreated rather than altered, so every stored
                // event row is lost at this step. Plain DROP TABLE has no IF EXISTS, so the table
                // must exist at version 8 or the migration stops here with an error.
                database.execSQL("DROP TABLE `meditation_events`");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "DROP TABLE `meditation_events`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // The column names, types and NOT NULL flags have to match what RoomDB expects for
                // this table at version 9. The table was dropped just above, so IF NOT EXISTS
                // always creates it with exactly this shape.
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
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `meditation_events` (" +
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

            if (!((Object) database instanceof SQLiteDatabase)) {
                // uuid is the primary key, so each baseline is stored once. The table is new here
                // and starts empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `baselines_data` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "PRIMARY KEY(`uuid`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `baselines_data` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`startedAt` INTEGER NOT NULL, " +
                    "`timeZone` TEXT, " +
                    "`sensorResults` TEXT, " +
                    "PRIMARY KEY(`uuid`))");
            }

            // These keys are removed between SQL statements. If one of the CREATE statements
            // further down throws, the keys are already gone, whatever happens to the SQL changes,
            // and nothing in this method puts them back.
            storage.remove("LAST_EVENTS_UPDATED");
            storage.remove("FIRST_EVENTS_UPDATED");
            if (!((Object) database instanceof SQLiteDatabase)) {
                // groups is new at this version, so it starts empty. Most columns are NOT NULL
                // without defaults, so every insert must supply them.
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
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `groups` (" +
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
                // id is the primary key, so metadata holds one data value per id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (" +
                    "`id` TEXT NOT NULL, " +
                    "`data` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `metadata` (" +
                    "`id` TEXT NOT NULL, " +
                    "`data` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
            // id is the primary key. color and photoUrl are NOT NULL, so each scheme row needs
            // both.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `group_color_schemes` (" +
                    "`id` TEXT NOT NULL, " +
                    "`color` TEXT NOT NULL, " +
                    "`photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `group_color_schemes` (" +
                    "`id` TEXT NOT NULL, " +
                    "`color` TEXT NOT NULL, " +
                    "`photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }


            // The key is removed after the new groups, metadata and group_color_schemes tables are
            // in place.
            storage.remove("LAST_REF_DATA_UPDATE");

        }
    }

    // Schema migration from version 11 to 12.
    @g_2
    public static final class Migration11To12 extends f.b0.v0.a {

        public final Store storage;

        /**
         * storage must not be null. It is used after the three SQL statements in a(...).
         */
        public Migration11To12(final Store storage) {
            super(11, 12);

            this.storage = storage;
        }

        /**
         * Creates insight_images and taken_meditations, adds insights to meditation_events, then
         * clears two Store keys.
         */
        @Override
        public void a(final f.e0.a.c database) {

            if (!((Object) database instanceof SQLiteDatabase)) {
                // type is the primary key, so there is at most one imageUrl per type.
                database.execSQL("CREATE TABLE IF NOT EXISTS `insight_images` (" +
                    "`type` TEXT NOT NULL, " +
                    "`imageUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`))");

            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `insight_images` (" +
                    "`type` TEXT NOT NULL, " +
                    "`imageUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // insights is nullable, so existing meditation_events rows read NULL there.
                database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN insights TEXT");
            } else {

                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN insights TEXT");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                // id is both the only column and the primary key, so each meditation id can be
                // stored once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");

            } else {

                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");

            }

            // Both keys are removed after all three SQL statements have run.
            storage.remove("LAST_REF_DATA_UPDATE");
            storage.remove("LAST_ACCOUNT_MEDITATIONS_UPDATE");

        }
    }

    // Schema migration from version 10 to 11.
    @g_2
    public static final class Migration10To11 extends f.b0.v0.a {

        public final Store storage;

        /**
         * storage must not be null. It is used after the table is created.
         */
        public Migration10To11(final Store storage) {
            super(10, 11);

            this.storage = storage;
        }

        @Override
        public void a(final f.e0.a.c database) {

            if (!((Object) database instanceof SQLiteDatabase)) {
                // A new table may declare NOT NULL without a default, as showLinks does here. The
                // default rule applies only to ADD COLUMN on an existing table. Every insert must
                // supply showLinks.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`imageURL` TEXT, " +
                    "`sort` INTEGER, " +
                    "`type` TEXT, " +
                    "`showLinks` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`imageURL` TEXT, " +
                    "`sort` INTEGER, " +
                    "`type` TEXT, " +
                    "`showLinks` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            }
            storage.remove("LAST_REF_DATA_UPDATE");

        }
    }

    // Schema migration from version 9 to 10.
    @g_2
    public static final class Migration9To10 extends f.b0.v0.a {

        public final Store storage;

        /**
         * storage must not be null. It is used after the column is added.
         */
        public Migration9To10(final Store storage) {
            super(9, 10);

            this.storage = storage;
        }

        @Override
        public void a(final f.e0.a.c database) {

            if (!((Object) database instanceof SQLiteDatabase)) {
                // imageURL is nullable and the subcategories rows are kept, so existing rows read
                // NULL there.
                database.execSQL("ALTER TABLE `subcategories` ADD COLUMN `imageURL` TEXT");
            } else {
                o_2.b((SQLiteDatabase) (Object) database, "ALTER TABLE `subcategories` ADD COLUMN `imageURL` TEXT");
            }
            // The key is removed after the column has been added.
            storage.remove("LAST_CATEGORY_UPDATE");
        }
    }
}
