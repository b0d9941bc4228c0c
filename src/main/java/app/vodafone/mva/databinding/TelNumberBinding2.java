/*
 * Binds a phone number row with a leading icon, a nickname label, a number label and a pencil icon
 * on a ConstraintLayout root. The constructor maps the five views into slots and passes them to
 * the superclass. The binding's only state is a pending flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TelNumberBinding2 extends IconTextPairBinding {

	/**
	 * Four ids take slots 1 to 4; the root is slot 0, so the array size passed below is 5.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imgIcon, 1);
		viewIdMap.put(R.id.lblTelNumberNickname, 2);
		viewIdMap.put(R.id.lblTelNumber, 3);
		viewIdMap.put(R.id.imgPencil, 4);
	}

	/**
	 * Non-zero while a rebind is pending; starts with all bits set.
	 */
	public long pendingFlags = -1L;

	public TelNumberBinding2(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
	}

	private TelNumberBinding2(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass parameters. The number label from slot 3 comes
		// before the nickname label from slot 2.
		super(bindingComponent, root, 0,
			(ImageView) bindings[1]
			, (ImageView) bindings[4]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[3]
			, (TextView) bindings[2]);
		// Clears the root's tag so the root is not treated as a slot marker again.
		this.layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks the binding dirty and requests the first rebind.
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
		// Returns true for every id; the variable is not kept.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resetting the flag is all this does, since no values are bound to views.
			pendingFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
