/*
 * Applies each frame of a pull animation: the animated value becomes the pulled view's
 * translationY, and its share of pullRange moves the children, progress and listener.
 */
package om.vodafone.mva.ui.dashboard.pullreveal

import android.animation.ValueAnimator

class PullAnimatorListener(val controller: PullController) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        controller.pulledView.translationY = animation.animatedValue as Float
        val fraction = (animation.animatedValue) as Float / controller.pullRange
        controller.translateChildren(fraction)
        controller.updateProgress(fraction)
        controller.listener?.onPullProgress(fraction)
    }
}
