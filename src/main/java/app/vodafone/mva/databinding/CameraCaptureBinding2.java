/*
 * Binds a camera-capture layout, with no includes and no variables, to the fourteen views its
 * parent binding stores. mapBindings() fills a fifteen-slot array from the id table, and the
 * private constructor passes slots 1 to 14 to the parent. A single dirty-flag field, read and
 * written under the instance lock, is the only state. invalidateAll() sets it and asks for a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import om.vodafone.mva.R;

public class CameraCaptureBinding2 extends LoadingScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array. For example, R.id.btnConfirm goes to slot 14,
        // which the constructor casts to Button and passes as the third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 1);
        sViewsWithIds.put(R.id.layMain, 2);
        sViewsWithIds.put(R.id.layCamera, 3);
        sViewsWithIds.put(R.id.frgBribetra, 4);
        sViewsWithIds.put(R.id.btnBackImg, 5);
        sViewsWithIds.put(R.id.lblPermanentInstruction, 6);
        sViewsWithIds.put(R.id.lblInstruction, 7);
        sViewsWithIds.put(R.id.layPicture, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.imgLottie, 10);
        sViewsWithIds.put(R.id.lblDescription, 11);
        sViewsWithIds.put(R.id.pbProgressButton, 12);
        sViewsWithIds.put(R.id.lblProgressButton, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
    }

    public CameraCaptureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base constructor.
    private CameraCaptureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is not among these arguments; its tag is cleared through the
        // array afterwards.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (Button) bindings[14],
                (FrameLayout) bindings[4],
                (LottieAnimationView) bindings[10],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[8],
                (View) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[13],
                (ProgressBar) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so the
        // binding can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                // With no includes, the flag alone decides. It stays non-zero from construction
                // until the first executeBindings().
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
