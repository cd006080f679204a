/*
 * Binds a Meditation into the class row layout and can report taps to a callback. populateView
 * fills the duration and the title, and adds a date with a separator when the meditation asks for
 * one. It then sets the taken and lock markers, loads the image through the authenticated Glide
 * extension and rebuilds up to two topic chips. It attaches the click handler last. Every view is
 * looked up through v on each call, so rebinding a row replaces what the previous item set.
 */
package app.home.cells

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import app.R.id.imgClass
import app.R.id.lblDate
import app.R.id.lblDuration
import app.R.id.lblTitle
import app.R.id.lockedImageView
import app.R.id.takenImageView
import app.R.id.topicsChipGroup
import app.meditation.entity.Meditation
import app.meditation.util.DateUtils
import app.toast.Callback
import app.ui.adapter.view.BaseViewHolder
import app.ui.extensions.loadImageWithAuth
import com.bumptech.glide.Glide
import com.ixrira.app.R

/**
 * With a null clickListener, populateView installs no click handler.
 */
class MeditationClassCell (
        private val clickListener: Callback<Meditation>? = null
) : BaseViewHolder<Meditation>() {

    override fun getLayoutResId(): Int {
        return R.layout.cell_class
    }

    override fun populateView(meditation: Meditation, payload: Map<String, Any?>) {
        v.findViewById<TextView>(lblDuration)!!.text = v.context.getString(R.string.meditation_duration_in_mins, meditation.durationMinutes)
        v.findViewById<TextView>(lblTitle)!!.text = meditation.descriptionText
        // The date is prefixed with a bar and spaces. When isDateVisible is false, the label is
        // set to GONE and takes no space in the layout.
        if (meditation.isDateVisible) {
            v.findViewById<TextView>(lblDate)!!.text = "|  " + DateUtils.toReadableString(meditation.publishedDate)
            v.findViewById<TextView>(lblDate)!!.visibility = View.VISIBLE
        } else {
            v.findViewById<TextView>(lblDate)!!.visibility = View.GONE
        }
        // The taken marker follows isTaken directly on every bind.
        v.findViewById<ImageView>(takenImageView)!!.visibility = if (meditation.isTaken) View.VISIBLE else View.GONE
        Glide.with(v.context).loadImageWithAuth(meditation.imageUrl).into(v.findViewById<ImageView>(imgClass)!!)
        // Locked items show the lock unless the payload's KEY_SUBSCRIPTION value is exactly true.
        v.findViewById<ImageView>(lockedImageView)!!.visibility = if (meditation.isLocked && payload["KEY_SUBSCRIPTION"] != true) View.VISIBLE else View.GONE

        // The group is emptied even when there are no tags, so a row rebound to an untagged item
        // loses its old chips. Chips here use the Recent style variant.
        v.findViewById<ChipGroup>(topicsChipGroup)!!.removeAllViews()
        if ((meditation.meditationTags?.size ?: 0) > 0) {
            v.findViewById<ChipGroup>(topicsChipGroup)!!.removeAllViews()
            (meditation.meditationTags ?: emptyList()).take(2).forEach { topic ->
                val chip = Chip(v.context)
                chip.setChipDrawable(ChipDrawable.createFromAttributes(chip.context, null, 0, R.style.AppTheme_Topic_Chip_Recent))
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

        // The lambda captures this call's meditation, so a reused view reports the item it
        // currently shows, and the whole entity is passed to onResult.
        clickListener?.let { listener ->
            v.setOnClickListener { listener.onResult(meditation) }
        }
    }

}
