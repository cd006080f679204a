package com.ixrira.app.ui.custom

// TEMPORARY local scaffold (never committed)
class HRChartView {
    data class Entry(val x: Float, val y: Float)
}
