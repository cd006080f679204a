/*
 * Each subclass is one parsed deep link, holding an optional id and the NavTab to show; screen is
 * null when the link names no tab.
 */
package app.analytics

sealed class DeepLink2(val screen: NavTab? = null) {
    class MeditationLink(val id: String) : DeepLink2(NavTab.EXPLORE)
    class InstructorLink(val id: String) : DeepLink2()
    class PromoSubcategoryLink(val id: String) : DeepLink2()
    class UpgradeLink : DeepLink2(NavTab.PROFILE)
    class ProfileLink : DeepLink2(NavTab.PROFILE)
    class ProfileDetailLink(val id: String) : DeepLink2(NavTab.PROFILE)

    class HomeLink : DeepLink2(NavTab.HOME)
    class ExploreLink : DeepLink2(NavTab.EXPLORE)
}
