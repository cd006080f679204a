/*
 * A Koin definition that builds a GroupFeedViewModel from the caller's group id String, then
 * GroupRepository and SessionManager from the scope, in that order.
 */
package app.di;

import app.auth.GroupRepository;
import app.group.GroupFeedViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupFeedViewModel. The caller supplies the group id String as the first
 * definition parameter.
 */
public final class GroupFeedViewModelFactory extends Lambda<GroupFeedViewModel> implements Function2<Scope, DefinitionParameters, GroupFeedViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final GroupFeedViewModelFactory INSTANCE = new GroupFeedViewModelFactory();

    /**
     * Arity 2, for scope and parameters.
     */
    public GroupFeedViewModelFactory() {
        super(2);
    }

    /**
     * Unlike GroupCreateViewModelFactory, this definition reads only the first parameter. Both
     * definitions get GroupRepository through the same unqualified lookup.
     */
    @Override
    @NotNull
    public final GroupFeedViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // A non-String first parameter throws ClassCastException before GroupRepository or
        // SessionManager is looked up.
        return new GroupFeedViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
