/*
 * Holds the views of one message thread row. mapBindings() fills 15 slots, and the constructor
 * passes them to SectionListBinding in that class's parameter order. There is no include, variable
 * or observed field. So invalidateAll() just sets one flag and requests a pass, and
 * executeBindings() only clears that flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class MessageThreadBinding extends SectionListBinding  {


    @Nullable
     
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 come from these ids and slot 0 is the root. Any new id needs the next free
        // slot and a larger count in mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vExtraSpace, 1);
        sViewsWithIds.put(R.id.layAgentMessage, 2);
        sViewsWithIds.put(R.id.rvAgentImages, 3);
        sViewsWithIds.put(R.id.lblAgentMessage, 4);
        sViewsWithIds.put(R.id.layMyMessage, 5);
        sViewsWithIds.put(R.id.layCardMyMessage, 6);
        sViewsWithIds.put(R.id.rvMyImages, 7);
        sViewsWithIds.put(R.id.lblMyMessage, 8);
        sViewsWithIds.put(R.id.imgMyMessageStatus, 9);
        sViewsWithIds.put(R.id.lblMyMessageError, 10);
        sViewsWithIds.put(R.id.layClosed, 11);
        sViewsWithIds.put(R.id.lnDivider1, 12);
        sViewsWithIds.put(R.id.lblClosedStatus, 13);
        sViewsWithIds.put(R.id.layBottomMargin, 14);
    }

    public long mDirtyFlags = -1L;
    public MessageThreadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 is slot 0 plus the 14 id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }
    private MessageThreadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are counted. The slots are taken out of order (9, 2, 14, 6, ...)
        // because the casts follow the super parameters.
        super(bindingComponent, view, 0
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (View) bindings[12]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (View) bindings[1]
        );
        // mapBindings() has already read this tag, so clearing it leaves the slot array as it was.
        this.sectionRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is 1 << 0, the first bit above zero counted local fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Takes any id and stores nothing; no field of this binding changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }
}
