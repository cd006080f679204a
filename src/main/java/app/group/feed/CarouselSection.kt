/*
 * Holds one feed carousel section's data and serves it through the Section getters, each returning
 * a constructor value unchanged.
 */
package app.group.feed

import app.meditation.entity.SubcategoryEntity

class CarouselSection<T>(
        val _id: String,
        val _title: String,
        val _subtitle: String?,
        val _position: Int,
        var _items: ArrayList<T>,
        val _type: SectionType,
        val _viewType: CarouselType,
        val _lesson: SubcategoryEntity? = null,
): Section<T> {
    override fun getTitle(): String
        = _title

    override fun getSubtitle(): String?
        = _subtitle

    override fun getPosition(): Int
        = _position

    /**
     * Returns the list held in _items itself, so later edits to it, or assigning a new list to
     * _items, show in later calls.
     */
    override fun getItems(): List<T>
        = _items

    override fun getLayout(): CarouselType {
        return _viewType
    }

    override fun getSectionType(): SectionType {
        return _type
    }

    /**
     * Returns the section id, as no separate description is stored.
     */
    override fun getDescription(): String {
        return _id
    }

    override fun getLesson(): SubcategoryEntity? {
        return _lesson
    }
}
