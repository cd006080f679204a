/*
 * Drives the profile screen from one mixed list. Integer markers stand for the header, buy-core,
 * restore and logout rows, and status and menu enum values fill the middle. getItemViewType turns
 * each entry into a view type, and createHolder picks the cell for that type. User, device, avatar
 * and flag state sit in a shared extras map, so each setter updates the map and then asks for a
 * redraw.
 */
package app.device.settings.device

import android.content.Context
import android.net.Uri
import android.view.View
import app.account.settings.DeviceStatusType
import app.account.settings.ProfileMenuItem
import app.device.readiness.HapticDeviceController
import app.device.settings.device.cell.BuyCoreCell
import app.device.settings.device.cell.HeaderCell
import app.device.settings.device.cell.LogoutCell
import app.device.settings.device.cell.RestoreCell
import app.device.settings.device.cell.SettingsCell
import app.device.settings.device.cell.SubscriptionSettingCell
import app.meditation.entity.UserProfile
import app.ui.adapter.BaseRecyclerAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.view.ViewBinder

// View types: 0 status item, 1 setting item, 2 logout, 3 buy core, 4 header, 5 restore.
class ProfileAdapter(
        context: Context,
        private val statusClickListener: ItemClickListener<DeviceStatusType>,
        private val settingClickListener: ItemClickListener<ProfileMenuItem>,
        private val logoutClickListener: View.OnClickListener,
        private val buyCoreClickListener: View.OnClickListener,
        private val editClickListener: View.OnClickListener,
        private val photoClickListener: View.OnClickListener,
        private val restoreClickListener: View.OnClickListener
) : BaseRecyclerAdapter(context) {

    /**
     * getPayload hands this same map instance to every row, so a key set here reaches all cells.
     */
    private val extras: MutableMap<String, Any> = mutableMapOf()
    var showAllStatuses = true
    var showRestoreOption = true
    /**
     * Default order is header marker 4, all statuses, all menu items, restore marker 5, then
     * logout marker 2.
     */
    var items: MutableList<Any> =
            ArrayList<Any>().apply {
                add(4)
                addAll(DeviceStatusType.values())
                addAll(ProfileMenuItem.values())
                add(5)
                add(2)
            }
        private set

    override fun createHolder(viewType: Int): ViewBinder<out Any> {
        return when (viewType) {
            0 -> SubscriptionSettingCell(statusClickListener)
            1 -> SettingsCell(settingClickListener)
            3 -> BuyCoreCell(buyCoreClickListener)
            4 -> HeaderCell(editClickListener, photoClickListener)
            5 -> RestoreCell(restoreClickListener)
            else -> LogoutCell(logoutClickListener)
        }
    }

    override fun getItemData(position: Int, viewType: Int): Any = items[position]

    override fun getPayload(position: Int): MutableMap<String, Any> = extras

    override fun getItemCount(): Int = items.size

    /**
     * Enum entries map to fixed types; any other entry must be an Int marker, and that marker is
     * the view type itself.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is DeviceStatusType -> 0
            is ProfileMenuItem -> 1
            else -> item as Int
        }
    }

    /**
     * Position 0 is the header marker in every list this class builds, so only the header row is
     * redrawn.
     */
    fun setAvatar(uri: Uri?) {
        if (uri == null) {
            extras.remove("KEY_AVATAR")
        } else {
            extras["KEY_AVATAR"] = uri
        }
        notifyItemChanged(0)
    }

    /**
     * False removes the key rather than storing false, so the key exists only while inProgress is
     * true.
     */
    fun setAvatarProgress(inProgress: Boolean) {
        if (!inProgress) {
            extras.remove("KEY_AVATAR_PROGRESS")
        } else {
            extras["KEY_AVATAR_PROGRESS"] = inProgress
        }
        notifyItemChanged(0)
    }

    fun setUserAndDevice(user: UserProfile?, device: HapticDeviceController?, restoreCompleted : Boolean, deviceIssue: Boolean) {
        if (user != null) {
            extras["KEY_USER"] = user
        }
        else {
            extras.remove("KEY_USER")
        }
        if (device != null) {
            extras["KEY_DEVICE"] = device
        }
        else {
            extras.remove("KEY_DEVICE")
        }

        // remove(3) on this list removes the element equal to 3, the buy-core marker, not the
        // entry at index 3. For a user with hasNoLastLogin, the marker is then put back at index
        // 1, right after the header.
        items.remove(3)
        if (user != null && user.hasNoLastLogin) {
            items.add(1, 3)
        }

        // This only clears the restore flag; storing it is left to setRestoreCompleted.
        if (!restoreCompleted) {
            extras.remove("KEY_RESTORE_COMPLETED")
        }

        if (deviceIssue) {
            extras["KEY_DEVICE_ISSUE"] = true
        }
        else {
            extras.remove("KEY_DEVICE_ISSUE")
        }

        notifyDataSetChanged()
    }

    /**
     * Builds a new list from showAllStatuses and showRestoreOption. For example, with both false
     * it yields 4, DEVICE_STATUS, all menu items, 2. A buy-core marker added by setUserAndDevice
     * is not carried over.
     */
    fun rebuildItems() {
        items =
            ArrayList<Any>().apply {
                add(4)
                if (showAllStatuses)
                    addAll(DeviceStatusType.values())
                else
                    add(DeviceStatusType.DEVICE_STATUS)
                addAll(ProfileMenuItem.values())
                if (showRestoreOption)
                    add(5)
                add(2)
            }

        notifyDataSetChanged()
    }

    fun setRestoreCompleted(isComplete: Boolean) {
        extras["KEY_RESTORE_COMPLETED"] = isComplete
        notifyDataSetChanged()
    }
}
