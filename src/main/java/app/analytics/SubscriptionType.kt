/*
 * Classifies a subscription for analytics as monthly, annual, trial or none, each with a lowercase
 * label.
 */
package app.analytics

import com.ixrira.app.domain.model.Subscription

sealed class SubscriptionType {
    object Monthly : SubscriptionType()
    object Annual : SubscriptionType()
    object Trial : SubscriptionType()
    object None : SubscriptionType()

    fun getSubscriptionName() = when (this) {
        is Monthly -> "monthly"
        is Annual -> "annual"
        is Trial -> "trial"
        is None -> "none"
    }

    companion object {
        /**
         * Checks productId substrings case-sensitively in the order annual, monthly, trial, so a
         * SKU containing both "annual" and "trial" is Annual. A null subscription, a null
         * productId or no match gives None.
         */
        fun fromSubscription(subscription: Subscription?): SubscriptionType {
            return subscription?.let {
                it.productId?.let { sku ->
                    when {
                        sku.contains("annual") -> Annual
                        sku.contains("monthly") -> Monthly
                        sku.contains("trial") -> Trial
                        else -> None
                    }
                }
            } ?: None

        }
    }

}
