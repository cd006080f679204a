/*
 * Stacks two full-size children: the initials circle underneath and the photo on top, since it is
 * added second. setMemberAvatar always sets the color and initials. It then either loads the URL
 * into a visible photo view or hides that view so the circle shows through.
 */
package com.ixrira.app.ui.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.loadImageWithAuth
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrira.app.infrastructure.coreapi.group.GroupMember

/**
 * A group member's round avatar: the member's photo when there is one, else the initials on a
 * circle in the member's avatarColor.
 */
class GroupMemberAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This one drawable is the initials background, so setColor recolors the circle for each
     * member.
     */
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    private val initialsView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        background = circle
    }

    private val photoView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMemberAvatar(member: GroupMember) {
        circle.setColor(member.avatarColor)
        initialsView.text = member.getInitials()
        val url = member.photoUrl
        if (url.isNullOrEmpty()) {
            // Clearing cancels any load still running for an earlier member, so a late photo
            // cannot appear over these initials.
            Glide.with(this).clear(photoView)
            photoView.visibility = GONE
        } else {
            photoView.visibility = VISIBLE
            // The circle crop makes the photo round, matching the initials circle it covers.
            Glide.with(this).loadImageWithAuth(url)
                .apply(RequestOptions.circleCropTransform())
                .into(photoView)
        }
    }
}
