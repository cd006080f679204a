/*
 * Draws a donut chart in which a calm arc and a focus arc start on either side of the top of a
 * background ring and run in opposite directions, sharing a span sized by their common time.
 * Assigning data rebuilds both gradient shaders. It then either animates the arcs growing from
 * zero length or draws them at full length at once. A size change first recomputes the drawing
 * rectangle and stroke width and then the shaders, because arc angles and gradient rotations
 * depend on both. Each sweep is shortened by the angle its two round caps add, so that the arc
 * plus its caps matches the percentage.
 */
package com.ixrira.app.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.ixrira.app.R
import kotlin.math.PI
import kotlin.math.min

class DonutChartView : View {

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    {
        init(attrs)
    }

    /**
     * The shaders are rebuilt here because their rotation depends on the overlap. With null,
     * onDraw shows only the background ring.
     */
    var data: ChartData? = null
    set(value) {
        field = value
        updatePaints()
        if (value != null && animationEnabled) {
            playAnimation()
        } else {
            currentAnimationFraction = 1f
            invalidate()
        }
    }

    /**
     * Filled from index 0 of the DonutChartView styleable in init, defaulting to true. It is read
     * only when data is assigned.
     */
    var animationEnabled = true

    /**
     * Uses the stroke style, so renderBack draws a ring track rather than a filled disc.
     */
    private lateinit var backgroundPaint: Paint

    private lateinit var calmPaint: Paint
    private lateinit var focusPaint: Paint

    /**
     * Colors and stop positions for each arc's SweepGradient, built once in init and turned into
     * shaders by updatePaints.
     */
    private lateinit var calmPaintGradientColors: Pair<IntArray, FloatArray>
    private lateinit var focusPaintGradientColors: Pair<IntArray, FloatArray>

    private var drawingArea: RectF = RectF()
    /**
     * Equals 20% of the smaller side. It stays 0 until the first onSizeChanged, so paints made in
     * init have width 0 until updatePaints runs.
     */
    private var strokeSize: Float = 0f
    private var currentAnimator: ValueAnimator? = null

    /**
     * Scales both sweeps in drawArc, from 0 (no arc) up to 1 (full length).
     */
    private var currentAnimationFraction: Float = 0f

    /**
     * Insets by half the stroke so the stroked circle fits. For 500x300, the stroke is 60 and the
     * rect is (130, 30, 370, 270), giving a radius of 120.
     */
    private fun calculateDrawingArea(width: Int, height: Int) {
        val diameter = min(width, height)
        strokeSize = diameter * STROKE_RATIO
        val stroke = strokeSize / 2f
        val horizontalOffset = (width - diameter) / 2f + stroke
        val verticalOffset = (height - diameter) / 2f + stroke
        drawingArea = RectF(
            horizontalOffset,
            verticalOffset,
            width - horizontalOffset,
            height - verticalOffset
        )
    }

    private fun drawArc(
        canvas: Canvas,
        paint: Paint,
        chartType: ChartType
    ) {
        val startAngle = getStartAngle(chartType)
        // A too-short arc gets a tiny sweep, so its round caps still render as a dot.
        val sweepAngle = getSweepAngle(chartType).let { if (it == NO_VALUE) 0.1f else it }
        val animatedSweepAngle = sweepAngle * currentAnimationFraction
        // Calm uses a negative sweep (counterclockwise) and focus a positive one, so the two arcs
        // cross the top in opposite directions.
        canvas.drawArc(
            drawingArea,
            startAngle,
            if (chartType == ChartType.CALM) -animatedSweepAngle else animatedSweepAngle,
            false,
            paint
        )
    }

    /**
     * With overlap 0.1 the offset is 18°. Calm starts at 288° minus one cap angle and focus at
     * 252° plus one cap angle, so their cap edges bound a 36° shared span, which is 10% of the
     * circle.
     */
    private fun getStartAngle(chartType: ChartType): Float {
        val data = this.data ?: return START_ANGLE
        var offsetAngle = 180 * data.overlapTimePercentage
        // For an arc shown as a dot, the offset is scaled to the cap span instead of half the
        // circle, keeping the dot close to the top.
        if (getSweepAngle(chartType) == NO_VALUE) {
            offsetAngle = (2 * getCapAngle()) * data.overlapTimePercentage
        }
        val startAngle = if (chartType == ChartType.CALM) START_ANGLE + offsetAngle
            else START_ANGLE - offsetAngle
        // Moving the start inward by one cap angle makes the rounded end land exactly on 270° ±
        // offset.
        return if (chartType == ChartType.CALM) startAngle - getCapAngle() else startAngle + getCapAngle()
    }

    private fun getCapAngle() : Float {
        // Gives the angle that half the stroke covers along the circumference. With radius 120 and
        // stroke 60 this is 360 × 30 / 753.98 ≈ 14.3°.
        return 360 * ((strokeSize / 2) / (2 * PI.toFloat() * getDrawingRadius()))
    }

    private fun getDrawingRadius() = drawingArea.width() / 2

    // Returns NO_VALUE when the arc is shorter than its two rounded caps.
    private fun getSweepAngle(chartType: ChartType): Float {
        val percentage = data?.let {
            if (chartType == ChartType.CALM) it.calmTotalPercentage else it.focusTotalPercentage
        }
        // For example, 0.5 gives 180 − 28.6 = 151.4°, and 0.05 gives 18°, which is below 28.6, so
        // it yields NO_VALUE.
        return if (percentage == null || percentage == 0f) 0f else
            (360 * percentage)
                .let { if (it >= (2 * getCapAngle())) it - (2 * getCapAngle()) else NO_VALUE }
    }

