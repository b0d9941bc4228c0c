/*
 * Wires a screen with a collapsing app bar, a tab strip and a ViewPager2 into TabbedPagerBinding's
 * fields. mapBindings fills 21 slots from the root: ids in sViewsWithIds cover slots 2 to 20,
 * while slots 0 and 1 are two ConstraintLayouts found by their tags. The private constructor
 * passes the slots to the superclass in its own parameter order, clears both tags and requests a
 * first pass. Nothing is bound to data, so the flag methods only track whether a pass is pending.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

public class ActivityMyProductsBinding extends TabbedPagerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 have no id entry, so mapBindings finds them by tag. R.id.vpProducts maps to
    // slot 19, the ViewPager2 passed last to super.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.layAppBar, 4);
    sViewsWithIds.put(R.id.layCollapsingToolbar, 5);
    sViewsWithIds.put(R.id.layTopContent, 6);
    sViewsWithIds.put(R.id.lblCostPerMonth, 7);
    sViewsWithIds.put(R.id.lblAmount, 8);
    sViewsWithIds.put(R.id.btnTopUp, 9);
    sViewsWithIds.put(R.id.lblPhoneNumber, 10);
    sViewsWithIds.put(R.id.lblUpdatedJustNow, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.toolbarMyProducts, 13);
    sViewsWithIds.put(R.id.layHeader, 14);
    sViewsWithIds.put(R.id.lblTitle, 15);
    sViewsWithIds.put(R.id.btnClose, 16);
    sViewsWithIds.put(R.id.vBottomContent, 17);
    sViewsWithIds.put(R.id.layTabs, 18);
    sViewsWithIds.put(R.id.vpProducts, 19);
    sViewsWithIds.put(R.id.imgHelp, 20);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyProductsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ActivityMyProductsBinding(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    // Zero local fields. The arguments follow TabbedPagerBinding's constructor, so slot 16
    // (R.id.btnClose, cast to ImageView) comes first.
    super(bindingComponent, root, 0, (ImageView) objects[16]
        , (Button) objects[9]
        , (View) objects[12]
        , (ImageView) objects[20]
        , (AppBarLayout) objects[4]
        , (CollapsingToolbarLayout) objects[5]
        , (LinearLayout) objects[14]
        , (View) objects[2]
        , (TabLayout) objects[18]
        , (ConstraintLayout) objects[6]
        , (CoordinatorLayout) objects[3]
        , (TextView) objects[8]
        , (TextView) objects[7]
        , (TextView) objects[10]
        , (TextView) objects[15]
        , (TextView) objects[11]
        , (Toolbar) objects[13]
        , (NestedScrollView) objects[17]
        , (ViewPager2) objects[19]
        );
    ((ConstraintLayout) objects[0]).setTag(null);
    ((ConstraintLayout) objects[1]).setTag(null);
    // The two tagged layouts in slots 0 and 1 have just had their tags cleared; root now carries
    // this binding under R.id.dataBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // 1 is the only flag bit in use, since this binding has no local fields or children.
        mDirtyFlags = 1L;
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
    // Any id returns true; the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field listeners exist, so this never requests a rebind.
    return false;
  }
}
