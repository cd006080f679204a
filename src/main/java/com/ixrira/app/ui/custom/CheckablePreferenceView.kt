/*
 * Holds the on or off state in the checked field and uses the switch only to display it. The
 * field, not the switch, is what isChecked returns.
 */
package com.ixrira.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A preference row: a title (android:text) and a switch. A tap flips the state and reports it to
 * the toggle listener; setChecked only shows a state and reports nothing.
 */
class CheckablePreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val switch = SwitchCompat(context)
    private var checked = false
    private var toggleListener: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Reads android:text from the layout; index 0 is that attribute's place in the one-item
        // array, and recycle returns the typed array.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        title.text = a.getText(0)
        a.recycle()
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A switch that is not clickable leaves every tap to the row, so the click listener below
        // sees every toggle.
        switch.isClickable = false
        addView(switch)
        setOnClickListener {
            checked = !checked
            refresh()
            toggleListener?.invoke(checked)
        }
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        switch.isChecked = checked
    }

    fun isChecked(): Boolean = checked

    /** Shows the stored state on the switch again. */
    fun refresh() {
        switch.isChecked = checked
    }

    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        toggleListener = listener
    }
}