    private fun init(attrs: AttributeSet?) {
        backgroundPaint = preparePaint().apply {
            color = resources.getColor(R.color.donut_chart_back_color, null)
        }
        calmPaint = preparePaint()
        focusPaint = preparePaint().apply {
            // Focus is drawn after calm, so where the arcs overlap the multiply mode blends both
            // colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                blendMode = BlendMode.MULTIPLY
            } else {
                @Suppress("DEPRECATION")
                xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            }
        }
        // The end color comes first because calm runs counterclockwise from the gradient's zero
        // angle, which passes through the top stop first.
        val calmColors = intArrayOf(
            ContextCompat.getColor(context, R.color.donut_chart_calm_end),
            ContextCompat.getColor(context, R.color.donut_chart_calm_start)
        )
        val calmPositions = floatArrayOf(0f, 1f)
        calmPaintGradientColors = Pair(calmColors, calmPositions)

        val focusColors = intArrayOf(
            ContextCompat.getColor(context, R.color.donut_chart_focus_start),
            ContextCompat.getColor(context, R.color.donut_chart_focus_mid),
            ContextCompat.getColor(context, R.color.donut_chart_focus_end)
        )
        val focusPositions = floatArrayOf(0f, 0.5f, 1f)
        focusPaintGradientColors = Pair(focusColors, focusPositions)

        if (attrs != null) {
            val params = context.theme.obtainStyledAttributes(
                attrs, R.styleable.DonutChartView, 0, 0
            )
            animationEnabled = params.getBoolean(0, true)
            params.recycle()
        }
    }

    private fun playAnimation() {
        // Cancelling the previous animator stops two listeners from writing the fraction at once.
        currentAnimator?.let {
            it.cancel()
            currentAnimator = null
        }

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = ANIMATION_DELAY
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            // Each frame stores the fraction and redraws, and drawArc scales the sweeps by it.
            addUpdateListener {
                currentAnimationFraction = it.animatedFraction
                invalidate()
            }
        }

        currentAnimator = animator
        animator.start()
    }

    /**
     * The stroke width is whatever strokeSize holds at the time of the call, and updatePaints
     * overwrites it later.
     */
    private fun preparePaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeSize
        strokeCap = Paint.Cap.ROUND
    }

    private fun renderBack (canvas: Canvas) {
        val centerX = drawingArea.centerX()
        val centerY = drawingArea.centerY()
        // Uses the same radius as the arcs, so the track lies directly under them.
        val radius = getDrawingRadius()
        canvas.drawCircle(
            centerX,
            centerY,
            radius,
            backgroundPaint
        )
    }

    private fun renderCharts(
        canvas: Canvas
    ) {
        // Calm is drawn first so focus blends over it.
        data?.let {
            drawArc(canvas, calmPaint, ChartType.CALM)
            drawArc(canvas, focusPaint, ChartType.FOCUS)
        }
    }

    /**
     * Must rerun after any change to data or size, because start angles and cap angles depend on
     * both.
     */
    private fun updatePaints() {
        with(backgroundPaint) {
            strokeWidth = this@DonutChartView.strokeSize
        }

        with(calmPaint) {
            strokeWidth = this@DonutChartView.strokeSize
            val centralX = drawingArea.centerX()
            val centralY = drawingArea.centerY()
            val shader = SweepGradient(
                centralX,
                centralY,
                calmPaintGradientColors.first,
                calmPaintGradientColors.second
            )
            val matrix = Matrix()

            // Adding the cap back gives 270° + offset, which is the calm arc's outer cap edge, so
            // the gradient's stop at 0 sits there.
            val rotateAngle = getStartAngle(ChartType.CALM) + getCapAngle()
            matrix.postRotate(rotateAngle, drawingArea.centerX(), drawingArea.centerY())

            shader.setLocalMatrix(matrix)
            setShader(shader)
        }

        with(focusPaint) {
            strokeWidth = this@DonutChartView.strokeSize
            val centralX: Float = drawingArea.centerX()
            val centralY: Float = drawingArea.centerY()
            val shader = SweepGradient(
                centralX,
                centralY,
                focusPaintGradientColors.first,
                focusPaintGradientColors.second
            )
            val matrix = Matrix()

            // Likewise this gives 270° − offset, where focus's first color begins.
            val rotateAngle = getStartAngle(ChartType.FOCUS) - getCapAngle()
            matrix.postRotate(rotateAngle, drawingArea.centerX(), drawingArea.centerY())

            shader.setLocalMatrix(matrix)
            setShader(shader)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is drawn first so the arcs cover the track.
        canvas?.let {
            renderBack(it)
            renderCharts(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The area must be set before updatePaints, which reads its center and radius.
        calculateDrawingArea(w, h)
        updatePaints()
    }

    companion object {
        private const val STROKE_RATIO = 0.2f
        private const val START_ANGLE = 270f
        /**
         * A real sweep is never negative, so this marker cannot collide with one.
         */
        private const val NO_VALUE = -1f

        private const val ANIMATION_DELAY = 250L
        private const val ANIMATION_DURATION = 500L
    }

    /**
     * All values are fractions of a full circle, from 0 to 1. For example, 0.3 calm-only with 0.1
     * overlap gives a calm total of 0.4, which is 144° before cap correction.
     */
    data class ChartData(
        val calmOnlyTimePercentage: Float,
        val focusOnlyTimePercentage: Float,
        val overlapTimePercentage: Float
    ) {
        val calmTotalPercentage = calmOnlyTimePercentage + overlapTimePercentage
        val focusTotalPercentage = focusOnlyTimePercentage + overlapTimePercentage
    }

    enum class ChartType {
        CALM,
        FOCUS
    }
}
