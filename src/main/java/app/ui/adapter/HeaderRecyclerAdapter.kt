/*
 * Adds an optional header row at adapter position 0 above the list items. While the header is
 * shown, position 0 reports the reserved view type, gets its binder from headerViewHolderCreator
 * and binds headerModel, and every other position is shifted down by one before reaching the list
 * logic. Only isHeaderShown changes hasHeader, and it rebinds the whole list.
 */
package app.ui.adapter

import android.content.Context
import app.ui.adapter.view.ItemViewHolder
import app.ui.adapter.view.ViewBinder as ViewHolder
import app.ui.adapter.view.ViewBinderFactory

open class HeaderRecyclerAdapter<HeaderT : Any, T : Any>(context: Context,
                                        viewHolderCreator: ViewBinderFactory<T>,
                                        private val headerViewHolderCreator: () -> ViewHolder<HeaderT>,
                                        _headerModel: HeaderT,
                                        items: MutableList<T> = mutableListOf(),
                                        itemClickListener: ItemClickListener<T>? = null,
                                        payload: Int.() -> Map<String, Any> = { mapOf() }
) : ListRecyclerAdapter<T>(context, viewHolderCreator, items, itemClickListener, payload) {

    // Wraps one binder lambda in a factory that reports view type 0 for every item.
    constructor(context: Context,
                viewHolderCreatorUnit: () -> ViewHolder<T>,
                headerViewHolderCreator: () -> ViewHolder<HeaderT>,
                headerModel: HeaderT,
                items: MutableList<T> = mutableListOf(),
                itemClickListener: ItemClickListener<T>? = null,
                payload: Int.() -> Map<String, Any> = { mapOf() }
    ) : this (
            context,
            object : ViewBinderFactory<T> {
                override fun createBinder(viewType: Int): ViewHolder<T> = viewHolderCreatorUnit()

                override fun getViewType(item: T): Int = 0
            },
            headerViewHolderCreator,
            headerModel,
            items,
            itemClickListener,
            payload
    )

    open var headerModel: HeaderT = _headerModel
        set(value) {
            field = value
            // A hidden header only stores the new model, which appears on the next full rebind.
            if (hasHeader) {
                notifyItemChanged(0)
            }
        }

    override fun createHolder(viewType: Int): ViewHolder<out Any> {
        // Int.MAX_VALUE is the view type reserved for the header
        return if (hasHeader && viewType == Int.MAX_VALUE)
            headerViewHolderCreator()
         else
            super.createHolder(viewType)
    }
    override fun getItemData(position: Int, viewType: Int): Any {
        return if (hasHeader && position == 0)
            headerModel
        else
            super.getItemData(position, viewType)
    }

    override fun onBindViewHolder(recyclerHolder: ItemViewHolder, position: Int) {
        super.onBindViewHolder(recyclerHolder, position)
        if (hasHeader && position == 0) {
            // The superclass just attached a tap handler; without clearing it, a header tap would
            // call getItem(0), which maps to list index -1.
            recyclerHolder.itemView.setOnClickListener(null)
        }
    }

    override fun getItem(position: Int): T {
        // With the header shown, adapter position 3 reads items[2].
        return super.getItem(position - if (hasHeader) 1 else 0)
    }

    private var hasHeader: Boolean = true

    override fun getItemCount(): Int {
        // Four items with the header shown give five rows.
        return super.getItemCount() + if (hasHeader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0)
            Int.MAX_VALUE
        else
            super.getItemViewType(position)
    }

    var isHeaderShown: Boolean
        get() = hasHeader
        set(value) {
            hasHeader = value
            // Showing or hiding the header shifts every row by one, so all rows are refreshed.
            notifyDataSetChanged()
        }
}
