/*
 * Lists subscription offers as single-choice radio rows. Selection is kept in each item's
 * isSelected field. Checking a radio clears the previously selected item, marks the new one and
 * redraws everything, and binding a selected row reports that item through the callback. Each item
 * works out its short title, period flags and price-suffix resource once, in its constructor.
 */
package app.device.settings.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppIds.ViewIds
import app.toast.Callback
import com.ixrira.app.R
import kotlinx.android.extensions.LayoutContainer

class SubscriptionAdapter(
    private val context: Context,
    private val itemClickListener: Callback<SubscriptionItem>,
) : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    private var items: List<SubscriptionItem> = emptyList()

    /**
     * Inner so the check listener can reach the adapter's items, context and notifyDataSetChanged.
     */
    inner class SubscriptionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(subscriptionItem: SubscriptionItem, position: Int) {
            with(containerView) {
                findViewById<TextView>(ViewIds.titleSubscription)!!.text = subscriptionItem.displayTitle

                var itemPrice = subscriptionItem.price
                val priceResId = subscriptionItem.priceResId
                // Monthly and yearly items get a period suffix appended from resources, e.g. price
                // "4.99" followed by the monthly string; other periods show the bare price.
                priceResId?.let {
                    itemPrice = StringBuilder(subscriptionItem.price)
                        .append(this@SubscriptionAdapter.context.getString(priceResId))
                        .toString()
                }
                findViewById<TextView>(ViewIds.priceSubscription)!!.text = itemPrice


                val radioButton = findViewById<RadioButton>(ViewIds.radioButton)!!
                // The old listener is detached before isChecked is set, so restoring a recycled
                // row's state does not run the selection logic below.
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = subscriptionItem.isSelected
                // Every bind of a selected row calls the callback, so the refresh after a tap
                // reports the newly selected item.
                if (subscriptionItem.isSelected) {
                    itemClickListener.onResult(subscriptionItem)
                }

                // A yearly item with percentOff "20" shows "20% OFF"; every other item hides the
                // badge.
                if (subscriptionItem.isYearly && subscriptionItem.percentOff.isNotEmpty()) {
                    findViewById<TextView>(ViewIds.percentOff)!!.text = "${subscriptionItem.percentOff}% OFF"
                    findViewById<TextView>(ViewIds.percentOff)!!.visibility = View.VISIBLE
                }
                else {
                    findViewById<TextView>(ViewIds.percentOff)!!.visibility = View.GONE
                }

                // Uses the position captured at bind time. Unchecking does nothing, so a row is
                // deselected only when another row is checked.
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        items.firstOrNull { it.isSelected }?.let {
                            it.isSelected = false
                        }
                        items[position].isSelected = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item: SubscriptionItem = items[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val itemCell = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_subscription, parent, false)

        return SubscriptionViewHolder(itemCell)
    }

    fun setItems(items: List<SubscriptionItem>) {
        this.items = items
        notifyDataSetChanged()
    }


    class SubscriptionItem(val title: String, val price: String, val percentOff: String, val id: String, val period: String, var isSelected: Boolean = false) {
        var displayTitle: String = ""
        var isMonthly = false
        var isYearly = false
        val priceResId: Int?
        init {
            // Keeps the first space-separated word, so "Premium Annual" becomes "Premium".
            displayTitle = title.split(" ").firstOrNull()?:title
            // Periods are ISO 8601 durations, and only "P1M" and "P1Y" are recognized; anything
            // else gets no price suffix.
            isMonthly = period == MONTHLY_PERIOD
            isYearly = period == YEARLY_PERIOD
            priceResId = when {
                isMonthly -> R.string.subscription_monthly_price
                isYearly -> R.string.subscription_yearly_price
                else -> null
            }
        }

        companion object {
            const val YEARLY_PERIOD = "P1Y"
            const val MONTHLY_PERIOD = "P1M"
        }
    }
}
