/*
 * Creates a GroupJoinViewModel whenever Koin resolves it, from one value taken out of the
 * definition parameters and two repositories looked up by class in the scope.
 */
package app.di;

import app.auth.AccountRepository;
import app.auth.GroupRepository;
import app.group.GroupJoinViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupJoinViewModel. The caller supplies the public group id String as the
 * first definition parameter.
 */
public final class GroupJoinViewModelFactory extends Lambda<GroupJoinViewModel> implements Function2<Scope, DefinitionParameters, GroupJoinViewModel> {
    /**
     * Stateless shared instance used as the definition function.
     */
    public static final GroupJoinViewModelFactory INSTANCE = new GroupJoinViewModelFactory();

    public GroupJoinViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GroupJoinViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Java evaluates the arguments left to right, so a first parameter that is not a String
        // throws ClassCastException before GroupRepository or AccountRepository is looked up.
        return new GroupJoinViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
