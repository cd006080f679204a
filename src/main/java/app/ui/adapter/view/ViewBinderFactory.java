/*
 * Picks a view type number for each item and builds a binder for that type.
 */
package app.ui.adapter.view;

import org.jetbrains.annotations.NotNull;

public interface ViewBinderFactory<T> {

    @NotNull ViewBinder<T> createBinder(int viewType);

    int getViewType(T item);
}
