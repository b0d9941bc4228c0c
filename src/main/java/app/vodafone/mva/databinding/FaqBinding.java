/*
 * Binds an FAQ screen with three ConstraintLayout sections and a question label and a description
 * label. Two of the sections each contain an included layout, and each included layout has its own
 * child binding. Every lifecycle call is passed from this binding to both children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. As a result, a rebind of this screen
 * also rebinds the list section and the icon card section.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class FaqBinding extends SummaryBinding3 {

	public static final ViewDataBinding.IncludedLayouts includeLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// Sized 8 to match the slot array. The view at slot 1 contains an include whose binding
		// lands in slot 3, and the view at slot 2 contains an include whose binding lands in slot
		// 4.
		includeLayouts = new ViewDataBinding.IncludedLayouts(8);
		includeLayouts.setIncludes(1, new String[] {"layout_faq_results"}, new int[] {3}, new int[] {R.layout.layout_faq_results});
		includeLayouts.setIncludes(2, new String[] {"item_chat_quick_help"}, new int[] {4}, new int[] {R.layout.item_chat_quick_help});
		// The remaining ids take slots 5 to 7. Slots 0 to 4 are filled by the root, the two
		// include hosts and the two included bindings.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layFaqMain, 5);
		viewIdMap.put(R.id.lblFaqQuestion, 6);
		viewIdMap.put(R.id.lblFaqDescription, 7);
	}

	public long pendingFlags = -1L;

	public FaqBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIdMap));
	}

	private FaqBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 2 to the superclass as the local field count, one for each included child
		// binding.
		super(bindingComponent, root, 2,
			(ConstraintLayout) bindings[0]
			, (ConstraintLayout) bindings[5]
			, (ListBinding) bindings[3]
			, (ConstraintLayout) bindings[1]
			, (IconCardBinding) bindings[4]
			, (ConstraintLayout) bindings[2]
			, (TextView) bindings[7]
			, (TextView) bindings[6]);
		this.layoutTop.setTag(null);
		// Registers the included binding as a child of this one, so it follows this binding's
		// rebinds.
		setContainedBinding(listSection);
		this.layoutMiddle.setTag(null);
		setContainedBinding(iconCardSection);
		this.layoutBottom.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the bit just above bits 0 and 1, which belong to the two local fields.
			pendingFlags = 0x4L;
		}
		// Both children are invalidated too, so a full rebind refreshes the included layouts as
		// well as this one.
		listSection.invalidateAll();
		iconCardSection.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		// This binding's lock is released before the children are asked, so a child counts as
		// pending even when this binding has nothing left.
		if (listSection.hasPendingBindings()) {
			return true;
		}
		if (iconCardSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(
									  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to each child, so included layouts observe with this screen's
		// lifecycle.
		listSection.setLifecycleOwner(lifecycleOwner);
		iconCardSection.setLifecycleOwner(lifecycleOwner);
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
		// Runs each child's pending bindings after this binding's flags are cleared, first the
		// list section and then the icon card.
		executeBindingsOn(listSection);
		executeBindingsOn(iconCardSection);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
