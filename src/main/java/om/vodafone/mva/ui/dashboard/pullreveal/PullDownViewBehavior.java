/*
 * Coordinator behavior, based on the app-bar scrolling view behavior, that turns nested scrolling
 * of the content into a pull gesture driven through a PullController. Every callback first
 * requires getAllowPull() to be true and getAnimating() to be false. While the controller is
 * PULLED_UP and isAtBottom() holds, negative leftover scroll starts a pull: the first such event
 * notifies the listener with PULL_DOWN, posts PULLING, marks the controller pulled and moves it.
 * Later deltas go to moveBy or moveByClamped until onStopNestedScroll calls settle. Events this
 * class does not handle go to the superclass.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.g0;

public final class PullDownViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * All pull state lives in this controller; the behavior keeps no other fields.
     */
    public final PullController pullHelper;

    public PullDownViewBehavior(Context context, AttributeSet attrs, PullController pullHelper) {
        super(context, null);
        g0.k(pullHelper, "pullHelper");
        this.pullHelper = pullHelper;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        g0.k(target, "target");

        // Returning true consumes the fling, so the scrolling child does not fling while a pull is
        // in progress.
        return pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getPulled();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        g0.k(target, "target");
        g0.k(consumed, "consumed");
        // Pre-scroll runs before the child scrolls, so consuming dy here keeps the list still
        // while the pulled view moves.
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating()) {
            PullController.PullState state = pullHelper.getState();
            if (state == PullController.PullState.PULLED_UP) {
                if (pullHelper.getPulled()) {
                    // All of dy is consumed. Example: dy -15 goes to moveBy(-15), dy 15 goes to
                    // moveByClamped(15), and dy 0 is consumed with no move.
                    consumed[1] = dy;
                    if (dy < 0) {
                        pullHelper.moveBy(dy);
                    } else if (dy > 0) {
                        pullHelper.moveByClamped(dy);
                    }
                }
            } else if (pullHelper.getPulled() && state == PullController.PullState.PULLED_DOWN) {
                // swallow the scroll and settle once it stops
                pullHelper.setEnabled(true);
                // Setting enabled here is what lets onStopNestedScroll settle in a state other
                // than PULLED_UP.
                consumed[1] = dy;
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        g0.k(target, "target");
        g0.k(consumed, "consumed");

        boolean handled;
        // Unconsumed scroll is the part the child could not use, so it is nonzero only once the
        // content has reached an end.
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.getState() == PullController.PullState.PULLED_UP) {
            boolean canPull = pullHelper.isAtBottom();
            handled = true;
            if (canPull && dyUnconsumed < 0) {
                // The listener call and the PULLING state happen only on the first event of a
                // pull; later events just move.
                if (!pullHelper.getPulled()) {
                    PullStateListener listener = pullHelper.getListener();
                    if (listener != null) {
                        listener.onPullAction(PullController.PullDirection.PULL_DOWN);
                    }
                    pullHelper.getStateData().setValue(PullController.PullState.PULLING);
                }
                pullHelper.setPulled(true);
                // computeRange runs before every moveBy on this path, so the range is recomputed
                // at each step and not only at the start.
                pullHelper.computeRange();
                pullHelper.moveBy(dyUnconsumed);
            } else if (canPull && pullHelper.getPulled() && dyUnconsumed > 0) {
                pullHelper.moveByClamped(dyUnconsumed);
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // Unhandled events go to ScrollingViewBehavior so that normal app-bar scrolling keeps
        // working.
        if (!handled) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        g0.k(directTargetChild, "directTargetChild");
        g0.k(target, "target");

        // Returning true subscribes this behavior to the rest of the gesture; shouldStartPull
        // makes the decision from axes and type.
        return pullHelper.getAllowPull() && !pullHelper.getAnimating() && pullHelper.shouldStartPull(axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        g0.k(target, "target");
        // In PULLED_UP, settle is called even if no pull started. In other states it is called
        // only when onNestedPreScroll set enabled, and the flag is cleared first so the next
        // gesture does not reuse it.
        if (pullHelper.getAllowPull() && !pullHelper.getAnimating()) {
            if (pullHelper.getState() == PullController.PullState.PULLED_UP) {
                pullHelper.settle();
            } else if (pullHelper.getEnabled()) {
                pullHelper.setEnabled(false);
                pullHelper.settle();
            }
        }
    }
}
