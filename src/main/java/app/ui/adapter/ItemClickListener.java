/*
 * Click callback that passes the clicked item together with a map of named parameters.
 * ItemClickListenerDefaults.onItemClicked is a static helper that supplies an empty map when the
 * mask asks for it.
 */
package app.ui.adapter;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public interface ItemClickListener<T> {

    void onItemClicked(T item, @NotNull Map<String, ?> params);

    final class ItemClickListenerDefaults {
        /**
         * Mask bit 2 marks params as omitted, so mask 2 swaps in an empty map while mask 0 passes
         * params through. A non-null last argument throws UnsupportedOperationException.
         */
        public static <T> void onItemClicked(ItemClickListener<T> itemClickListener, T item,
                                             Map<String, ?> params, int i, Object o) {
            if (o == null) {
                if ((i & 2) != 0) {
                    params = MapsKt.emptyMap();
                }
                itemClickListener.onItemClicked(item, params);
            } else {
                throw new UnsupportedOperationException("Super calls with default " +
                        "arguments not supported in this target, function: onItemClicked");
            }
        }
    }
}
