/*
 * Small helpers for views and text: alpha fades that also set visibility, a truncation check on a
 * TextView's last line, splitting milliseconds into seconds and minutes, and choosing a visibility
 * constant. A text-change stream is debounced and delivered on the main thread. shareMeditation
 * builds a Branch short link for a meditation, shows an optional progress view while the link is
 * generated, then opens the system share chooser with the link or shows an error toast.
 */
@file:JvmName("ViewHelpersKt")

package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.auth.DeepLinkManager
import app.meditation.entity.Meditation
import com.ixrira.app.R
import com.ixrira.app.domain.DeepLink
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Animates this view from [View.GONE] or [View.INVISIBLE] to [View.VISIBLE].
 */
fun View.fadeIn(duration: Long = 350L, listener: Animator.AnimatorListener? = null) {
	// Cancelling first lets the new alpha target and listener replace any fade in progress; alpha
	// is not reset, so the fade starts from the current alpha.
	animate().cancel()
	visibility = View.VISIBLE
	animate()
		.alpha(1f)
		.setDuration(duration)
		.setListener(listener)
}

/**
 * Animates this view from [View.VISIBLE] to [View.INVISIBLE].
 */
fun View.fadeOut(duration: Long = 350L) {
	animate().cancel()
	animate()
		.alpha(0f)
		.setDuration(duration)
		.setListener(object : AnimatorListenerAdapter() {
		override fun onAnimationEnd(animation: Animator) {
			// Visibility changes only once the fade ends, and INVISIBLE keeps the view's layout
			// space.
			visibility = View.INVISIBLE
		}
	})
}

/**
 * Used to change the visibility of views. If updateUi is true the view fades in, else it fades out,
 * both with the default duration.
 */
fun View.updateVisibility(updateUi: Boolean) {
	return if (updateUi) {
		fadeIn()
	} else {
		fadeOut()
	}
}

val TextView.isTruncated: Boolean
	get() {
		val lines = layout?.lineCount ?: 0
		// Only the last line is checked for ellipsis; a null layout, meaning the text is not laid
		// out yet, gives false.
		return lines > 0 && (layout?.getEllipsisCount(lines - 1) ?: 0) > 0
	}

fun toMinutesAndSeconds(milliseconds: Long): Pair<Long, Long> {
	// The pair is seconds first, then minutes, with hours dropped: 3,725,000 ms is 3725 s, giving
	// 5 seconds and 62 minutes, which wraps to 2, so the result is (5, 2).
	val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
	val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
	return seconds to minutes
}

/**
 * visible takes precedence; gone only decides between GONE and INVISIBLE when the view is hidden.
 */
fun visibilityFor(visible: Boolean, gone: Boolean = false): Int = when {
	visible -> View.VISIBLE
	gone -> View.GONE
	else -> View.INVISIBLE
}

/**
 * The text already present at subscription is skipped, and an event is emitted only after 250 ms
 * without further changes.
 */
fun TextView.standardTextSubscribe(): Observable<TextViewAfterTextChangeEvent> = this.afterTextChangeEvents()
	.skipInitialValue()
	.debounce(250L, TimeUnit.MILLISECONDS)
	.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

fun shareMeditation(deepLinkManager: DeepLinkManager, launchingActivity: Activity, meditation: Meditation, dialog: View? = null) {
	dialog?.let { it.isVisible = true }
	val branchCallback = object: io.branch.referral.Branch.BranchLinkCreateListener {
		override fun onLinkCreate(url: String?, error: io.branch.referral.BranchError?) {
			// The progress view is hidden whether link creation succeeds or fails.
			dialog?.let { it.isVisible = false }
			// When there is neither an error nor a URL, nothing is shown.
			if (error != null) {
				timber.log.Timber.e("Branch SDK error while generating share meditation link: ${error.message}")
				Toast.makeText(launchingActivity, R.string.share_meditation_error,
					Toast.LENGTH_SHORT).show()
			} else if (url != null) {
				ShareCompat.IntentBuilder.from(launchingActivity)
					.setType("text/plain")
					.setChooserTitle(R.string.share_title)
					.setText(url)
					.startChooser()
			}
		}
	}

	val props = io.branch.referral.util.LinkProperties()

		io.branch.indexing.BranchUniversalObject()
			.setCanonicalIdentifier("${DeepLink.Type.MEDITATION.name.lowercase()}/${meditation.id}")
			.setTitle(meditation.descriptionText)
			.setContentDescription("Check this meditation out")
			.setContentImageUrl(meditation.coverUrl)
			.generateShortUrl(launchingActivity ,props, branchCallback)
}
