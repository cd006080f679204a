package com.ixrira.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that shows every touch to a listener before its children get it; the
 * listener only inspects, it never consumes.
 */
class TouchListenerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var inspectTouchListener: View.OnTouchListener? = null

    fun setOnInspectTouchListener(listener: View.OnTouchListener?) {
        inspectTouchListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        inspectTouchListener?.onTouch(this, ev)
        return super.onInterceptTouchEvent(ev)
    }
}
