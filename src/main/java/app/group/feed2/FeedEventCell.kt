/*
 * Binds one group feed entry: an optional day header, summary, time, author avatar, body text and
 * at most one attached card. Two nested cells, one for shared results and one for a meditation,
 * are bound to their card views once in bindView and then refilled on each populateView. Because
 * holders are reused, every bind resets visibilities before deciding what to show.
 */
package app.group.feed2

import android.view.View
import android.widget.TextView
import app.group.feed.GroupEventType
import app.group.feed.GroupFeedItem
import app.home.cells.MeditationClassCell
import app.meditation.entity.Meditation
import app.ui.adapter.ItemClickListener
import app.ui.adapter.view.BaseViewHolder
import app.ui.chart.style.SharedSessionCell
import app.ui.extensions.toHtml
import com.ixrira.app.R
import com.ixrira.app.ui.custom.GroupMemberAvatarView
import java.text.SimpleDateFormat
import java.util.Locale

class FeedEventCell(
    private val onMeditationClickListener: ItemClickListener<Meditation>,
    reflectionClickListener: ItemClickListener<String>,
) : BaseViewHolder<GroupFeedItem>() {

    /**
     * Full weekday name, short month, day and year, in the device locale. Each holder keeps its
     * own formatter instances.
     */
    private val dateFormat = SimpleDateFormat("EEEE MMM d, yyyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val reflectionCard = SharedSessionCell(reflectionClickListener)
    private val memberCell = app.home.cells.MeditationClassCell()

    override fun getLayoutResId(): Int = R.layout.cell_group_feed_event

    /**
     * Must run before populateView, because the nested cells need their card views to fill them.
     */
    override fun bindView(v: View) {
        super.bindView(v)
        reflectionCard.bindView(v.findViewById(R.id.cardSession)!!)
        memberCell.bindView(v.findViewById(R.id.cardMeditation)!!)
    }

    override fun populateView(item: GroupFeedItem, payload: Map<String, *>) {
        // The payload must hold KEY_FIRST_IN_DAY as a Boolean; a missing key makes this cast
        // throw.
        val firstInDay = payload.get("KEY_FIRST_IN_DAY") as Boolean
        // Header and delimiter are hidden at the start of each bind so a reused holder drops state
        // from the previous item.
        v.findViewById<TextView>(R.id.txtHeaderTimestamp)!!.visibility = View.GONE
        v.findViewById<View>(R.id.delimiter)!!.visibility = View.GONE
        if (firstInDay) {
            v.findViewById<TextView>(R.id.txtHeaderTimestamp)!!.apply {
                text = dateFormat.format(item.timestamp)
            }
        }
        // Without a feed event, binding stops after the header step.
        val event = item.feedEvent ?: return
        v.findViewById<TextView>(R.id.txtSummary)!!.apply {
            text = event.summary.toHtml()
        }
        v.findViewById<TextView>(R.id.txtTimestamp)!!.apply {
            text = timeFormat.format(item.timestamp)
        }
        v.findViewById<GroupMemberAvatarView>(R.id.imgAvatar)!!.apply {
            setMemberAvatar(event.author)
        }
        event.bodyText?.let {
            v.findViewById<TextView>(R.id.txtBody)!!.text = it
        }
        // Body text is only assigned when non-null, so the view is hidden for null or empty text
        // to keep stale text out of sight.
        v.findViewById<TextView>(R.id.txtBody)!!.visibility =
            if (event.bodyText?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // Both cards start hidden, and the event kind picks at most one to show.
        v.findViewById<View>(R.id.cardSession)!!.visibility = View.GONE
        v.findViewById<View>(R.id.cardMeditation)!!.visibility = View.GONE
        // Kinds that fromKind does not map, and types other than the two below, show no card.
        GroupEventType.fromKind(event.eventKind)?.let {
            when (it) {
                GroupEventType.MemberSharedResults -> event.meditationResults?.let {
                    reflectionCard.bindSharedResults(it, event.reflection)
                    v.findViewById<View>(R.id.cardSession)!!.visibility = View.VISIBLE
                }

                GroupEventType.MemberSharedMeditation -> event.meditation?.let {
                    memberCell.populateView(it, emptyMap())
                    v.findViewById<View>(R.id.cardMeditation)!!.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        // The listener is attached whenever the event has a meditation, whatever the event kind.
        event.meditation?.let { meditation ->
            v.findViewById<View>(R.id.cardMeditation)!!.setOnClickListener {
                onMeditationClickListener.onItemClicked(meditation, emptyMap<String, Any>())
            }
        }
    }


}
