/*
 * Koin definition that builds a ForegroundBackgroundListener around a SessionManager looked up
 * through the scope.
 */
package app.di;

import com.ixrira.app.application.ForegroundBackgroundListener;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ForegroundListenerFactory extends Lambda<ForegroundBackgroundListener> implements Function2<Scope, DefinitionParameters, ForegroundBackgroundListener> {
    public static final ForegroundListenerFactory INSTANCE = new ForegroundListenerFactory();

    public ForegroundListenerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ForegroundBackgroundListener invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // CommonUtils.resolveWithClass receives the scope, the parameters, their label strings,
        // SessionManager.class and two null trailing arguments. Its result is cast to
        // SessionManager, so a value of any other type fails here with a ClassCastException.
        return new ForegroundBackgroundListener((SessionManager) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", SessionManager.class, null, null));
    }
}
