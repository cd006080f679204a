/*
 * Gives each app screen a readable title through toString and turns a title back into a Screen
 * through fromTitle. The two mappings must stay in step. The when in toString is exhaustive, so a
 * new constant will not compile without a title, but fromTitle falls back to Onboarding for any
 * title it does not list.
 */
package app.meditation.player

enum class Screen {
    Home, Onboarding, Recommendation, Library, Preferences, Settings, Instructor, PromoSubcategory,
    PostMeditation, DevicePairing, GroupActivityFeed, GroupInviteNotification;

    override fun toString(): String = when (this) {
        Home -> "Home Page"
        Onboarding -> "Onboarding"
        Recommendation -> "Recommendation"
        Library -> "Content Library"
        Preferences -> "Preferences"
        Settings -> "Settings"
        Instructor -> "Instructor"
        PromoSubcategory -> "Promo Subcategory"
        DevicePairing -> "Device Pairing"
        PostMeditation -> "Post Meditation"
        GroupActivityFeed -> "Group Activity Feed"
        GroupInviteNotification -> "Group Invite Notification"
    }

    companion object PARSER {
        /**
         * The match is exact and case-sensitive, so "home page" or an unknown title returns
         * Onboarding.
         */
        fun fromTitle(value: String): Screen = when (value) {
            "Home Page" -> Home
            "Onboarding" -> Onboarding
            "Recommendation" -> Recommendation
            "Content Library" -> Library
            "Preferences" -> Preferences
            "Settings" -> Settings
            "Instructor" -> Instructor
            "Promo Subcategory" -> PromoSubcategory
            "Device Pairing" -> DevicePairing
            "Post Meditation" -> PostMeditation
            "Group Activity Feed" -> GroupActivityFeed
            // This branch matches against the toString() result, "Group Invite Notification",
            // which is evaluated at runtime rather than written as a literal.
            GroupInviteNotification.toString() -> GroupInviteNotification
            else -> Onboarding
        }
    }
}
