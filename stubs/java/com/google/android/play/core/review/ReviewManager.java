// Stand-in for Play's in-app review (com.google.android.play:review, which no registry this build
// uses serves). There is no Play Store on this machine, so asking for a review flow fails, as it
// does on a device without Play.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
