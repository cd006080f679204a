package app.group.feed

import java.util.Date

/**
 * A GroupFeedItem represents a single item on a group's feed, which is composed of a group feed
 * event and some metadata (e.g. when the event was)
 *
 * @param timestamp the timestamp of the event
 * @param feedEvent a GroupFeedEvent
 */
data class GroupFeedItem(
    val timestamp: Date,
    val feedEvent: GroupFeedEvent? = null
)
