/*
 * Adds EditText extensions that ask the system InputMethodManager to hide or show the soft
 * keyboard for that field.
 */
package app.ui.verifycode

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Functions for hiding and showing the keyboard
 */

    fun EditText.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing 0 means no extra hide flags are set.
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    fun EditText.showKeyboard() {
        // Focus is taken first because the keyboard is shown for the view that has input focus.
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
