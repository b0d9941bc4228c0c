/*
 * Wires a transactions list screen into ListScreenBinding's fields and drives the one included
 * binding as a child; the screen has a RecyclerView, an empty-state title and a toolbar include.
 * mapBindings fills 9 slots: slot 3 holds the layout_main_toolbar include under slot 1, slots 0
 * and 1 are found by tag, and the rest by id. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each handle this binding's own flags and then forward to emptyState.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class FragmentTransactionsBinding extends ListScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 9 matches the count passed to mapBindings; slot 3 is filled with the included binding, not a
    // plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 2);
    sViewsWithIds.put(R.id.imgHelp, 4);
    sViewsWithIds.put(R.id.layMainContent, 5);
    sViewsWithIds.put(R.id.lblTransactions, 6);
    sViewsWithIds.put(R.id.rvTransactions, 7);
    sViewsWithIds.put(R.id.lblEmptyTitle, 8);
  }

  public long mDirtyFlags = -1L;

  public FragmentTransactionsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    // 1 local field for the include; slot 3 is passed as the ToolbarBinding.
    super(bindingComponent, root, 1, (ImageView) objects[4]
        , (ConstraintLayout) objects[1]
        , (ConstraintLayout) objects[5]
        , (View) objects[2]
        , (ToolbarBinding) objects[3]
        , (ConstraintLayout) objects[0]
        , (TextView) objects[8]
        , (TextView) objects[6]
        , (RecyclerView) objects[7]
        );
    this.bodyContainer.setTag(null);
    // The include is attached as a child only when it was found.
    if(this.emptyState != null) {
        setContainedBinding(this.emptyState);
    }
    this.headerBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The child runs after this binding's flags are already zero.
    executeBindingsOn(emptyState);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is 1 << 1, the bit above the single local field.
        mDirtyFlags = 2L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child is queried only when this binding's own flags are clear.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
