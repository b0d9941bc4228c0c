/*
 * Binds a layout whose only slot is its root ConstraintLayout, with no includes or id table. It
 * accepts a single screen variable without applying it to any view. The dirty flags only track
 * whether a pass is pending.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import om.vodafone.mva.AppBaseScreen;

public class ViewTitleBinding extends BaseDataBinding {
  public long mDirtyFlags = -1L;

  public ViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 1 with null tables means mapBindings returns just the tagged root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the layout found by its tag; setTag(null) removes that lookup tag before root is
    // tagged with this binding.
    final ConstraintLayout layoutInfo = (ConstraintLayout) bindings[0];
    layoutInfo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 1; any nonzero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted. A non-null value that is not an AppBaseScreen throws
    // ClassCastException at the cast, null passes, and any other id returns false.
    if (1 == variableId) {
      // The screen variable is accepted but not bound to any view.
      AppBaseScreen screen = (AppBaseScreen) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never mark this binding dirty.
    return false;
  }
}
