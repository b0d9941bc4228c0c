/*
 * Shows one dot and, for each segment, runs a pair of animators, each aimed at one pixel
 * coordinate of the segment's corner, over the segment's duration. It redraws on every frame and
 * notifies the listener when the set ends. reset cancels any running set and puts the dot in the
 * centre at full alpha. setup must run first, and the dot stays invisible until reset because
 * setup leaves its alpha at 0.
 */
package com.bribetra.dot.face.liveness.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;

import com.bribetra.dot.face.liveness.liveness.PositionSegment;
import com.bribetra.dot.face.ui.DrawableHolder;

public class MovingDotView extends BaseGazeView {

    public DrawableHolder dot;

    public MovingDotView(Context context) {
        super(context);
    }

    @Override
    public void reset() {

        // Removing listeners before cancel keeps the cancelled set from reporting a finished
        // transition.
        if(animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

        placeDot(dot, toScreenPoint(new PointF(0.5f,0.5f)));
        dot.setAlpha(255);

        invalidate();
    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            invalidate();
        }
    };

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

            if(getListener() != null){
                getListener().onTransitionFinished();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

            // not used
        }
    };

    public AnimatorSet animator;
    @Override
    public void show(final PositionSegment segment) {

        if(animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

        // Pixel target for the corner; for example, BOTTOM_RIGHT maps to the view size minus the
        // dot size.
        final Point screenPoint = toScreenPoint(segment.position.getPoint());

        final ObjectAnimator xPathAnim = ObjectAnimator.ofInt(dot, "", screenPoint.x);
        final ObjectAnimator yPathAnim = ObjectAnimator.ofInt(dot, "", screenPoint.y);

        // One update listener is enough because both animators share the set's duration.
        yPathAnim.addUpdateListener(updateListener);

        animator = new AnimatorSet();
        animator.playTogether(xPathAnim, yPathAnim);
        animator.setDuration(segment.duration);
        animator.addListener(animatorListener);

        animator.start();
    }

    @Override
    public void setup(int dotDrawableResourceId) {

        super.setup(dotDrawableResourceId);

        // The shared drawable itself is used, not a copy. Its bounds are fixed at the origin with
        // the intrinsic size because onDraw translates to the holder's position.
        getDrawable().setBounds(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

        dot = DrawableHolder.of(getDrawable());

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(dot != null ){
            canvas.translate(dot.getX(), dot.getY());
            dot.getDrawable().draw(canvas);
            canvas.translate(-dot.getX(), -dot.getY());
        }
    }
}
