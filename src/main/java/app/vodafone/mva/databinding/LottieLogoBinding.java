/*
 * Binds a layout holding a single Lottie animation view under a ConstraintLayout root, passing
 * both to the superclass. mapBindings fills two slots: the root in slot 0 and the animation view
 * in slot 1. The constructor clears the root's tag, attaches this binding to the view and
 * invalidates. The binding pass only resets the shared dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import om.vodafone.mva.R;

public class LottieLogoBinding extends LottieAnimationBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The only id entry, so the array has two slots: 0 for the root and 1 for the animation
        // view.
        VIEWS_WITH_IDS.put(R.id.imgLogo, 1);
    }

    public LottieLogoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private LottieLogoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,0,  (LottieAnimationView) bindings[1],  (ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the root.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a pass, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized (this) {
                // The flag is reset under the lock; no animation properties are set here.
                this.mDirtyFlags = 0L;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no rebind follows a field change.
        return false;
    }
}
