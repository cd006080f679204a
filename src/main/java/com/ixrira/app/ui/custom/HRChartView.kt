/*
 * A View that only adds the three standard constructors and the Entry point type; it overrides no
 * drawing.
 */
package com.ixrira.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

class HRChartView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // One chart point: x is the time, y the heart rate
    data class Entry(val x: Float, val y: Float)
}
