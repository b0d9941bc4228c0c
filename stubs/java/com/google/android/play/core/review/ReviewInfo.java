// Stand-in for Play's in-app review (com.google.android.play:review, which no registry this build
// uses serves): the token of one review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
