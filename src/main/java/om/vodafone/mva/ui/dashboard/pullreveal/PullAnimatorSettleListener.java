/*
 * Completes each pull animation of a PullController by writing the results back into that
 * controller's flags, state and observable data. onAnimationStart sets it animating. Both end and
 * cancel clear the pulled and animating flags, restore scroll flags when the state is PULLED_UP,
 * call onStateSettled and publish getState() to stateData. Only onAnimationEnd can toggle the
 * state. After a small downward pull it also starts an animation back to zero translation and sets
 * expandedData to true.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

public final class PullAnimatorSettleListener implements Animator.AnimatorListener {
   public final PullController owner;
   /**
    * When true, a finished animation flips the controller's state. A cancelled animation never
    * does.
    */
   public final boolean toggleState;

   public PullAnimatorSettleListener(PullController owner, boolean toggleState) {
      this.owner = owner;
      this.toggleState = toggleState;
   }

   /**
    * A cancel keeps the current state: there is no toggle and no bounce back. Listeners and
    * stateData are still settled the same way as after a normal end.
    */
   @Override
   public void onAnimationCancel(Animator animator) {
      g0.k(animator, "p0");
      PullController controller = this.owner;
      controller.setPulled(false);
      controller.setAnimating(false);
      if(controller.getState() == PullController.PullState.PULLED_UP) {
         PullController.restoreScrollFlags(controller);
      }

      PullController settled = this.owner;
      PullStateListener listener = settled.getListener();
      if(listener != null) {
         listener.onStateSettled(settled.getState());
      }

      this.owner.getStateData().setValue(this.owner.getState());
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      g0.k(animator, "p0");
      // Both flags are cleared before the checks below, so the bounce condition further down finds
      // them false unless the onStateChanged listener sets them again.
      this.owner.setPulled(false);
      this.owner.setAnimating(false);
      PullController controller;
      // Flips between pulled up and pulled down once the animation has finished
      if(this.toggleState) {
         PullController toggled = this.owner;
         PullController.PullState current = toggled.getState();
         PullController.PullState pulledUp = PullController.PullState.PULLED_UP;
         PullController.PullState next = pulledUp;
         // Any state other than PULLED_UP becomes PULLED_UP, and only PULLED_UP turns into
         // PULLED_DOWN.
         if(current == pulledUp) {
            next = PullController.PullState.PULLED_DOWN;
         }

         toggled.setState(next);
         PullStateListener listener = toggled.getListener();
         if(listener != null) {
            listener.onStateChanged(next);
         }
      }

      // This reads stateData rather than getState(). A PULLING_LITTLE_DOWN value there triggers
      // the onPullAction(PULL_UP) callback and the animation back to zero.
      if(this.owner.getStateData().getValue() == PullController.PullState.PULLING_LITTLE_DOWN) {
         controller = this.owner;
         if(!controller.getPulled() && !controller.getAnimating()) {
            PullStateListener listener = controller.getListener();
            if(listener != null) {
               listener.onPullAction(PullController.PullDirection.PULL_UP);
            }

            // Setting PULLING_LITTLE_UP here makes the next check set expandedData to true within
            // this same call.
            controller.getStateData().setValue(PullController.PullState.PULLING_LITTLE_UP);
            View pulledView = controller.getPulledView();
            // pulledView must be assigned before an animation can end this way. Otherwise this
            // throws UninitializedPropertyAccessException.
            if(pulledView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pulledView");
               throw null;
            }

            controller.animateTo(pulledView.getTranslationY(), 0.0F, false);
         }
      }

      // This is also reached when stateData already held PULLING_LITTLE_UP before this call.
      if(this.owner.getStateData().getValue() == PullController.PullState.PULLING_LITTLE_UP) {
         this.owner.getExpandedData().setValue(Boolean.TRUE);
      }

      // Scroll flags are restored only when the final state is PULLED_UP, the same rule as on the
      // cancel path.
      PullController finished = this.owner;
      if(finished.getState() == PullController.PullState.PULLED_UP) {
         PullController.restoreScrollFlags(finished);
      }

      finished = this.owner;
      PullStateListener settledListener = finished.getListener();
      if(settledListener != null) {
         settledListener.onStateSettled(finished.getState());
      }

      // Runs last. Any PULLING_LITTLE_ value written to stateData above is replaced here by the
      // controller's state.
      controller = this.owner;
      controller.getStateData().setValue(controller.getState());
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      g0.k(animator, "p0");
   }

   @Override
   public void onAnimationStart(Animator animator) {
      g0.k(animator, "p0");
      // Cleared again in both onAnimationEnd and onAnimationCancel.
      this.owner.setAnimating(true);
   }
}
