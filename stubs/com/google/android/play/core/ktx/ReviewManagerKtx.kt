/*
 * Stand-in for Play core's Kotlin extensions over the review stand-in.
 */
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Reads the task's result at once, where Play's extension suspends until the task completes.
 */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().result

suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).result
}
