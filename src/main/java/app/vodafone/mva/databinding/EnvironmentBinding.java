/*
 * Binds a small layout whose root ConstraintLayout holds one label. The constructor maps both
 * views into slots and marks the binding dirty. executeBindings clears that mark without touching
 * either view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class EnvironmentBinding extends LabelBinding3 {

	/**
	 * One id mapped to slot 1; the root takes slot 0, so the array size is 2.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lblEnvironment, 1);
	}

	/**
	 * Starts at -1 (all bits set), so the binding counts as pending until its first
	 * executeBindings.
	 */
	public long pendingFlags = -1L;

	public EnvironmentBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
	}

	private EnvironmentBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(ConstraintLayout) bindings[0]
			, (TextView) bindings[1]);
		// Clears the tag on the root layout so it is no longer used for slot lookup.
		this.layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks the binding dirty and requests a rebind, so a first pass runs once the view is
		// attached.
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
		// Returns true for every id and stores nothing.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			pendingFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can trigger a rebind.
        return false;
    }
}
