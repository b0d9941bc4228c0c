/*
 * Generic coordinator behavior that handles pulls in the opposite direction from the pull-down one
 * and acts only while the shared PullController reports PULLED_DOWN. A gesture is accepted only
 * when the target cannot scroll further down, pulling is allowed, no animation is running and
 * shouldStartPull agrees. Positive leftover scroll starts or extends the pull through
 * moveByClamped, and negative scroll while pulled goes to moveBy. Pre-scroll consumes every delta
 * while pulled, and onStopNestedScroll calls settle.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlinx.coroutines.g0;

public final class PullUpViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public final PullController pullHelper;

    public PullUpViewBehavior(Context context, AttributeSet attrs, PullController pullHelper) {
        super(context, null);
        g0.k(pullHelper, "pullHelper");
        this.pullHelper = pullHelper;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        g0.k(target, "target");

        // Returns true while pulled, which consumes the fling before the child can use it.
        return pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getPulled();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        g0.k(target, "target");
        g0.k(consumed, "consumed");

        // Example: dy 10 while pulled sets consumed[1] to 10 and calls moveByClamped(10); dy -10
        // calls moveBy(-10).
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getState() == PullController.PullState.PULLED_DOWN && pullHelper.getPulled()) {
            consumed[1] = dy;
            if (dy < 0) {
                pullHelper.moveBy(dy);
            } else if (dy > 0) {
                pullHelper.moveByClamped(dy);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        g0.k(target, "target");
        g0.k(consumed, "consumed");

        boolean handled;
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getState() == PullController.PullState.PULLED_DOWN) {
            handled = true;
            // Positive leftover scroll means the content was scrolled past its bottom end.
            if (dyUnconsumed > 0) {
                // The first event of a pull notifies PULL_UP and posts PULLING before the pulled
                // flag is set.
                if (!pullHelper.getPulled()) {
                    PullStateListener listener = pullHelper.getListener();
                    if (listener != null) {
                        listener.onPullAction(PullController.PullDirection.PULL_UP);
                    }
                    pullHelper.getStateData().setValue(PullController.PullState.PULLING);
                }
                pullHelper.setPulled(true);
                // Unlike the pull-down path, no computeRange call comes before the move.
                pullHelper.moveByClamped(dyUnconsumed);
            } else if (pullHelper.getPulled() && dyUnconsumed < 0) {
                pullHelper.moveBy(dyUnconsumed);
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // Unhandled events are passed to the base behavior.
        if (!handled) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        g0.k(directTargetChild, "directTargetChild");
        g0.k(target, "target");

        // only start pulling once the target cannot scroll further down
        boolean canScrollVertically = target.canScrollVertically(1);
        // If this returns false, the later nested callbacks for this gesture do not reach the
        // behavior.
        return pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getState() == PullController.PullState.PULLED_DOWN
                && !canScrollVertically && pullHelper.shouldStartPull(axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        g0.k(target, "target");

        // settle runs at the end of each accepted gesture in PULLED_DOWN, whether or not a pull
        // started.
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getState() == PullController.PullState.PULLED_DOWN) {
            pullHelper.settle();
        }
    }
}
