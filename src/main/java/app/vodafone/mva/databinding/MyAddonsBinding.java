/*
 * Binds an add-ons screen. A NestedScrollView root holds a content layout with a buy button, four
 * labels and two RecyclerViews, one for active add-ons and one for inactive ones. The constructor
 * maps the nine views into slots, passes them to the superclass and marks the binding dirty.
 * executeBindings clears that mark and sets no view values.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class MyAddonsBinding extends PlanDetailsBinding4 {

	/**
	 * Eight ids mapped to slots 1 to 8; slot 0 is the scroll view root, so the array size passed
	 * below is 9.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layMainContent, 1);
		viewIdMap.put(R.id.btnBuyAddons, 2);
		viewIdMap.put(R.id.lblMyAddons, 3);
		viewIdMap.put(R.id.lblActiveAddons, 4);
		viewIdMap.put(R.id.rvActiveAddons, 5);
		viewIdMap.put(R.id.lblEmptyAddons, 6);
		viewIdMap.put(R.id.lblInactiveAddons, 7);
		viewIdMap.put(R.id.rvInactiveAddons, 8);
	}

	/**
	 * Non-zero while a rebind is due; -1 at first, then 1 after each invalidateAll.
	 */
	public long pendingFlags = -1L;

	public MyAddonsBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}

	private MyAddonsBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass parameter order, not slot order. The button from
		// slot 2 comes first and the scroll root from slot 0 comes second.
		super(bindingComponent, root, 0,
			(Button) bindings[2]
			, (NestedScrollView) bindings[0]
			, (ConstraintLayout) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			, (TextView) bindings[3]
			, (RecyclerView) bindings[5]
			, (RecyclerView) bindings[8]);
		// Clears the root's tag so the root is no longer treated as a slot marker.
		this.scrollContainer.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the dirty flag and requests a rebind, so a first pass still runs even though
		// nothing is bound.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ignores the variable and reports success for any id.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only the flag is reset; this binding has no expressions to apply.
			pendingFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever asks for a rebind.
        return false;
    }
}
