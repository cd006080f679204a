/*
 * Shows device info entries as two-line cells, each pairing an uppercased label string resource
 * with its value; setItems swaps the whole list and redraws every row.
 */
package app.device.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.settings.DeviceInfoItem
import app.navigation.AppIds.ViewIds
import com.ixrira.app.R
import java.util.Locale

class DeviceInfoAdapter(private val context: Context) : RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoViewHolder>() {

    private var items: List<DeviceInfoItem> = emptyList()

    /**
     * Looks up both text views once, at creation, so binding only assigns text.
     */
    class DeviceInfoViewHolder(cellView: View) : RecyclerView.ViewHolder(cellView) {
        val titleView: TextView = cellView.findViewById(ViewIds.lblTitle)!!
        val subtitleView: TextView = cellView.findViewById(ViewIds.lblSubtitle)!!
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DeviceInfoViewHolder, position: Int) {
        val item: DeviceInfoItem = items[position]
        // The label is resolved from its resource id on every bind and uppercased with the
        // device's default locale.
        holder.titleView.text = "${context.getString(item.labelResId).toUpperCase(Locale.getDefault())}"
        holder.subtitleView.text = item.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceInfoViewHolder {
        val itemCell = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_title_and_subtitle, parent, false)
        return DeviceInfoViewHolder(itemCell)
    }

    /**
     * Keeps the given list reference and refreshes all rows, since no per-item diff is computed.
     */
    fun setItems(items: List<DeviceInfoItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
