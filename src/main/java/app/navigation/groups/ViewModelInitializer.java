package app.navigation.groups;

import f.u.u0;
import f.u.x;

import app.group.GroupCreateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Resolves the GroupCreateViewModel for the given owner when first requested.
public final class ViewModelInitializer extends Lambda<u0> implements Function0<u0> {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final Function0 parameters;

    public ViewModelInitializer(x owner, q.d.c.l.a qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final u0 invoke() {
        // The owner, qualifier and parameters pass through unchanged; the requested class is
        // always GroupCreateViewModel, and every invoke call repeats the lookup.
        return q.d.b.b.h.a.b.b(owner, Reflection.getOrCreateKotlinClass(GroupCreateViewModel.class), qualifier, parameters);
    }
}
