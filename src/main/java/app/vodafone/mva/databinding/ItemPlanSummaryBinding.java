/*
 * Holds five included bindings and two constraint layouts of an item layout as public final
 * fields. Getters expose most of them again under a second set of names. Each getter returns a
 * stored field directly, so both names reach the same object.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanSummaryBinding extends ViewDataBinding {
  public final PlanListBinding2 itemCriteriaOne;

  public final IconButtonRowBinding itemBanner;

  public final AnimationBinding itemProduct;

  public final ConstraintLayout layoutContent;

  public final PlanListBinding2 itemCriteriaTwo;

  public final ImageButtonsBinding itemHeader;

  public final ConstraintLayout layoutFooter;

  /**
   * Stores each argument once. The getters below read these fields, so whatever is passed here,
   * null included, is what they return.
   */
  public ItemPlanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlanListBinding2 itemCriteriaOne, IconButtonRowBinding itemBanner, AnimationBinding itemProduct,
      ConstraintLayout layoutContent, PlanListBinding2 itemCriteriaTwo, ImageButtonsBinding itemHeader,
      ConstraintLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCriteriaOne = itemCriteriaOne;
    this.itemBanner = itemBanner;
    this.itemProduct = itemProduct;
    this.layoutContent = layoutContent;
    this.itemCriteriaTwo = itemCriteriaTwo;
    this.itemHeader = itemHeader;
    this.layoutFooter = layoutFooter;
  }

    // The auto top-up set-up sheet's panels (layout_bs_top_up_set_up), under the names the sheet reads them by.
    public PlanListBinding2 getLayAmountTopUpForm() { return itemCriteriaOne; }
    /**
     * getLayProgress returns layoutContent; layoutFooter has no getter, and both criteria getters
     * return PlanListBinding2 fields.
     */
    public PlanListBinding2 getLayRecurrenceTopUpForm() { return itemCriteriaTwo; }
    public AnimationBinding getLayProcessing() { return itemProduct; }
    public ImageButtonsBinding getLaySuccess() { return itemHeader; }
    public IconButtonRowBinding getLayError() { return itemBanner; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return layoutContent; }
}
