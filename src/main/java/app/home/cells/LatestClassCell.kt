/*
 * Binds a Meditation into the latest-class card, in one of two modes chosen at construction. When
 * showDate is false, bindView gives the date label a white clock icon, and populateView then fills
 * that label with a duration instead of a publish date. When showDate is true, the label shows the
 * readable published date and gets no icon from this class. populateView also loads the image
 * through the authenticated Glide extension, shows or hides the lock icon from the subscription
 * payload, and rebuilds up to two topic chips.
 */
package app.home.cells

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.R.id.imgBackground
import app.R.id.lblDate
import app.R.id.lblTitle
import app.R.id.lockedImageView
import app.R.id.topicsChipGroup
import app.meditation.entity.Meditation
import app.meditation.util.DateUtils
import app.ui.adapter.view.BaseViewHolder
import app.ui.extensions.loadImageWithAuth
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.ixrira.app.R

/**
 * showDate is fixed for each cell instance, so bindView and populateView always agree on what
 * lblDate holds.
 */
class LatestClassCell (private val showDate: Boolean = false) : BaseViewHolder<Meditation>() {

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        if (!showDate) {
            // Only the duration mode gets the clock icon, tinted white on the next line so it
            // matches the card's text.
            itemView.findViewById<TextView>(lblDate)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(itemView.findViewById<TextView>(lblDate)!!, ColorStateList.valueOf(Color.WHITE))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cell_latest_class
    }

    override fun populateView(meditation: Meditation, payload: Map<String, Any?>) {
        v.findViewById<TextView>(lblTitle)!!.text = meditation.descriptionText
        if (showDate) {
            v.findViewById<TextView>(lblDate)!!.text = DateUtils.toReadableString(meditation.publishedDate)
        } else {
            // A single reminder interval shows the minutes format (for example durationMinutes
            // 10). Zero or several intervals fall back to the custom-duration text.
            v.findViewById<TextView>(lblDate)!!.text = if (meditation.reminderIntervals.size == 1) v.context.getString(R.string.meditation_duration_in_minutes, meditation.durationMinutes) else v.context.getString(R.string.meditation_duration_custom)
        }
        Glide.with(v.context).loadImageWithAuth(meditation.imageUrl).into(v.findViewById<ImageView>(imgBackground)!!)
        // The lock is shown unless the payload holds exactly true under KEY_SUBSCRIPTION. A
        // missing key, null or false all count as not subscribed.
        v.findViewById<ImageView>(lockedImageView)!!.visibility = if (meditation.isLocked && payload["KEY_SUBSCRIPTION"] != true) View.VISIBLE else View.GONE

        if ((meditation.meditationTags?.size ?: 0) > 0) {
            // The chips are cleared before they are added, so binding this view again replaces the
            // previous item's topics. Only the first two tags are used, so five tags give two
            // chips.
            v.findViewById<ChipGroup>(topicsChipGroup)!!.removeAllViews()
            (meditation.meditationTags ?: emptyList()).take(2).forEach { topic ->
                val chip = Chip(v.context)
                // Each chip takes its look from the AppTheme_Topic_Chip style and is made neither
                // clickable nor checkable, so it acts as a plain label.
                chip.setChipDrawable(ChipDrawable.createFromAttributes(chip.context, null, 0, R.style.AppTheme_Topic_Chip))
                chip.text = topic
                chip.setTextColor(Color.WHITE)
                chip.isClickable = false
                chip.isCheckable = false
                v.findViewById<ChipGroup>(topicsChipGroup)!!.addView(chip)
            }
            v.findViewById<ChipGroup>(topicsChipGroup)!!.visibility = View.VISIBLE
        } else {
            v.findViewById<ChipGroup>(topicsChipGroup)!!.visibility = View.GONE
        }
    }

}
