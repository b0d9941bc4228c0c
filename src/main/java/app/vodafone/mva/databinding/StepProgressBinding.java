/*
 * Binds a step counter: a root ConstraintLayout with one label and one ProgressBar. The
 * constructor maps the three views into slots, passes them to the superclass and marks the binding
 * dirty. executeBindings only clears that mark.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class StepProgressBinding extends ProgressTextBinding {

	/**
	 * Two ids in slots 1 and 2, after the root in slot 0, so the array size is 3.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lblStep, 1);
		viewIdMap.put(R.id.pbSteps, 2);
	}

	/**
	 * Starts at -1 and stays non-zero until executeBindings runs.
	 */
	public long pendingFlags = -1L;

	public StepProgressBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
	}

	private StepProgressBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must match the view types in slots 0, 1 and 2, or construction fails.
		super(bindingComponent, root, 0,
			(ConstraintLayout) bindings[0]
			, (TextView) bindings[1]
			, (ProgressBar) bindings[2]);
		// Clears the root's tag after its view has been resolved into a slot.
		this.layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 0x1L;
		}
		// Schedules the rebind rather than running it now.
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
		// Reports success for any variable id without storing it.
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
        // No observed fields; always false.
        return false;
    }
}
