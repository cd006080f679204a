/*
 * Stores a reflection's title, last-edit time and sharing flag as a Room row. The edit time is
 * formatted as a weekday, date and 24-hour label.
 */
package app.meditation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reflection entity.
 */
@Entity(tableName = "reflections")
class ReflectionEntity(
    @PrimaryKey val uuid: String,
    val title: String?,
    val lastEditedAt: Date?,
    var isShared: Boolean? = true
) {
    /**
     * Formatted string for last edited.
     */
    fun formatLastEdited(): String? {
        // Returns null when there is no edit time, instead of a label.
        val inputDate: Date = lastEditedAt ?: return null
        val simpleDateFormat = SimpleDateFormat("EEEE, MMM d, HH:mm")
        return "Last Edited: ${simpleDateFormat.format(inputDate)}"
    }
}
