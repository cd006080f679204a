package app.device.settings.device.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.settings.DeviceStatusType
import app.bluetooth.DfuConnectionState
import app.device.readiness.HapticDeviceController
import app.meditation.entity.UserProfile
import app.ui.adapter.ItemClickListener
import app.ui.adapter.view.BaseViewHolder
import com.ixrira.app.R
import kotlinx.android.synthetic.main.cell_setting_with_image.view.*

class SubscriptionSettingCell(private val itemClickListener: ItemClickListener<DeviceStatusType>) :
    BaseViewHolder<DeviceStatusType>() {
    // Both fields are overwritten from the payload at the start of every bind, before any getter
    // reads them, so values never carry over from an earlier item.
    private var user: UserProfile? = null
    private var device: HapticDeviceController? = null
    // A null device asks the user to connect. Any state other than READYFORUSE, including mid-DFU
    // states, reads as disconnected.
    private fun getDeviceStatusText(): String {
        return if (device == null) {
            view.context.getString(R.string.core_device_status_connect_to_core)
        } else if (device!!.connectionState == DfuConnectionState.READYFORUSE) {
            view.context.getString(R.string.core_device_status_connected)
        } else {
            view.context.getString(R.string.core_device_status_disconnected)
        }
    }

    private fun getStatusIcon(status: DeviceStatusType, deviceInIssue: Boolean): Int {
        return when (status) {
            DeviceStatusType.PAIRING_TYPE -> when {
                // The issue icon needs both a ready-for-use device and the issue flag. A
                // disconnected device with the flag set still shows the paired icon.
                device?.connectionState == DfuConnectionState.READYFORUSE && deviceInIssue -> R.drawable.ic_device_issue
                else -> R.drawable.ic_core_device_paired
            }
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                R.drawable.ic_subscription_connected
            }
        }
    }

    private fun getSubtitle(status: DeviceStatusType): String {
        return when (status) {
            DeviceStatusType.PAIRING_TYPE -> when {
                user?.preview == true -> {
                    view.context.getString(R.string.connect_to_your_core)
                }
                else -> {
                    getDeviceStatusText()
                }
            }
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                val planLabel = getPlanLabel()
                when {
                    user?.subscription?.isActive == true && planLabel.isNotBlank() -> {
                        planLabel
                    }
                    else -> {
                        view.context.getString(R.string.subscription_not_subscribed)
                    }
                }
            }
        }
    }

    // The result always ends in " (active)". For example, planName "Gold Plus" gives "Gold
    // (active)". A null planName with billingPeriod "x.monthly" gives "MONTHLY (active)", and any
    // period without lowercase "monthly" gives "YEARLY (active)". With no subscription the result
    // is " (active)".
    private fun getPlanLabel(): String {
        val subscription = user?.subscription
        val planName = subscription?.planName
        var plane = ""
        if (planName == null) {
            val billingPeriod = subscription?.billingPeriod
            if (billingPeriod != null) {
                plane = if (billingPeriod.contains("monthly")) "MONTHLY" else "YEARLY"
            }
        } else {
            // split always returns at least one element, so the elvis is never reached. An empty
            // name or one with a leading space yields "" and takes the fallback.
            plane = planName.split(" ").firstOrNull() ?: ""
            // No usable plan name: fall back to the last dotted part of the billing period
            if (plane == "") {
                val billingPeriod = subscription?.billingPeriod
                if (billingPeriod != null) {
                    // For example, "plan.annual" gives "ANNUAL". A period with no dot is
                    // uppercased whole, using the default locale.
                    plane = billingPeriod.split(".").last().toUpperCase()
                }
            }
        }
        return plane + " (active)"
    }

    private fun getTitle(status: DeviceStatusType): String {
        return when (status) {
            DeviceStatusType.PAIRING_TYPE -> when {
                user?.preview == true -> {
                    view.context.getString(R.string.have_device)
                }
                else -> {
                    view.context.getString(
                        R.string.profile_device_state_title,
                        user?.email ?: view.context.getString(R.string.profile_device_state_no_firstname_placeholder)
                    )
                }
            }
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                view.context.getString(R.string.profile_subscription_state_title)
            }
        }
    }

    // Returns "" when there is no subscription, and null when the subscription has none of the
    // three dates. Renewal wins over end, and end over start.
    private fun getRenewalDate(): String? {
        if (user?.subscription == null) return ""
        return user?.subscription?.renewalDate ?: user?.subscription?.endDate
        ?: user?.subscription?.startDate
    }

    override fun getLayoutResId(): Int {
        return R.layout.cell_setting_with_image
    }

    fun getChevronVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.PAIRING_TYPE -> View.VISIBLE
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                if (user?.subscription?.isActive != true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    fun getImageVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.PAIRING_TYPE -> {
                if (user?.preview != true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                View.VISIBLE
            }
        }
    }

    fun getDateVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.PAIRING_TYPE -> {
                View.GONE
            }
            DeviceStatusType.SUBSCRIPTION_TYPE -> {
                if (user?.subscription?.isActive == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun bind(status: DeviceStatusType, payload: Map<String, Any>) {
        // Safe casts mean a missing or wrongly typed entry gives null or false instead of
        // throwing.
        user = payload["KEY_USER"] as? UserProfile
        device = payload["KEY_DEVICE"] as? HapticDeviceController
        val deviceInIssue = payload["KEY_DEVICE_ISSUE"] as? Boolean ?: false
        view.lblTitle.text = getTitle(status)
        view.imgSetting.setImageResource(getStatusIcon(status, deviceInIssue))
        view.lblSubtitle.text = getSubtitle(status)
        // The listener is replaced on each bind, so a recycled view reports the status it
        // currently shows.
        view.setOnClickListener {
            itemClickListener.onItemClicked(status)
        }
        val visibility = getDateVisibility(status)
        view.lblDate.visibility = visibility
        if (visibility == View.VISIBLE) {
            // When hidden, the label keeps whatever text an earlier bind left in it.
            view.lblDate.text = getRenewalDate()
        }
        view.imgSetting.visibility = getImageVisibility(status)
        if (view.imgSetting.visibility == View.GONE) {
            val params = view.lblTitle.layoutParams as ConstraintLayout.LayoutParams
            // Margins in LayoutParams are raw pixels, not dp.
            params.leftMargin = 80
            view.lblTitle.layoutParams = params
            view.lblTitle.requestLayout()
        }
        view.chevronProfile.visibility = getChevronVisibility(status)
        // Row height follows the date line: 234 px without it, 324 px with it.
        val height = if (visibility == View.GONE) 234 else 324
        view.layoutParams.height = height
        view.requestLayout()
    }
}
