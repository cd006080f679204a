/*
 * Builds a GroupShareViewModel from one definition-parameter value, the Android context registered
 * with Koin, and the GroupRepository and DeepLinkManager from the scope.
 */
package app.di;

import app.auth.DeepLinkManager;
import app.auth.GroupRepository;
import app.group.GroupShareViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for app.group.GroupShareViewModel. The caller supplies the group id String as the
 * first definition parameter.
 */
public final class GroupShareViewModelFactory extends Lambda<GroupShareViewModel> implements Function2<Scope, DefinitionParameters, GroupShareViewModel> {
    /**
     * Stateless instance reused for every resolution.
     */
    public static final GroupShareViewModelFactory INSTANCE = new GroupShareViewModelFactory();

    public GroupShareViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GroupShareViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Arguments run left to right: the parameter cast, then androidContext(), which throws if
        // no Android context was registered with Koin, then the two class lookups; the first
        // failure stops construction.
        return new GroupShareViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), ModuleExtKt.androidContext(scope), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null), (DeepLinkManager) scope.get(Reflection.getOrCreateKotlinClass(DeepLinkManager.class), null, null));
    }
}
