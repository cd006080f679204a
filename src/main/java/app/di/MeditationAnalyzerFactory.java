/*
 * Provides MeditationAnalyzer instances to Koin by calling its no-argument constructor; nothing is
 * read from the scope or the definition parameters.
 */
package app.di;

import app.heartrate.MeditationAnalyzer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationAnalyzer, which needs no dependencies.
 */
public final class MeditationAnalyzerFactory extends Lambda<MeditationAnalyzer> implements Function2<Scope, DefinitionParameters, MeditationAnalyzer> {
    /**
     * The one function object Koin calls; it holds no fields.
     */
    public static final MeditationAnalyzerFactory INSTANCE = new MeditationAnalyzerFactory();

    /**
     * Arity 2 matches invoke(Scope, DefinitionParameters).
     */
    public MeditationAnalyzerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationAnalyzer invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The arguments are unused but still null-checked, so a null scope or parameter list
        // throws here. Each call returns a new analyzer.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // Throws with the name "it" in its message when the parameter list is null.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MeditationAnalyzer();
    }
}
