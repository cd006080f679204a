/*
 * Holds the app's copy of an account's subscription, usually built from a SubscriptionDto.
 */
package com.ixrira.app.domain.model

import com.ixrira.app.infrastructure.coreapi.account.SubscriptionDto
import java.util.Date

/**
 * The account's subscription as the app keeps it (UserProfile, Store key
 * AVAILABLE_SUBSCRIPTION_INFO).
 */
data class Subscription(
    val active: Boolean?,
    val productId: String?,
    val name: String?,
    val startDate: Date?,
    val endDate: Date?,
    val renewalDate: Date?,
    val statusDescription: String?,
    val billingPeriod: String?
) {
    /**
     * The dto's title becomes name, expiration becomes endDate and type becomes billingPeriod. No
     * start date is taken, so startDate is always null here.
     */
    constructor(dto: SubscriptionDto) : this(
        dto.active,
        dto.productId,
        dto.title,
        null,
        dto.expiration,
        dto.renewal,
        dto.statusDescription,
        dto.type
    )

    /**
     * isActive and planName return active and name unchanged.
     */
    val isActive: Boolean?
        get() = active

    val planName: String?
        get() = name
}
