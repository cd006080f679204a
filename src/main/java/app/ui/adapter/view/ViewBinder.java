/*
 * Contract for binding items to a layout: it supplies a layout resource id, receives a View
 * through bindView, and fills it from an item and a parameter map through populateView.
 */
package app.ui.adapter.view;

import android.view.View;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public interface ViewBinder<T> {

    int getLayoutResId();

    void bindView(@NotNull View v);

    void populateView(T item, @NotNull Map<String, ?> params);

    final class ViewBinderDefaults {
        /**
         * Mask bit 2 marks params as omitted and replaces them with an empty map; for example,
         * mask 2 passes emptyMap, while mask 0 keeps params. A non-null final argument throws
         * UnsupportedOperationException instead of delegating.
         */
        public static <T> void populateView(ViewBinder<T> viewBinder, T item,
                                            Map<String, ?> params, int i, Object o) {
            if (o == null) {
                if ((i & 2) != 0) {
                    params = MapsKt.emptyMap();
                }
                viewBinder.populateView(item, params);
            } else {
                throw new UnsupportedOperationException("Super calls with default " +
                        "arguments not supported in this target, function: populateView");
            }
        }
    }
}
