package com.ixrira.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ixrira.app.infrastructure.coreapi.group.GroupMember
import kotlin.math.min

/**
 * A group member's round avatar: the photo when the member has one, else the initials on a circle
 * of the member's avatarColor.
 */
class GroupMemberAvatarView : AppCompatImageView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    private var initials: String? = null

    fun setMemberAvatar(member: GroupMember) {
        val photoUrl = member.photoUrl
        if (!photoUrl.isNullOrEmpty()) {
            initials = null
            Glide.with(context).load(photoUrl).circleCrop().into(this)
        } else {
            Glide.with(context).clear(this)
            setImageDrawable(null)
            initials = member.getInitials()
            circlePaint.color = member.avatarColor
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val text = initials
        if (text == null) {
            super.onDraw(canvas)
            return
        }
        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        textPaint.textSize = radius * 0.8f
        // Centred vertically on the text's own bounds between ascent and descent
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, y, textPaint)
    }
}
