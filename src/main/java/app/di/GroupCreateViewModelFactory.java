/*
 * A Koin definition that builds a GroupCreateViewModel from three String definition parameters and
 * the scope's GroupRepository.
 */
package app.di;

import app.auth.GroupRepository;
import app.group.GroupCreateViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupCreateViewModel. The caller supplies groupId, predefinedName and topic as
 * the three String definition parameters.
 */
public final class GroupCreateViewModelFactory extends Lambda<GroupCreateViewModel> implements Function2<Scope, DefinitionParameters, GroupCreateViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final GroupCreateViewModelFactory INSTANCE = new GroupCreateViewModelFactory();

    /**
     * Arity 2, for scope and parameters.
     */
    public GroupCreateViewModelFactory() {
        super(2);
    }

    /**
     * Only GroupRepository is taken from the scope; every other input comes from the caller's
     * parameters.
     */
    @Override
    @NotNull
    public final GroupCreateViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The first String goes through CommonUtils.resolveDependency, while the second and third
        // are read by position with component2 and component3. Each value is cast to String, so a
        // non-String value throws ClassCastException before GroupRepository is resolved.
        return new GroupCreateViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (String) parameters.component2(), (String) parameters.component3(), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null));
    }
}
