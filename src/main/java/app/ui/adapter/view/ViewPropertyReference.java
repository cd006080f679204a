/*
 * Read-only Kotlin property reference to the v property of one BaseViewHolder, bound when it is
 * constructed.
 */
package app.ui.adapter.view;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.Nullable;

public final class ViewPropertyReference extends PropertyReference0 {
    public ViewPropertyReference(BaseViewHolder receiver) {
        super(receiver);
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BaseViewHolder.class);
    }

    @Override
    public String getName() {
        return "v";
    }

    @Override
    public String getSignature() {
        return "getV()Landroid/view/View;";
    }

    @Override
    @Nullable
    public Object get() {
        // Delegates to getV, so reading this reference before a view is bound throws the same
        // uninitialized-property exception.
        return ((BaseViewHolder) this.receiver).getV();
    }
}
