/*
 * Moves a dot by crossfading two copies of it. show places the hidden copy at the target and fades
 * it in while the visible one fades out; when the fade ends the two swap roles, so fromDot is
 * again the visible one. reset cancels any running fade and shows fromDot in the centre. setup
 * must run first to build both holders, and onDraw paints each holder at its current alpha and
 * position.
 */
package com.bribetra.dot.face.liveness.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bribetra.dot.face.liveness.liveness.PositionSegment;
import com.bribetra.dot.face.ui.DrawableHolder;

public class CrossfadeDotView extends BaseGazeView {

    public DrawableHolder fromDot;
    public DrawableHolder toDot;

    public CrossfadeDotView(Context context) {
        super(context);
    }

    @Override
    public void reset() {
        // Listeners are removed before cancelling so that cancel's end callback does not swap the
        // dots or report a finished transition.
        if(animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

        placeDot(fromDot, toScreenPoint(new PointF(0.5f, 0.5f)));
        fromDot.setAlpha(255);

        toDot.setAlpha(0);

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
            // The swap keeps fromDot as the shown dot and frees the faded one for the next show.
            DrawableHolder temp = fromDot;
            fromDot = toDot;
            toDot = temp;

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

        placeDot(toDot, toScreenPoint(segment.position.getPoint()));

        // With a single value, ObjectAnimator reads the start alpha from the holder, so the fade
        // begins from the dot's current alpha.
        final ObjectAnimator fadeOutAnim = ObjectAnimator.ofInt(fromDot, "alpha", 0);

        final ObjectAnimator fadeInAnim = ObjectAnimator.ofInt(toDot, "alpha", 255);
        // Only the fade-in drives redraws; both fades share one duration and start together, so
        // its frames cover the fade-out too.
        fadeInAnim.addUpdateListener(updateListener);


        animator = new AnimatorSet();
        animator.playTogether(fadeOutAnim, fadeInAnim);
        animator.setDuration(segment.duration);
        animator.addListener(animatorListener);

        animator.start();
    }

    @Override
    public void setup(int dotDrawableResourceId) {

        super.setup(dotDrawableResourceId);

        fromDot = createDotHolder();
        toDot = createDotHolder();
    }

    /**
     * Gives each holder its own drawable so their alphas change independently. A ShapeDrawable
     * copy reuses the shape and colour; any other drawable is cloned from its constant state and
     * mutated so that setAlpha does not reach the source.
     */
    public final DrawableHolder createDotHolder(){

        final Drawable drawable;

        if(getDrawable() instanceof ShapeDrawable) {
            ShapeDrawable sourceDrawable = (ShapeDrawable) getDrawable();
            ShapeDrawable dup = new ShapeDrawable(sourceDrawable.getShape());
            dup.getPaint().setColor(sourceDrawable.getPaint().getColor());
            dup.setAlpha(0);

            drawable = dup;
        } else {

            drawable = getDrawable().getConstantState().newDrawable().mutate();
            // Bounds sit at the origin with the intrinsic size because onDraw translates to the
            // holder's position.
            drawable.setBounds(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

            drawable.setAlpha(0);

        }

        return DrawableHolder.of(drawable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(fromDot != null ){
            // Translating back after each draw returns the canvas to the view origin before the
            // next dot is drawn.
            canvas.translate(fromDot.getX(), fromDot.getY());
            fromDot.getDrawable().draw(canvas);
            canvas.translate(-fromDot.getX(), -fromDot.getY());
        }


        if(toDot != null ){
            canvas.translate(toDot.getX(), toDot.getY());
            toDot.getDrawable().draw(canvas);
            canvas.translate(-toDot.getX(), -toDot.getY());
        }
    }
}
