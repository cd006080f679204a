/*
 * Lists the analytics screens as singleton objects, each with a fixed display name.
 */
package app.analytics

sealed class ScreenType {
    object MeditationScreen : ScreenType()
    object ExploreScreen : ScreenType()
    object HistoryScreen : ScreenType()
    object ProfileScreen : ScreenType()
    object ClosingRitualScreen : ScreenType()
    object PostMeditationScreen : ScreenType()
    object HomeMeditationScreen : ScreenType()

    /**
     * Because the when is exhaustive over the sealed class, any new subtype must be added here
     * before the code compiles.
     */
    fun getScreenName() = when (this) {
        is MeditationScreen -> "MeditationScreen"
        is ExploreScreen -> "ExploreScreen"
        is HistoryScreen -> "HistoryScreen"
        is ProfileScreen -> "ProfileScreen"
        is ClosingRitualScreen -> "ClosingRitualScreen"
        is PostMeditationScreen -> "PostMeditationScreen"
        is HomeMeditationScreen -> "HomeMeditationScreen"
    }
}
