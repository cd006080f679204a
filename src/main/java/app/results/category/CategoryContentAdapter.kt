/*
 * Extends the category adapter with three fixed carousels placed around the category's own
 * sections: latest classes and instructors at the top, recent classes at the bottom. The three
 * section objects are created once with empty lists. replaceItems inserts them around whatever
 * sections the base adapter receives. updateClasses and updateInstructors refill those same lists
 * in place. Because the same instances are reinserted, data loaded into them is kept across later
 * replaceItems calls. Every change ends with a full notifyDataSetChanged.
 */
package app.results.category

import android.content.Context
import app.group.feed.CarouselSection
import app.group.feed.CarouselType
import app.group.feed.Section
import app.group.feed.SectionType
import app.meditation.entity.CategoryEntity
import app.meditation.entity.InstructorEntity
import app.meditation.entity.Meditation
import app.meditation.entity.SubcategoryEntity
import app.ui.adapter.ItemClickListener
import i.f.a.i.photo.ScrollStateRestorer
import com.ixrira.app.R

class CategoryContentAdapter(
    context: Context,
    category: CategoryEntity,
    meditationItemClickListener: ItemClickListener<Meditation>,
    instructorItemClickListener: ItemClickListener<InstructorEntity>,
    categoryItemClickListener: ItemClickListener<SubcategoryEntity>,
    scrollStateHolder: ScrollStateRestorer)
    : CategoryAdapter(context, category, meditationItemClickListener, instructorItemClickListener, categoryItemClickListener, scrollStateHolder) {

    /**
     * These are held as fields, so every replaceItems call reinserts the same instances that the
     * update methods fill.
     */
    private val latestSection: CarouselSection<Meditation>
    private val instructorsSection: CarouselSection<InstructorEntity>
    private val recentSection: CarouselSection<Meditation>

    init {
        latestSection = CarouselSection<Meditation>(
            "latest_virtual",
            context.getString(R.string.title_latest_from_core_studio),
            null,
            0,
            ArrayList<Meditation>(),
            SectionType.MEDITATION,
            CarouselType.VIRTUAL_STUDIO_LATEST
        )

        instructorsSection = CarouselSection<InstructorEntity>(
            "instructors",
            context.getString(R.string.title_our_instructors),
            context.getString(R.string.subtitle_our_instructors),
            0,
            ArrayList<InstructorEntity>(),
            SectionType.INSTRUCTOR,
            CarouselType.SMALL_CAROUSEL
        )

        recentSection = CarouselSection<Meditation>(
            "recent_classes",
            context.getString(R.string.title_recent_classes),
            null,
            0,
            ArrayList<Meditation>(),
            SectionType.MEDITATION,
            CarouselType.LIST_CAROUSEL
        )
    }

    override fun replaceItems(items: List<Section<Any>>) {
        super.replaceItems(items)
        // Order matters here. After the base list is set, latest goes to index 0, instructors to
        // index 1, and recent is appended, so base sections [A, B] become [latest, instructors, A,
        // B, recent].
        this.items.add(0, latestSection as Section<Any>)
        this.items.add(1, instructorsSection as Section<Any>)
        this.items.add(recentSection as Section<Any>)
        notifyDataSetChanged()
    }

    fun updateClasses(classes: MutableList<Meditation>) {
        // The first classes fill the latest carousel, the following ones the recent list
        val latestItemsCount = Math.min(FEATURED_COUNT, classes.size)
        val recentItemsCount = Math.min(RECENT_COUNT, classes.size - latestItemsCount)
        // The lists are cleared first, so repeated calls replace their contents instead of
        // appending. addAll copies the subList elements into the section.
        latestSection._items.clear()
        latestSection._items.addAll(classes.subList(0, latestItemsCount))
        recentSection._items.clear()
        // When the latest carousel takes every class, nothing is left and the recent list stays
        // empty.
        if (latestItemsCount < classes.size) {
            recentSection._items.addAll(classes.subList(latestItemsCount, latestItemsCount + recentItemsCount))
        }
        notifyDataSetChanged()
    }

    fun updateInstructors(instructors: MutableList<InstructorEntity>) {
        // The instructor list is replaced whole and is not capped, unlike the class sections.
        instructorsSection._items.clear()
        instructorsSection._items.addAll(instructors)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Caps on how many classes updateClasses puts into the latest carousel and into the recent
         * list.
         */
        const val FEATURED_COUNT = 6
        const val RECENT_COUNT = 20
    }

}
