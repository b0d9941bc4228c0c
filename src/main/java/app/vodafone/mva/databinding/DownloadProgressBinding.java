/*
 * Binds a download screen with a progress view, two titled panels, and download and continue
 * buttons. The static table gives mapBindings a slot for each view id, and the constructor casts
 * the filled array into the base class's fields. With no includes, variables or observed fields,
 * the lifecycle methods only set and clear a dirty flag under a lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class DownloadProgressBinding extends ButtonsListBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Ten ids fill slots 1 to 10 and the root takes slot 0, so mapBindings gets 11 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layProgress, 1);
        viewIdMap.put(R.id.layMain, 2);
        viewIdMap.put(R.id.layMain2, 3);
        viewIdMap.put(R.id.imgIcon, 4);
        viewIdMap.put(R.id.lblTitle, 5);
        viewIdMap.put(R.id.lblTitle1, 6);
        viewIdMap.put(R.id.lblSubtitle, 7);
        viewIdMap.put(R.id.lblLastUpdated, 8);
        // Example: btnDownload maps to 9 and btnContinue to 10, and the constructor passes
        // bindings[10] before bindings[9].
        viewIdMap.put(R.id.btnDownload, 9);
        viewIdMap.put(R.id.btnContinue, 10);
    }

    public long dirtyFlags;

    public DownloadProgressBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private DownloadProgressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0

                , (Button) bindings[10]
                , (Button) bindings[9]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // All bits start dirty; invalidateAll() in the constructor then resets them to 0x1L.
        this.dirtyFlags = -1L;
        // Clears the tag on the inherited secondColumnContainer view before the root is tagged
        // with this binding.
        secondColumnContainer.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the first bit, since no field slots are declared.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
