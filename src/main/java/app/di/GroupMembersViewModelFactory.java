/*
 * Koin definition that ignores its definition parameters and builds a GroupMembersViewModel purely
 * from two scope lookups, so callers supply no values.
 */
package app.di;

import app.auth.GroupRepository;
import app.auth.ReferenceDataRepository;
import app.group.GroupMembersViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds GroupMembersViewModel from the group repository and the reference data repository.
 */
public final class GroupMembersViewModelFactory extends Lambda<GroupMembersViewModel> implements Function2<Scope, DefinitionParameters, GroupMembersViewModel> {
    /**
     * The one instance handed to Koin; the class has no fields, so repeated invoke calls share
     * nothing.
     */
    public static final GroupMembersViewModelFactory INSTANCE = new GroupMembersViewModelFactory();
    /**
     * Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameters.
     */
    public GroupMembersViewModelFactory() {
        super(2);
    }

    /**
     * If either repository has no definition, Koin's get throws and no view model is created.
     */
    @Override
    @NotNull
    public final GroupMembersViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Both are unqualified lookups by class. Argument order matches the constructor: group
        // repository first, then reference data.
        return new GroupMembersViewModel((GroupRepository) receiver.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null), (ReferenceDataRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null));
    }
}
