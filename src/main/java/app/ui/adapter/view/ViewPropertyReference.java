package app.ui.adapter.view;

import l.e3.KDeclarationContainer;
import l.z2.u.PropertyReference0;
import l.z2.u.Reflection;

import q.c.a.Nullable;

/**
 * Read-only reference to v on one BaseViewHolder. get goes through getV, so it throws until a view
 * is set.
 */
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
        return ((BaseViewHolder) this.receiver).getV();
    }
}
