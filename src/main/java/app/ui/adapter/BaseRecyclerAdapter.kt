/*
 * Connects RecyclerView to binder objects: onCreateViewHolder gets a binder for the view type from
 * the subclass, inflates its layout, lets it bind the view and stores it in the view's tag;
 * onBindViewHolder reads it back and hands it the position's item data and payload.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.view.ItemViewHolder
import app.ui.adapter.view.ViewBinder as ViewHolder

abstract class BaseRecyclerAdapter(val context: Context) : RecyclerView.Adapter<ItemViewHolder>() {
    abstract fun createHolder(viewType: Int): ViewHolder<out Any>
    val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun getItemData(position: Int, viewType: Int): Any

    open fun getPayload(position: Int): Map<String, Any> = mapOf()

    // The holder created in onCreateViewHolder is stored in the item view's tag
    fun getHolderCreator(recyclerHolder: ItemViewHolder) =
        (recyclerHolder.itemView.tag as ViewHolder<Any>)

    override fun onBindViewHolder(recyclerHolder: ItemViewHolder, position: Int) {
        getHolderCreator(recyclerHolder).populateView(getItemData(position, getItemViewType(position)), getPayload(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holderCreator = createHolder(viewType)
        val view = inflater.inflate(holderCreator.layoutResId, parent, false)
        holderCreator.bindView(view)
        // getHolderCreator casts this tag back on every bind, so nothing else may store a
        // different tag on the item view.
        view.tag = holderCreator
        return ItemViewHolder(view)
    }
}
