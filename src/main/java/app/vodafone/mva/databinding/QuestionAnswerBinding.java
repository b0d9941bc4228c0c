/*
 * Binds a scrolling question-and-answer screen to the ScrollFormBinding fields: a card with
 * question and answer labels, an action button, a doubt label, a button to reach an agent, and a
 * bottom margin view. The public constructor maps the root into ten slots, and the private one
 * casts them, with the NestedScrollView at slot 0 as the root. No variables are bound, so a rebind
 * only clears the dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class QuestionAnswerBinding extends ScrollFormBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layMainContent, 1);
        viewIds.put(R.id.layQuestion, 2);
        viewIds.put(R.id.cvQuestion, 3);
        viewIds.put(R.id.lblQuestion, 4);
        viewIds.put(R.id.lblAnswer, 5);
        viewIds.put(R.id.btnAction, 6);
        viewIds.put(R.id.lblDoubt, 7);
        viewIds.put(R.id.btnConnectToAgent, 8);
        viewIds.put(R.id.layBottomMargin, 9);
    }

    public QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: the root at 0 and the nine ids of viewIds at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (Button) views[6], (Button) views[8], (CardView) views[3], (View) views[9],
                (ConstraintLayout) views[1], (NestedScrollView) views[0], (ConstraintLayout) views[2],
                (TextView) views[5], (TextView) views[7], (TextView) views[4]);
        // The scroll view is the root in slot 0; its lookup tag is cleared after mapping.
        scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and hasPendingBindings() stays true until
            // executeBindings() writes 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
