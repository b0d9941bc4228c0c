/*
 * Binds an expandable plan card. The card holds price, currency, title and flag labels, several
 * helper, stroke and divider views, a features RecyclerView, and show-more and continue controls.
 * One ConstraintLayout contains two included layouts, an add-ons section and a contract section,
 * and each has its own child binding. This binding forwards invalidation, pending checks,
 * lifecycle owner and execution to both children, card section first. Its own executeBindings sets
 * no values on any view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class PlanDetailsBinding5 extends LargeFormBinding {

	public static final ViewDataBinding.IncludedLayouts includeLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// Sized 35. The view at slot 1 holds both includes. The add-ons layout binds into slot 2
		// and the contract layout binds into slot 3.
		includeLayouts = new ViewDataBinding.IncludedLayouts(35);
		includeLayouts.setIncludes(1, new String[] {"layout_plan_addons", "layout_plan_contract"}, new int[] {2, 3}, new int[] {R.layout.layout_plan_addons, R.layout.layout_plan_contract});
		// The named views take slots 4 to 34. Slots 0 to 3 are the root, the include host and the
		// two included bindings.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.crdMainArea, 4);
		viewIdMap.put(R.id.layMainArea, 5);
		viewIdMap.put(R.id.layMainAreaNormal, 6);
		viewIdMap.put(R.id.vHelper, 7);
		viewIdMap.put(R.id.lblPlanData, 8);
		viewIdMap.put(R.id.layDiccountFlag, 9);
		viewIdMap.put(R.id.lblDiscountFlag, 10);
		viewIdMap.put(R.id.vHelper1, 11);
		viewIdMap.put(R.id.lblPlanPrice, 12);
		viewIdMap.put(R.id.lblPlanCurrency, 13);
		viewIdMap.put(R.id.lnItemPlan1, 14);
		viewIdMap.put(R.id.lblPlanTitle, 15);
		viewIdMap.put(R.id.layPrepaidFlag, 16);
		viewIdMap.put(R.id.lblPrepaidFlag, 17);
		viewIdMap.put(R.id.lnItemPlan2, 18);
		viewIdMap.put(R.id.layExpandedContent, 19);
		viewIdMap.put(R.id.rvPlanFeatures, 20);
		viewIdMap.put(R.id.lblShowHideMoreDetails, 21);
		viewIdMap.put(R.id.lnItemPlan3, 22);
		viewIdMap.put(R.id.btnContinue, 23);
		viewIdMap.put(R.id.layMainAreaShowMore, 24);
		viewIdMap.put(R.id.imgShowMore, 25);
		viewIdMap.put(R.id.lblShowMore, 26);
		viewIdMap.put(R.id.lblPromoText, 27);
		viewIdMap.put(R.id.vWhiteSpace, 28);
		viewIdMap.put(R.id.vStrokeRecommended, 29);
		viewIdMap.put(R.id.vStrokeRecommendedAr, 30);
		viewIdMap.put(R.id.vStrokeRecommendedManagePlan, 31);
		viewIdMap.put(R.id.vStrokeRecommendedManagePlanAr, 32);
		viewIdMap.put(R.id.lblRecommended, 33);
		viewIdMap.put(R.id.lblRecommendedManagePlan, 34);
	}

	/**
	 * Starts with all bits set, so the binding is pending until its first execute.
	 */
	public long pendingFlags = -1L;

	public PlanDetailsBinding5(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includeLayouts, viewIdMap));
	}

	private PlanDetailsBinding5(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass parameter order, not slot order. For example, the
		// first argument is the button from slot 23, and the root layout from slot 0 is the
		// twelfth argument. Each cast must match the view type in that slot, or construction
		// fails.
		super(bindingComponent, root, 2,
			(Button) bindings[23]
			, (CardView) bindings[4]
			, (ImageView) bindings[25]
			, (ListHeaderBinding) bindings[2]
			, (InputFormBinding5) bindings[3]
			, (CardView) bindings[9]
			, (NestedScrollView) bindings[19]
			, (ConstraintLayout) bindings[5]
			, (ConstraintLayout) bindings[6]
			, (ConstraintLayout) bindings[24]
			, (CardView) bindings[16]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[10]
			, (TextView) bindings[13]
			, (TextView) bindings[8]
			, (TextView) bindings[12]
			, (TextView) bindings[15]
			, (TextView) bindings[17]
			, (TextView) bindings[27]
			, (TextView) bindings[33]
			, (TextView) bindings[34]
			, (TextView) bindings[21]
			, (TextView) bindings[26]
			, (View) bindings[14]
			, (View) bindings[18]
			, (View) bindings[22]
			, (RecyclerView) bindings[20]
			, (View) bindings[7]
			, (View) bindings[11]
			, (View) bindings[29]
			, (View) bindings[30]
			, (View) bindings[31]
			, (View) bindings[32]
			, (View) bindings[28]);
		// Both included bindings become children, so they take part in this binding's rebinds.
		setContainedBinding(cardSection);
		setContainedBinding(footerSection);
		// Slot 1, the include host, has no superclass field, so the next line clears its tag
		// through the array.
		this.layoutExtra.setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The first invalidateAll also invalidates both children, so all three rebind on the first
		// pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the bit just above bits 0 and 1, which belong to the two local fields.
			pendingFlags = 0x4L;
		}
		cardSection.invalidateAll();
		footerSection.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		// The children are asked only after this binding's lock is released; a pending child makes
		// this binding pending.
		if (cardSection.hasPendingBindings()) {
			return true;
		}
		if (footerSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(
									  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Sends the same owner to both children so they observe with the card's lifecycle.
		cardSection.setLifecycleOwner(lifecycleOwner);
		footerSection.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true without storing the variable.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			pendingFlags = 0;
		}
		// Clears this binding's flag first, then runs the card section's and the footer section's
		// pending bindings in that order.
		executeBindingsOn(cardSection);
		executeBindingsOn(footerSection);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this is always false.
        return false;
    }
}
