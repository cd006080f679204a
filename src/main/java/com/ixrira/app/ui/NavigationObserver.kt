package com.ixrira.app.ui

import androidx.navigation.fragment.NavHostFragment
import app.di.ConsumableEvent
import app.di.OnboardingState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrira.app.R
import androidx.lifecycle.Observer

class NavigationObserver(private val activity: MainActivity) : Observer<ConsumableEvent<OnboardingState>> {
/**
 * The when is used as a value, so every OnboardingState subtype must map to a tab id.
 */
override fun onChanged(event: ConsumableEvent<OnboardingState>) {
/**
* Extract the content if it hasn't been used yet. If it
* already been used this will return null, and it we won't perform the navigation action
*/
event.consume()?.let { pairActivationState ->
val id = when (pairActivationState) {
is OnboardingState.Idle -> R.id.home
is OnboardingState.Empty -> R.id.library
is OnboardingState.Groups -> R.id.groups
is OnboardingState.Loading -> R.id.journey
is OnboardingState.Failed -> R.id.profile
}

// Stored on both paths, before either the tab switch or the reload.
MainActivity.setCurrentDestination(activity, pairActivationState)

/**
* If the target tab is already selected, the current fragment is reloaded instead
*/
if (activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId != id) {
activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
} else {
// This cast throws if R.id.container holds no fragment or something other than a NavHostFragment.
val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

MainActivity.reloadCurrentFragment(activity, navHostFragment.navController)
}
}
}
}
