package app.rater

import android.app.Activity
import app.di.AnalyticsEvent
import app.di.AppConfigStore
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import timber.log.Timber
import java.util.Calendar

/**
 * Handles app ratings from the user.
 */
class AppRater(private val appConfig: AppConfigStore) {

    /**
     * Keys under which the rater's state is stored in the app config; resetCounters and
     * trackLaunch read and clear these same names.
     */
    companion object {
        // key to use count
        const val KEY_USE_COUNT = "AppRaterUseCnt"

        // key to last app version prompted
        const val KEY_LAST_VERSION_PROMPTED = "appRaterLastAppVersionPrompted"

        // app rater minimum use count
        const val MIN_USE_COUNT = 3

        // key to last prompted date
        const val KEY_LAST_DATE_PROMPTED = "appRaterLastDatePrompted"
    }

    /**
     * Clears all three keys, so the next trackLaunch counts from zero as if no version had ever
     * been prompted.
     */
    fun resetCounters(){
        // remove current use count
        appConfig.remove(KEY_USE_COUNT)

        // remove last app version prompted
        appConfig.remove(KEY_LAST_VERSION_PROMPTED)

        // remove last date prompted
        appConfig.remove(KEY_LAST_DATE_PROMPTED)
    }

    /**
     * Asynchronous: the review info is fetched first, and only its callback launches the review
     * flow.
     */
    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().apply {
            this.addOnCompleteListener(ReviewRequestCallback(manager, activity))
        }
    }

    /**
     * Track app-rating.
     */
    fun markPrompted() {
        // This literal must match the one trackLaunch compares against, or every launch past the
        // minimum prompts again.
        appConfig.putSetting(KEY_LAST_VERSION_PROMPTED, "2.7.1")
        appConfig.putSetting(KEY_LAST_DATE_PROMPTED, Calendar.getInstance().time)
    }

    /**
     * Tracks application launches and determines based on a view parameters, when the user should see a
     * 'Rate This App' prompt.
     */
    fun trackLaunch(activity: Activity) {

        var useCount = appConfig.getInteger(KEY_USE_COUNT) ?: 0

        // A missing or non-String value counts as never prompted.
        val lastVersionPrompted = appConfig.getValue(KEY_LAST_VERSION_PROMPTED) as? String

        appConfig.getDate(KEY_LAST_DATE_PROMPTED)

        // The count restarts only when some version was already prompted and more than
        // MIN_USE_COUNT launches are stored.
        if (lastVersionPrompted != null && useCount > MIN_USE_COUNT) {
            // A version other than the one last prompted restarts the count
            if ("2.7.1" != lastVersionPrompted) {
                useCount = 0
            }
        }

        // Every launch is counted and saved, including the one that prompts.
        useCount++
        appConfig.putSetting(KEY_USE_COUNT, useCount)

        // prompt once enough launches are counted and this version hasn't been prompted yet
        if (useCount >= MIN_USE_COUNT && lastVersionPrompted != "2.7.1") {

            // On a fresh install, launches one and two store counts 1 and 2, and the third reaches
            // 3 and prompts.
            requestReview(activity)
            // Runs straight after the async request starts, so the version is recorded even if
            // fetching the review info later fails.
            markPrompted()
        }
    }

    /**
     * Launches the review flow once the review info request finishes, and reports analytics for
     * the request and for completion.
     */
    private class ReviewRequestCallback(private val reviewManager: ReviewManager, private val activity: Activity): OnCompleteListener<ReviewInfo> {
        object ReviewFlowListener : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                // Fires when the flow ends; the task does not say whether the user actually
                // submitted a review.
                AnalyticsEvent.AppRatingCompleted("2.7.1").report()
            }

        }

        override fun onComplete(request: Task<ReviewInfo>) {
            if (request.isSuccessful) {
                    val reviewInfo = request.result as ReviewInfo
                    AnalyticsEvent.AppRatingRequested("2.7.1").report()
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener(ReviewFlowListener)

                } else {
                // A failed request is only logged and never retried.
                Timber.i("App Rater : Failed to get Object")
                }

            }
    }
}
