/*
 * Holds the views of a dashboard layout: ten included sub-layout bindings (the toolbar row among
 * them) and two constraint layouts. Every view arrives through the constructor and is stored in a
 * final public field, so screens read the fields directly. The class is abstract, so a concrete
 * subclass must find the views and pass them in. Nothing here binds data or reacts to changes.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding extends ViewDataBinding {
   @NonNull
   public final IconButtonRowBinding toolbarInclude;

   @NonNull
   public final PlanListBinding2 planListInclude;

   @NonNull
   public final PaymentFormBinding paymentFormInclude;

   @NonNull
   public final ButtonFormBinding buttonFormInclude;

   @NonNull
   public final CheckoutBinding checkoutInclude;

   @NonNull
   public final ProgressActionBinding progressActionInclude;

   @NonNull
   public final CameraFormBinding cameraFormInclude;

   @NonNull
   public final LoginFormBinding2 loginFormInclude;

   @NonNull
   public final AnimationBinding animationInclude;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageButtonsBinding imageButtonsInclude;

   @NonNull
   public final ConstraintLayout contentLayout;

   /**
    * Each argument is stored in the field of the same name. rootLayout and contentLayout are both
    * ConstraintLayout, so swapping them still compiles but points each name at the other view.
    */
   public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
       IconButtonRowBinding toolbarInclude, PlanListBinding2 planListInclude,
       PaymentFormBinding paymentFormInclude, ButtonFormBinding buttonFormInclude,
       CheckoutBinding checkoutInclude, ProgressActionBinding progressActionInclude,
       CameraFormBinding cameraFormInclude, LoginFormBinding2 loginFormInclude,
       AnimationBinding animationInclude, ConstraintLayout rootLayout,
       ImageButtonsBinding imageButtonsInclude, ConstraintLayout contentLayout) {
      // The binding component, root view and local field count go up to ViewDataBinding before any
      // field is set.
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbarInclude = toolbarInclude;
      this.planListInclude = planListInclude;
      this.paymentFormInclude = paymentFormInclude;
      this.buttonFormInclude = buttonFormInclude;
      this.checkoutInclude = checkoutInclude;
      this.progressActionInclude = progressActionInclude;
      this.cameraFormInclude = cameraFormInclude;
      this.loginFormInclude = loginFormInclude;
      this.animationInclude = animationInclude;
      this.rootLayout = rootLayout;
      this.imageButtonsInclude = imageButtonsInclude;
      this.contentLayout = contentLayout;
   }
}
