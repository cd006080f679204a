/*
 * Binds one feed section into a cell that holds a title row, a nested horizontal or vertical list
 * and, for promo sections, a promo description and a see-all button. Each populateView call
 * rebuilds the list adapter and sets up the nested list. It then styles the labels, background and
 * paddings by layout type, and last loads the items. Scroll position goes through the shared
 * ScrollStateRestorer, keyed by the bound section's description.
 */
package app.home.cells

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixrira.app.R
import com.ixrira.app.R.id.lblDescription
import com.ixrira.app.R.id.lblEmptyMsg
import com.ixrira.app.R.id.lblPromoDescription
import com.ixrira.app.R.id.lblTitle
import com.ixrira.app.R.id.lstMeditations
import com.ixrira.app.R.id.seeAll
import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity
import app.group.feed.Section
import app.group.feed.CarouselType
import app.ui.adapter.HeaderRecyclerAdapter
import app.ui.adapter.ListRecyclerAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.view.BaseViewHolder
import app.ui.adapter.view.ViewBinder
import i.f.a.i.photo.ScrollStateRestorer
import i.f.a.i.photo.SwipeTouchListener

/**
 * viewHolderCreator builds the nested list's rows, clickListener receives row taps, and horizontal
 * picks the list orientation.
 */
