/*
 * Constructs the SessionManager that many view model definitions in this package request, from the
 * Android context plus fourteen scope lookups covering device state, authentication, account,
 * library, meditation, reference data and group repositories, subscription checks and handling,
 * Bluetooth, storage, the API provider, the RoomDB and reminder scheduling. Each invoke builds a
 * new SessionManager; how many exist depends on how the definition is declared.
 */
package app.di;

import app.auth.AccountRepository;
import app.auth.AuthRepository;
import app.auth.GroupRepository;
import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import app.auth.SubscriptionValidator;
import app.bluetooth.BluetoothController;
import app.device.readiness.DeviceStateController;
import app.network.api.ApiProvider;
import app.reminder.ReminderScheduler;
import app.storage.Store;
import app.subscription.SubscriptionHandler;
import com.ixrira.app.infrastructure.db.RoomDB;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds SessionManager, which many view model definitions here resolve. None of its fourteen
 * scope dependencies may resolve SessionManager in turn, or Koin would re-enter this factory.
 */
public final class SessionManagerFactory extends Lambda<SessionManager> implements Function2<Scope, DefinitionParameters, SessionManager> {
    /**
     * Shared definition object with no fields; only invoke does work.
     */
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();
    /**
     * super(2) sets the arity for the (scope, parameters) call.
     */
    public SessionManagerFactory() {
        super(2);
    }

    /**
     * The definition parameters are never read, so callers pass none. Every argument is an
     * unqualified lookup by exact class, so each dependency must have a definition bound under
     * that class. If LibraryRepository comes from LibraryRepositoryFactory, ApiProvider, Store and
     * RoomDB are requested twice: once inside that build and once here.
     */
    @Override
    @NotNull
    public final SessionManager invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // androidContext() is evaluated first, then the lookups run left to right. The first type
        // with no definition aborts the whole construction. The BluetoothController lookup also
        // pulls in RxBleClient and BleScanner through their own definitions.
        return new SessionManager(ModuleExtKt.androidContext(receiver), (DeviceStateController) receiver.get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, null), (AuthRepository) receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (LibraryRepository) receiver.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (MeditationRepository) receiver.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (ReferenceDataRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null), (GroupRepository) receiver.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null), (SubscriptionValidator) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionValidator.class), null, null), (BluetoothController) receiver.get(Reflection.getOrCreateKotlinClass(BluetoothController.class), null, null), (SubscriptionHandler) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionHandler.class), null, null), (Store) receiver.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (ApiProvider) receiver.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null), (RoomDB) receiver.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null), (ReminderScheduler) receiver.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null));
    }
}
