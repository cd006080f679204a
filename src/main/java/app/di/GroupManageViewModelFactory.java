/*
 * Creates a GroupManageViewModel on each resolution from a value taken out of the definition
 * parameters and the GroupRepository found in the scope.
 */
package app.di;

import app.auth.GroupRepository;
import app.group.GroupManageViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupManageViewModel. The caller supplies the group id String as the first
 * definition parameter.
 */
public final class GroupManageViewModelFactory extends Lambda<GroupManageViewModel> implements Function2<Scope, DefinitionParameters, GroupManageViewModel> {
    /**
     * Shared instance with no fields; every invoke call constructs a new view model.
     */
    public static final GroupManageViewModelFactory INSTANCE = new GroupManageViewModelFactory();

    public GroupManageViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GroupManageViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The String cast happens before the repository lookup, so a wrong-typed parameter fails
        // without the scope being queried.
        return new GroupManageViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null));
    }
}
