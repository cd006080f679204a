/*
 * Builds argument-free navigation actions for onboarding steps such as account creation, account
 * lookup, pairing, goals, reminders and next steps. Each factory wraps one R.id action id in
 * ActionOnlyNavDirections, so the navigation graph, not the caller, decides where that action
 * leads. The private constructor leaves only the companion functions.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class OnboardingDirections private constructor() {
    companion object {
        fun actionToCreateAccount(): NavDirections = ActionOnlyNavDirections(R.id.to_create_account)

        fun actionToExperiences(): NavDirections = ActionOnlyNavDirections(R.id.to_experiences)

        fun actionToFindAccount(): NavDirections = ActionOnlyNavDirections(R.id.to_find_account)

        fun actionToFirstMeditation(): NavDirections = ActionOnlyNavDirections(R.id.to_first_meditation)

        fun actionToGoals(): NavDirections = ActionOnlyNavDirections(R.id.to_goals)

        fun actionToNextSteps(): NavDirections = ActionOnlyNavDirections(R.id.to_next_steps)

        fun actionToNoDevice(): NavDirections = ActionOnlyNavDirections(R.id.to_no_device)

        fun actionToPairing(): NavDirections = ActionOnlyNavDirections(R.id.to_pairing)

        fun actionToReminders(): NavDirections = ActionOnlyNavDirections(R.id.to_reminders)
    }
}
