/*
 * Base for item binders that keep the bound View in field v; bindView and setV both assign it.
 */
package app.ui.adapter.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewHolder<T> implements ViewBinder<T> {
    @NotNull
    public View v;

    @Override
    public void bindView(@NotNull View v) {
        this.v = v;
    }

    /**
     * Throws Kotlin's uninitialized-property exception while no view is bound; hasView lets
     * callers check first without throwing.
     */
    @NotNull
    public final View getV() {
        View view = v;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
        }
        return view;
    }

    public final void setV(@NotNull View v) {
        this.v = v;
    }

    public final boolean hasView() {
        return this.v != null;
    }
}
