/*
 * Activity helpers for hiding the soft keyboard, toggling the fullscreen system UI flag and
 * replacing fragments. The two fullscreen functions check the flag first and flip it with xor only
 * when that changes the state, so calling either one twice leaves the second call with nothing to
 * do.
 */
@file:JvmName("ActivityUtilsKt")

package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Activity.hideKeyboard() {
	// With no focused view, a new View created here is used; it is not attached to a window, so
	// its window token is null.
	val focusedView = this.currentFocus ?: View(this)
	(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
		focusedView.windowToken, 0
	)
}

fun Activity.toFullscreen() {
	val decorView: View = window.decorView
	val uiOptions = decorView.systemUiVisibility
	val mode = View.SYSTEM_UI_FLAG_FULLSCREEN

	// If the flag is already set, xor would clear it, so the function returns early instead.
	if (uiOptions and mode == mode) return

	val newUiOptions = uiOptions xor mode
	window.decorView.systemUiVisibility = newUiOptions
}

fun Activity.exitFullscreen() {
	val decorView: View = window.decorView
	val uiOptions = decorView.systemUiVisibility
	val mode = View.SYSTEM_UI_FLAG_FULLSCREEN

	// Mirror of toFullscreen: returns when the flag is already clear, so xor here only ever clears
	// it.
	if (uiOptions and mode != mode) return

	val newUiOptions = uiOptions xor mode
	window.decorView.systemUiVisibility = newUiOptions
}

// Replaces the fragment in the given container, optionally adding the transaction to the back stack.
fun FragmentActivity.showFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
	supportFragmentManager.beginTransaction().replace(containerId, fragment).apply {
		// Without a back stack entry, pressing back does not restore the replaced fragment.
		if (addToBackStack) {
			addToBackStack(null)
		}
	}.commit()
}
