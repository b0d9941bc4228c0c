/*
 * Binds a point-of-interest detail screen. It shows a toolbar, distance, phone and time rows with
 * call and navigate buttons, a map card, an address, and two collapsible sections with their own
 * RecyclerViews, one for shop timing and one for assistance. The toolbar comes from a layout
 * included directly in the root and is the only child binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to that child. Otherwise this
 * binding only tracks a dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import om.vodafone.mva.R;

public class PoiDetailsBinding extends MapPlanBinding {

	public static final ViewDataBinding.IncludedLayouts includeLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// Sized 28. The root at slot 0 holds the toolbar include, whose binding lands in slot 1.
		includeLayouts = new ViewDataBinding.IncludedLayouts(28);
		includeLayouts.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {R.layout.layout_main_toolbar});
		// The named views take slots 2 to 27, right after the root and the toolbar binding.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imgHelp, 2);
		viewIdMap.put(R.id.lblPoiDistance, 3);
		viewIdMap.put(R.id.layPhone, 4);
		viewIdMap.put(R.id.lnDivider, 5);
		viewIdMap.put(R.id.imgPhoneIcon, 6);
		viewIdMap.put(R.id.lblPhone, 7);
		viewIdMap.put(R.id.btnCall, 8);
		viewIdMap.put(R.id.lnDivider1, 9);
		viewIdMap.put(R.id.imgTimeIcon, 10);
		viewIdMap.put(R.id.lblTime, 11);
		viewIdMap.put(R.id.btnPoiNavigate, 12);
		viewIdMap.put(R.id.lnDivider2, 13);
		viewIdMap.put(R.id.cvMap, 14);
		viewIdMap.put(R.id.mvMap, 15);
		viewIdMap.put(R.id.lblAddress, 16);
		viewIdMap.put(R.id.layShopTimingContent, 17);
		viewIdMap.put(R.id.lblShopTiming, 18);
		viewIdMap.put(R.id.imgShopTimingBreakdown, 19);
		viewIdMap.put(R.id.lnDivider3, 20);
		viewIdMap.put(R.id.rvTiming, 21);
		viewIdMap.put(R.id.lnDivider4, 22);
		viewIdMap.put(R.id.layAssistanceContent, 23);
		viewIdMap.put(R.id.lblAssistance, 24);
		viewIdMap.put(R.id.imgAssistanceBreakdown, 25);
		viewIdMap.put(R.id.lnDivider5, 26);
		viewIdMap.put(R.id.rvAssistance, 27);
	}

	/**
	 * Starts at -1, so the binding stays pending until executeBindings runs.
	 */
	public long pendingFlags = -1L;

	public PoiDetailsBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includeLayouts, viewIdMap));
	}

	private PoiDetailsBinding(
		androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single field for the toolbar binding.
		super(bindingComponent, root, 1,
			(Button) bindings[8]
			, (Button) bindings[12]
			, (CardView) bindings[14]
			, (ImageView) bindings[25]
			, (ImageView) bindings[2]
			, (ImageView) bindings[6]
			, (ImageView) bindings[19]
			, (ImageView) bindings[10]
			, (LinearLayout) bindings[23]
			, (ConstraintLayout) bindings[4]
			, (LinearLayout) bindings[17]
			, (ToolbarBinding) bindings[1]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[16]
			, (TextView) bindings[24]
			, (TextView) bindings[7]
			, (TextView) bindings[3]
			, (TextView) bindings[18]
			, (TextView) bindings[11]
			, (View) bindings[5]
			, (View) bindings[9]
			, (View) bindings[13]
			, (View) bindings[20]
			, (View) bindings[22]
			, (View) bindings[26]
			, (MapView) bindings[15]
			, (RecyclerView) bindings[27]
			, (RecyclerView) bindings[21]);
		// The toolbar becomes a child so it rebinds together with this screen.
		setContainedBinding(toolbar);
		this.layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the bit just above bit 0, which belongs to the one local field.
			pendingFlags = 0x2L;
		}
		// The toolbar is invalidated first, and then a rebind of this binding is requested.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		// If this binding has no pending flag, the result depends on whether the toolbar still has
		// work.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(
									  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on, so the toolbar observes with this screen's lifecycle.
		toolbar.setLifecycleOwner(lifecycleOwner);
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
		// Runs the toolbar's pending bindings after this binding's flag is cleared.
		executeBindingsOn(toolbar);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed.
        return false;
    }
}
