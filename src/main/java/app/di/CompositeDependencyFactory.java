/*
 * Koin definition that builds a GroupShareViewModel from a Meditation and a MeditationEventEntity
 * passed in at injection time, plus a GroupRepository taken from the scope. INSTANCE holds no
 * state, so it can be reused.
 */
package app.di;

import app.meditation.entity.Meditation;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.GroupShareViewModel;
import app.auth.GroupRepository;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CompositeDependencyFactory extends Lambda<GroupShareViewModel> implements Function2<Scope, DefinitionParameters, GroupShareViewModel> {
    public static final CompositeDependencyFactory INSTANCE = new CompositeDependencyFactory();

    public CompositeDependencyFactory() {
        // An arity of 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    @NotNull
    public final GroupShareViewModel invoke(@NotNull Scope scope, @NotNull final DefinitionParameters params) {
        // The first parameter is read through CommonUtils.resolveDependency, with the scope, the
        // parameters and two label strings.
        final Meditation meditation = (Meditation) CommonUtils.resolveDependency(scope, "$receiver", params, "<name for destructuring parameter 0>");
        // component2 returns the second parameter. The repository is resolved from the scope with
        // no qualifier and no parameters.
        return new GroupShareViewModel(meditation, (MeditationEventEntity) params.component2(), (GroupRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupRepository.class), null, null));
    }
}
