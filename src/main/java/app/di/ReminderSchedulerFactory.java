/*
 * Koin factory function that returns a new ReminderScheduler built on the Android context held by
 * Koin, ignoring its definition parameters.
 */
package app.di;

import app.reminder.ReminderScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ReminderScheduler, built on the Android context.
 */
public final class ReminderSchedulerFactory extends Lambda<ReminderScheduler> implements Function2<Scope, DefinitionParameters, ReminderScheduler> {
    public static final ReminderSchedulerFactory INSTANCE = new ReminderSchedulerFactory();

    public ReminderSchedulerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ReminderScheduler invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // androidContext throws if Koin was started without an Android context, so this definition
        // resolves only once that context is set.
        return new ReminderScheduler(ModuleExtKt.androidContext(scope));
    }
}
