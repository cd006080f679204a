/*
 * Onboarding states: four singletons, plus Groups, which carries an optional group id and a
 * new-group flag.
 */
package app.di

sealed class OnboardingState {
    object Empty : OnboardingState()
    object Loading : OnboardingState()
    object Idle : OnboardingState()
    object Failed : OnboardingState()

    data class Groups(val groupId: String? = null, val newGroup: Boolean? = false) : OnboardingState()
}
