/*
 * Builds a view binding for a scrolling form: a NestedScrollView root that holds a content
 * container, a card, a text input, an icon and a button, all found by id. The constructor passes
 * these to the ScrollFormBinding2 superclass, clears the root tag and requests a first pass. That
 * pass only resets the dirty flag, because nothing is bound by expression.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class FeedbackFormBinding extends ScrollFormBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Gives slots 1 to 5 to the five form views. A view whose id is missing from this table is
        // not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layMainContent, 1);
        sViewsWithIds.put(R.id.feedbackCard, 2);
        sViewsWithIds.put(R.id.feedbackText, 3);
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    public FeedbackFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root scroll view at 0 and the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedbackFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to NestedScrollView, so the layout's root must be that type.
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (CardView) bindings[2],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1],
                (NestedScrollView) bindings[0]
        );
        // Clears the tag that located this view during mapping.
        scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 matches the 0 local-field count given to the superclass (1 << 0).
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can mark this binding dirty.
        return false;
    }
}
