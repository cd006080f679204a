/*
 * Assembles a MeditationPlayerViewModel, the widest definition here: four caller values come
 * first, then the Android context, then ten scope lookups covering repositories, audio cache,
 * session, config, analyzer, time provider and player factory. Each invoke builds a new view
 * model, and any failed cast or lookup aborts the whole construction.
 */
package app.di;

import android.content.Context;
import app.auth.AccountRepository;
import app.auth.AudioCache;
import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import app.heartrate.MeditationAnalyzer;
import app.meditation.player.MeditationPlayerViewModel;
import app.meditation.player.Screen;
import app.meditation.util.TimeProvider;
import app.player.PlayerFactory;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationPlayerViewModel. The caller supplies meditationId, source,
 * subcategoryId and locationName as the four definition parameters; the rest come from the scope.
 */
public final class MeditationPlayerViewModelFactory extends Lambda<MeditationPlayerViewModel> implements Function2<Scope, DefinitionParameters, MeditationPlayerViewModel> {
    /**
     * The single definition object; it has no fields, so one instance serves every call.
     */
    public static final MeditationPlayerViewModelFactory INSTANCE = new MeditationPlayerViewModelFactory();

    public MeditationPlayerViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationPlayerViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The first parameter goes through CommonUtils and is cast to String; component2 must be a
        // Screen and component3 and component4 Strings, each cast throwing ClassCastException
        // otherwise. androidContext() runs next and throws if no context was registered. The ten
        // get calls then run in the listed order, so the first type without a definition is the
        // one reported.
        return new MeditationPlayerViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (Screen) parameters.component2(), (String) parameters.component3(), (String) parameters.component4(), (Context) ModuleExtKt.androidContext(scope), (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (AudioCache) scope.get(Reflection.getOrCreateKotlinClass(AudioCache.class), null, null), (ReferenceDataRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AppConfigStore) scope.get(Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, null), (MeditationAnalyzer) scope.get(Reflection.getOrCreateKotlinClass(MeditationAnalyzer.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (PlayerFactory) scope.get(Reflection.getOrCreateKotlinClass(PlayerFactory.class), null, null));
    }
}
