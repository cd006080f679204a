/*
 * Builds a GroupTopicViewModel from a value taken out of the definition parameters and the
 * GroupRepository resolved from the scope.
 */
package app.di;

import app.auth.GroupRepository;
import app.group.GroupTopicViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupTopicViewModel. The caller supplies the group id String as the first
 * definition parameter.
 */
public final class GroupTopicViewModelFactory extends Lambda<GroupTopicViewModel> implements Function2<Scope, DefinitionParameters, GroupTopicViewModel> {
    /**
     * Shared instance; it holds nothing, so every call starts from the same state.
     */
    public static final GroupTopicViewModelFactory INSTANCE = new GroupTopicViewModelFactory();

    public GroupTopicViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GroupTopicViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The String cast is checked before the repository lookup; a non-String first parameter
        // throws ClassCastException and GroupRepository is never requested.
        return new GroupTopicViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null));
    }
}
