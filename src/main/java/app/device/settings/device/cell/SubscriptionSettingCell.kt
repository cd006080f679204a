/*
 * Fills one settings-list row that shows either the device connection state or the subscription
 * state, chosen by the DeviceStatusType passed to populateView. populateView first copies the user
 * profile and device controller out of the payload into fields, and every helper that builds the
 * title, subtitle, icon, date and visibilities reads those fields, so the helpers give correct
 * output only after that assignment. Clicking the row reports its status type back to the
 * listener. The row height depends on whether the date label is shown.
 */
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
    // Replaced on every populateView call. It is null when the payload has no UserProfile under
    // "KEY_USER", and the helpers then treat the user as not in preview and without a
    // subscription.
    private var user: UserProfile? = null
    // Null means no controller came in the payload. That selects the connect prompt rather than
    // the disconnected text.
    private var device: HapticDeviceController? = null
    // No controller gives the connect-to-core text, a controller in READYFORUSE gives connected,
    // and any other connection state gives disconnected.
    private fun getDeviceStatusText(): String {
        return if (device == null) {
            v.context.getString(R.string.core_device_status_connect_to_core)
        } else if (device!!.connectionState == DfuConnectionState.READYFORUSE) {
            v.context.getString(R.string.core_device_status_connected)
        } else {
            v.context.getString(R.string.core_device_status_disconnected)
        }
    }

    // The issue icon needs both a READYFORUSE device and the issue flag. A flagged device that is
    // not ready, or no device at all, still gets the paired icon. Subscription rows get one icon
    // whether or not the plan is active.
    private fun getStatusIcon(status: DeviceStatusType, deviceInIssue: Boolean): Int {
        return when (status) {
            DeviceStatusType.DEVICE_STATUS -> when {
                device?.connectionState == DfuConnectionState.READYFORUSE && deviceInIssue -> R.drawable.ic_device_issue
                else -> R.drawable.ic_core_device_paired
            }
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                R.drawable.ic_subscription_connected
            }
        }
    }

    // Preview users see a connect prompt instead of the live device state. The subscription row
    // shows the plan label only for an active subscription with a non-blank label, and otherwise
    // shows the not-subscribed text.
    private fun getSubtitle(status: DeviceStatusType): String {
        return when (status) {
            DeviceStatusType.DEVICE_STATUS -> when {
                user?.preview == true -> {
                    v.context.getString(R.string.connect_to_your_core)
                }
                else -> {
                    getDeviceStatusText()
                }
            }
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                val planLabel = getPlanLabel()
                when {
                    user?.subscription?.isActive == true && planLabel.isNotBlank() -> {
                        planLabel
                    }
                    else -> {
                        v.context.getString(R.string.subscription_not_subscribed)
                    }
                }
            }
        }
    }

    // Example: planName "Premium Annual" gives "Premium (active)". A null planName with
    // billingPeriod "plan.monthly" gives "MONTHLY (active)". Any other non-null period gives
    // "YEARLY (active)", and a null period leaves just " (active)".
    private fun getPlanLabel(): String {
        val subscription = user?.subscription
        val planName = subscription?.planName
        var plane = ""
        if (planName == null) {
            val billingPeriod = subscription?.billingPeriod
            if (billingPeriod != null) {
                // The check is case-sensitive. Any non-null period without the lowercase substring
                // "monthly" becomes "YEARLY".
                plane = if (billingPeriod.contains("monthly")) "MONTHLY" else "YEARLY"
            }
        } else {
            // split never returns an empty list, so this yields "" only when the name is empty or
            // starts with a space. That is the case the fallback below handles.
            plane = planName.split(" ").firstOrNull() ?: ""
            // No usable plan name: fall back to the last dotted part of the billing period
            if (plane == "") {
                val billingPeriod = subscription?.billingPeriod
                if (billingPeriod != null) {
                    // last() always exists after split. A period without dots is uppercased whole,
                    // for example "annual" becomes "ANNUAL".
                    plane = billingPeriod.split(".").last().toUpperCase()
                }
            }
        }
        // The suffix is appended on every path, including when no plan information was found.
        return plane + " (active)"
    }

    private fun getTitle(status: DeviceStatusType): String {
        return when (status) {
            DeviceStatusType.DEVICE_STATUS -> when {
                user?.preview == true -> {
                    v.context.getString(R.string.have_device)
                }
                else -> {
                    // The email fills the title's format argument. A missing user or email uses
                    // the placeholder string instead.
                    v.context.getString(
                        R.string.profile_device_state_title,
                        user?.email ?: v.context.getString(R.string.profile_device_state_no_firstname_placeholder)
                    )
                }
            }
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                v.context.getString(R.string.profile_subscription_state_title)
            }
        }
    }

    // Takes the first non-null of renewal, end and start date and formats it in the default
    // locale's default date style. It returns "" when there is no subscription, and null when the
    // subscription has none of the three dates.
    private fun getRenewalDate(): String? {
        if (user?.subscription == null) return ""
        return (user?.subscription?.renewalDate ?: user?.subscription?.endDate
        ?: user?.subscription?.startDate)?.let { java.text.DateFormat.getDateInstance().format(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cell_setting_with_image
    }

    // The chevron is hidden only on the subscription row of an active subscriber. The device row
    // always shows it.
    fun getChevronVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.DEVICE_STATUS -> View.VISIBLE
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                if (user?.subscription?.isActive != true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    // Preview users lose the device image. populateView then moves the title to the left edge.
    fun getImageVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.DEVICE_STATUS -> {
                if (user?.preview != true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                View.VISIBLE
            }
        }
    }

    // The date appears only for an active subscription. populateView also uses this value to pick
    // the row height.
    fun getDateVisibility(item: DeviceStatusType): Int {
        return when (item) {
            DeviceStatusType.DEVICE_STATUS -> {
                View.GONE
            }
            DeviceStatusType.SUBSCRIPTION_STATUS -> {
                if (user?.subscription?.isActive == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    // The fields must be assigned before any helper runs, because every helper reads them.
    override fun populateView(status: DeviceStatusType, payload: Map<String, *>) {
        user = payload["KEY_USER"] as? UserProfile
        device = payload["KEY_DEVICE"] as? HapticDeviceController
        // A missing or non-Boolean flag counts as no issue.
        val deviceInIssue = payload["KEY_DEVICE_ISSUE"] as? Boolean ?: false
        v.lblTitle.text = getTitle(status)
        v.imgSetting.setImageResource(getStatusIcon(status, deviceInIssue))
        v.lblSubtitle.text = getSubtitle(status)
        // The listener is set again on each bind, so a click reports the status of the current
        // binding.
        v.setOnClickListener {
            itemClickListener.onItemClicked(status, emptyMap<String, Any>())
        }
        val visibility = getDateVisibility(status)
        v.lblDate.visibility = visibility
        // Text is written only when the label is visible.
        if (visibility == View.VISIBLE) {
            v.lblDate.text = getRenewalDate()
        }
        v.imgSetting.visibility = getImageVisibility(status)
        if (v.imgSetting.visibility == View.GONE) {
            // Layout-param margins are in pixels, so 80 is a raw pixel value.
            val params = v.lblTitle.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = 80
            v.lblTitle.layoutParams = params
            v.lblTitle.requestLayout()
        }
        v.chevronProfile.visibility = getChevronVisibility(status)
        // Heights are in pixels: 234 without the date line and 324 with it.
        val height = if (visibility == View.GONE) 234 else 324
        v.layoutParams.height = height
        v.requestLayout()
    }
}
