/*
 * Holder for the feed's loading row; it inflates the loading layout and binds no data.
 */
package app.group.feed2;

import com.ixrira.app.R;

import app.ui.adapter.view.BaseViewHolder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LoadingItem extends BaseViewHolder<Boolean> {

    @Override
    public int getLayoutResId() {
        return R.layout.cell_loading;
    }

    @Override
    public void populateView(Boolean item, Map<String, ?> payload) {
        // Unboxing item here would throw on null; the feed adapter supplies Boolean.TRUE.
        bindLoading(item, payload);
    }

    public void bindLoading(boolean loading, @NotNull Map<String, ?> payload) {
        // Nothing to bind.
    }
}
