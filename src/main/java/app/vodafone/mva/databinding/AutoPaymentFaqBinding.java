/*
 * Binds a layout that holds a title label, a close button and a RecyclerView of FAQ entries. The
 * constructor resolves each view into a numbered slot, passes the slots to the superclass, and
 * marks the binding dirty. The dirty state lives only in pendingFlags: invalidateAll sets it and
 * executeBindings clears it, and neither updates any view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AutoPaymentFaqBinding extends ImageListBinding2 {

	/**
	 * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is always the
	 * root, so these three ids take slots 1 to 3, and the array size passed below is 4.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lblTitle, 1);
		viewIdMap.put(R.id.btnClose, 2);
		viewIdMap.put(R.id.rvAutoPaymentFAQs, 3);
	}

	/**
	 * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings
	 * clears it.
	 */
	public long pendingFlags = -1L;

	public AutoPaymentFaqBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
	}

	private AutoPaymentFaqBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(ImageView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[1]
			, (RecyclerView) bindings[3]);
		this.layContainer.setTag(null);
		// Stores this binding on the root view under the library's data binding tag, so the
		// binding can be found again from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
		// Accepts any variable id and keeps nothing, so callers are always told the variable was
		// set.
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
        return false;
    }
}
