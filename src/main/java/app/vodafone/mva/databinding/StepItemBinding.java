/*
 * Binds one step row: an icon, a title, a description, and line views above and below them. The
 * constructor maps the six views into slots and passes five of them to the superclass; the root
 * layout gets its tag cleared straight from the array. After that, the binding only tracks a
 * pending flag, which invalidateAll sets and executeBindings clears.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class StepItemBinding extends ImageTextBinding2 {

	/**
	 * Five ids take slots 1 to 5; slot 0 is the root, so the array size is 6.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lnStepTop, 1);
		viewIdMap.put(R.id.lnStepBottom, 2);
		viewIdMap.put(R.id.imgStepIcon, 3);
		viewIdMap.put(R.id.lblStepTitle, 4);
		viewIdMap.put(R.id.lblStepDescription, 5);
	}

	/**
	 * Non-zero means a rebind is due; the value is -1 before the constructor's invalidateAll sets
	 * it to 1.
	 */
	public long pendingFlags = -1L;

	public StepItemBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private StepItemBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the icon, both labels and both line views, in parameter order
		// rather than slot order. The root ConstraintLayout is not passed on, so its tag is
		// cleared through the array right after this call.
		super(bindingComponent, root, 0,
			(ImageView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			, (View) bindings[2]
			, (View) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Puts this binding on the root view under the library's tag so it can be found from the
		// view.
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
		// Accepts every id and keeps nothing.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only the flag is cleared; no view values are set.
			pendingFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
}
