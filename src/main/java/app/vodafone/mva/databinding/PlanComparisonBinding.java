/*
 * Binds a plan comparison card layout to the twenty-six view fields of DetailCardBinding. The
 * layout has four criteria rows, each with a label, a value and a secondary value, plus name
 * labels, stroke views and spacing views. mapBindings walks the root view and fills a 26-entry
 * array using the id-to-slot table. The private constructor passes those entries on in the
 * superclass's parameter order. There are no bound expressions, so the dirty bit only records that
 * a rebind is pending, and executeBindings clears it.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class PlanComparisonBinding extends DetailCardBinding  {

    /**
     * Each criteria row takes three consecutive slots in the order label, value, secondary value;
     * for example, criteria 2 uses slots 10, 11 and 12. Slots 20 to 23 hold two pairs of stroke
     * views, each pair with an Ar variant.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHelper, 1);
        sViewsWithIds.put(R.id.crdMainArea, 2);
        sViewsWithIds.put(R.id.layMainArea, 3);
        sViewsWithIds.put(R.id.vWhiteBg, 4);
        sViewsWithIds.put(R.id.lblPlanName, 5);
        sViewsWithIds.put(R.id.lblPlanNameValue, 6);
        sViewsWithIds.put(R.id.lblPlanCriteria1, 7);
        sViewsWithIds.put(R.id.lblPlanCriteria1Value, 8);
        sViewsWithIds.put(R.id.lblPlanCriteria1SecondaryValue, 9);
        sViewsWithIds.put(R.id.lblPlanCriteria2, 10);
        sViewsWithIds.put(R.id.lblPlanCriteria2Value, 11);
        sViewsWithIds.put(R.id.lblPlanCriteria2SecondaryValue, 12);
        sViewsWithIds.put(R.id.lblPlanCriteria3, 13);
        sViewsWithIds.put(R.id.lblPlanCriteria3Value, 14);
        sViewsWithIds.put(R.id.lblPlanCriteria3SecondaryValue, 15);
        sViewsWithIds.put(R.id.lblPlanCriteria4, 16);
        sViewsWithIds.put(R.id.lblPlanCriteria4Value, 17);
        sViewsWithIds.put(R.id.lblPlanCriteria4SecondaryValue, 18);
        sViewsWithIds.put(R.id.vWhiteSpace, 19);
        sViewsWithIds.put(R.id.vStrokeRecommended, 20);
        sViewsWithIds.put(R.id.vStrokeRecommendedAr, 21);
        sViewsWithIds.put(R.id.vStrokeCurrent, 22);
        sViewsWithIds.put(R.id.vStrokeCurrentAr, 23);
        sViewsWithIds.put(R.id.lblRecommended, 24);
        sViewsWithIds.put(R.id.lblCurrent, 25);
    }

    public PlanComparisonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot, 25, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private PlanComparisonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each criteria row the superclass takes the label, then the secondary value, then
        // the value, so criteria 1 is passed as slots 7, 9, 8. Keep that order when changing a
        // row. The eight plain View entries come last, grouped by type rather than by slot.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[19]
                );
        // Clears the binding tag that let mapBindings find this view.
        this.contentLayout.setTag(null);
        // Links the root back to this binding so the library can return it for this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone, since no observed fields take lower bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag is checked, because no nested bindings are attached.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever id is passed, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
