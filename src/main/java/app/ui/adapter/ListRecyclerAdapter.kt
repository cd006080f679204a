/*
 * Backs the adapter with a mutable list of items and a binder factory that picks a view type per
 * item and creates the matching binder. Each row's data is the item at its position, its payload
 * comes from the payload lambda, and a tap reports both to the click listener. addItem, removeItem
 * and replaceItems each end with notifyDataSetChanged.
 */
package app.ui.adapter

import android.content.Context
import app.ui.adapter.view.ItemViewHolder
import app.ui.adapter.view.ViewBinder as ViewHolder
import app.ui.adapter.view.ViewBinderFactory

open class ListRecyclerAdapter<T : Any>(context: Context,
                                  private val viewHolderCreator: ViewBinderFactory<T>,
                                  var items: MutableList<T> = mutableListOf(),
                                  private val itemClickListener: ItemClickListener<T>? = null,
                                  private val payload: Int.() -> Map<String, Any> = { mapOf() }
) : BaseRecyclerAdapter(context) {

    constructor(context: Context,
                viewHolderCreatorUnit: () -> ViewHolder<T>,
                items: MutableList<T> = mutableListOf(),
                itemClickListener: ItemClickListener<T>? = null,
                payload: Int.() -> Map<String, Any> = { mapOf() }
    ) : this (context, object : ViewBinderFactory<T> {
        override fun createBinder(viewType: Int): ViewHolder<T> = viewHolderCreatorUnit()

        override fun getViewType(item: T): Int = 0
    }, items, itemClickListener, payload)

    override fun createHolder(viewType: Int): ViewHolder<out Any> {
        return viewHolderCreator.createBinder(viewType)
    }

    override fun getPayload(position: Int): Map<String, Any> {
        // payload is an extension lambda on Int, run with the position as its receiver.
        return position.payload()
    }
    override fun getItemData(position: Int, viewType: Int): Any = getItem(position)

    fun addItem(item: T) {
        items.add(item)
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): T {
        return items[position]
    }

    fun indexOf(item: T): Int = items.indexOf(item)

    fun removeItem(item: T) {
        val index = indexOf(item)
        // An item not in the list gives index -1, and removeAt then throws
        // IndexOutOfBoundsException.
        items.removeAt(index)
        notifyDataSetChanged()
    }

    open fun replaceItems(items: List<T>) {
        this.items.clear()
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The factory maps each item to a view type, and createHolder passes that type back to
        // createBinder, so one list can mix layouts.
        return viewHolderCreator.getViewType(getItem(position))
    }

    override fun onBindViewHolder(recyclerHolder: ItemViewHolder, position: Int) {
        super.onBindViewHolder(recyclerHolder, position)
        // The handler keeps the bound position and looks up the item and payload only when tapped.
        recyclerHolder.itemView.setOnClickListener { _ ->
            itemClickListener?.onItemClicked(getItem(position), getPayload(position))
        }
    }
}
