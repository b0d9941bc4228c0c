/*
 * Binds a plan confirmation screen made of a toolbar, a header section, a tick image, three
 * description labels, a divider, a progress view and a confirm button. The toolbar and the header
 * section come from included layouts and are handled as child bindings. Each lifecycle step on
 * this binding (invalidate, pending check, lifecycle owner and execute) is passed on to the
 * toolbar first and then to the header. That way both included layouts rebind together with the
 * screen.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PlanConfirmBinding3 extends ActionPanelBinding5 {

	public static final ViewDataBinding.IncludedLayouts includeLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// Sized 12. The view at slot 1 holds the toolbar include, which binds into slot 4. The
		// view at slot 2 holds the contract include, which binds into slot 5.
		includeLayouts = new ViewDataBinding.IncludedLayouts(12);
		includeLayouts.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
		includeLayouts.setIncludes(2, new String[] {"layout_contract_selected"}, new int[] {5}, new int[] {R.layout.layout_contract_selected});
		// Slot 3 and slots 6 to 11 are found by id. Slots 0, 1 and 2 are the root and the two
		// include hosts, which do not appear in this map.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layProgress, 3);
		viewIdMap.put(R.id.imgPlanConfirmTick, 6);
		viewIdMap.put(R.id.lblPlanConfirmDescription1, 7);
		viewIdMap.put(R.id.lblPlanConfirmDescription2, 8);
		viewIdMap.put(R.id.lblPlanConfirmDescription3, 9);
		viewIdMap.put(R.id.lnPlanConfirm0, 10);
		viewIdMap.put(R.id.btnConfirmPlan, 11);
	}

	public long pendingFlags = -1L;

	public PlanConfirmBinding3(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeLayouts, viewIdMap));
	}

	private PlanConfirmBinding3(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 reserves one field for each included child binding.
		super(bindingComponent, root, 2,
			(Button) bindings[11]
			, (ImageView) bindings[6]
			, (ListDetailBinding) bindings[5]
			, (ConstraintLayout) bindings[1]
			, (View) bindings[3]
			, (ToolbarBinding) bindings[4]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[7]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (View) bindings[10]);
		// Each included binding is registered as a child before tags are cleared, so it is tied to
		// this binding's rebind cycle.
		setContainedBinding(headerSection);
		this.layoutMain.setTag(null);
		setContainedBinding(toolbar);
		// The layout at slot 2 has no superclass field, so the next line clears its tag through
		// the array instead.
		this.layoutFooter.setTag(null);
		((ConstraintLayout) bindings[2]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 sits above bits 0 and 1, which belong to the two local fields.
			pendingFlags = 0x4L;
		}
		// The children are invalidated along with this binding, toolbar before header.
		toolbar.invalidateAll();
		headerSection.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		// Checked only after this binding's own lock is released; any child with pending work
		// makes the whole screen pending.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (headerSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(
									  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Children get the same lifecycle owner as this binding.
		toolbar.setLifecycleOwner(lifecycleOwner);
		headerSection.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			pendingFlags = 0;
		}
		// This binding's flags are cleared first, then the toolbar's and the header's pending
		// bindings run in that order.
		executeBindingsOn(toolbar);
		executeBindingsOn(headerSection);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
