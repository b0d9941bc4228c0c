/*
 * Binds a banner card, made of a CardView root, an inner ConstraintLayout and an ImageView. The
 * constructor maps the views into slots and hands them to the superclass. pendingFlags records
 * whether a rebind is due. executeBindings only clears that flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BannerCardBinding extends ImageCardBinding3 {

	/**
	 * Slot 0 is the root CardView, so the two ids take slots 1 and 2, giving an array of size 3.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layMain, 1);
		viewIdMap.put(R.id.imgBanner, 2);
	}

	/**
	 * Non-zero means a rebind is pending; it starts at -1 and is set to 1 again by every
	 * invalidateAll.
	 */
	public long pendingFlags = -1L;

	public BannerCardBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
	}

	private BannerCardBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must match the view type at each slot, otherwise construction fails with a
		// ClassCastException. The argument order follows the superclass parameters: image, card,
		// then inner layout.
		super(bindingComponent, root, 0,
			(ImageView) bindings[2]
			, (CardView) bindings[0]
			, (ConstraintLayout) bindings[1]);
		this.cardView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 0x1L;
		}
		// Schedules executeBindings instead of running it at once, so several invalidations in a
		// row cost one rebind.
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
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the only work done, because this binding maps no variables to
			// views.
			pendingFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