class MeditationSubcategoryCell<T : Any>(
    private val scrollStateHolder: ScrollStateRestorer,
    private val viewHolderCreator: () -> ViewBinder<T>,
    private val clickListener: ItemClickListener<T>?,
    private val horizontal: Boolean = true
): BaseViewHolder<Section<T>>() {

    private lateinit var listAdapter: ListRecyclerAdapter<T>
    private var currentItem: Section<T>? = null
    private var payload: Map<String, Any> = mapOf()
    /**
     * The list that already has the touch listener and scroll tracking, compared by identity so
     * that setup happens once per RecyclerView instance.
     */
    private var trackedList: RecyclerView? = null
    /**
     * Holds the top and bottom padding of each paddedViews entry, recorded on the first bind, and
     * is paired back to the views by position through zip.
     */
    private var basePaddings: List<Pair<Int, Int>>? = null

    private fun paddedViews(): List<View> = listOf(v, v.findViewById<TextView>(lblTitle)!!,
        v.findViewById<TextView>(lblDescription)!!, v.findViewById<TextView>(lblEmptyMsg)!!)

    val scrollStateCallback = object : ScrollStateRestorer.ScrollKeyProvider {
        // This is read at call time, so the key follows whichever section is currently bound.
        override fun getScrollKey(): String? = currentItem?.description
    }

    override fun getLayoutResId() = R.layout.cell_meditation_subcategory

    override fun populateView(item: Section<T>, payload: Map<String, Any?>) {
        currentItem = item
        @Suppress("UNCHECKED_CAST") this.payload = payload as Map<String, Any>
        // Only the first bind records these, before the promo branch can zero anything, so later
        // binds restore the layout's original values.
        val paddings = basePaddings ?: paddedViews().map { it.paddingTop to it.paddingBottom }.also { basePaddings = it }


        val promoItemClickListener = PromoItemClickListener(this)

        // Custom PromoCarousel layout
        listAdapter = if (item.layout === CarouselType.PROMO_CAROUSEL) {
            // Promo sections add a PromoCarouselCell header, and item.lesson must be non-null here
            // or the !! throws.
            HeaderRecyclerAdapter(v.context, viewHolderCreator, { PromoCarouselCell(promoItemClickListener) }, item.lesson!!, itemClickListener = clickListener)
                .apply {
                    isHeaderShown = true
                }
        } else {
            ListRecyclerAdapter(v.context, viewHolderCreator, itemClickListener = clickListener, payload = { payload })
        }

        with(v.findViewById<RecyclerView>(lstMeditations)!!) {
            layoutManager =
                LinearLayoutManager(context, if (horizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
            // populateView runs on every rebind, and without this check each rebind would stack
            // another touch listener and another tracking registration on the same list.
            if (trackedList !== this) {
                trackedList = this
                addOnItemTouchListener(SwipeTouchListener(context))
                scrollStateHolder.trackScroll(this, scrollStateCallback)
            }
        }

        // Background
        v.setBackgroundColor(v.context.getColor(when (item.layout) {
            CarouselType.SMALL_CAROUSEL -> R.color.coreLightGray
            CarouselType.PROMO_CAROUSEL -> R.color.corePromoGray
            else -> R.color.coreWhite
        }))

        // Title
        v.findViewById<TextView>(lblTitle)!!.text = item.title
        // A drawable id of 0 clears the icon, so a recycled cell drops the icon left by an earlier
        // favorites section.
        v.findViewById<TextView>(lblTitle)!!.setCompoundDrawablesWithIntrinsicBounds(if (item.description == "favorites") R.drawable.ic_favorite else 0, 0, 0, 0)

        // Description
        if (item.subtitle.isNullOrEmpty()) {
            v.findViewById<TextView>(lblDescription)!!.visibility = View.GONE
        } else {
            v.findViewById<TextView>(lblDescription)!!.apply {
                visibility = View.VISIBLE
                text = item.subtitle
            }
        }

        // Favorites empty message
        if (item.description == "favorites" && item.items.isEmpty()) {
            v.findViewById<TextView>(lblEmptyMsg)!!.apply {
                visibility = View.VISIBLE
                setText(R.string.favorites_empty)
            }
        } else {
            v.findViewById<TextView>(lblEmptyMsg)!!.visibility = View.GONE
        }

        // Promo carousel: hide the headers and show the promo description
        if (item.layout === CarouselType.PROMO_CAROUSEL) {
            v.findViewById<TextView>(lblTitle)!!.visibility = View.GONE
            v.findViewById<TextView>(lblDescription)!!.visibility = View.GONE
            v.findViewById<TextView>(lblEmptyMsg)!!.visibility = View.GONE

            // This zeroes the top and bottom so the hidden labels take no space, and it keeps the
            // left and right values.
            v.findViewById<TextView>(lblTitle)!!.setPadding(v.findViewById<TextView>(lblTitle)!!.paddingLeft, 0, v.findViewById<TextView>(lblTitle)!!.paddingRight, 0)
            v.findViewById<TextView>(lblDescription)!!.setPadding(v.findViewById<TextView>(lblDescription)!!.paddingLeft, 0, v.findViewById<TextView>(lblDescription)!!.paddingRight, 0)
            v.findViewById<TextView>(lblEmptyMsg)!!.setPadding(v.findViewById<TextView>(lblEmptyMsg)!!.paddingLeft, 0, v.findViewById<TextView>(lblEmptyMsg)!!.paddingRight, 0)

            v.findViewById<TextView>(lblPromoDescription)!!.text = item.lesson?.description
            v.findViewById<TextView>(lblPromoDescription)!!.visibility = View.VISIBLE
            v.findViewById<MaterialButton>(seeAll)!!.visibility = View.VISIBLE
            v.findViewById<MaterialButton>(seeAll)!!.setOnClickListener {
                PromoSubcategoryDetailsActivity.start(v.context, item.description)
            }

            // setPadding takes pixels, and because v is in paddedViews, a later non-promo bind
            // restores its recorded bottom.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 20)

        } else {
            v.findViewById<TextView>(lblPromoDescription)!!.visibility = View.GONE
            v.findViewById<MaterialButton>(seeAll)!!.visibility = View.GONE
            v.findViewById<TextView>(lblTitle)!!.visibility = View.VISIBLE
            // For example, a lblTitle recorded as top 16, bottom 8 becomes 0 and 0 on a promo
            // bind, then 16 and 8 again on the next non-promo bind.
            paddedViews().zip(paddings).forEach { (view, p) -> view.setPadding(view.paddingLeft, p.first, view.paddingRight, p.second) }
        }

        // Set items
        listAdapter.replaceItems(item.items)

        // This runs after replaceItems, so the list already holds this section's items when the
        // saved position is applied.
        scrollStateHolder.restoreState(v.findViewById<RecyclerView>(lstMeditations)!!, scrollStateCallback)
    }
}
