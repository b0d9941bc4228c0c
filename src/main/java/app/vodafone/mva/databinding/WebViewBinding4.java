/*
 * Binds a web view screen to the fields of WebViewBinding3. mapBindings fills 4 slots from the
 * tagged root and three id-mapped views, including a WebView, and the private constructor casts
 * them into the superclass. The refresh methods only set, test and clear dirtyFlags, since there
 * are no includes, variables or observed fields.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class WebViewBinding4 extends WebViewBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 1);
    sViewsWithIds.put(R.id.layMain, 2);
    sViewsWithIds.put(R.id.wvAppleWebView, 3);
  }

  public WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is the top slot, 3, plus one; null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so the invalidation bit is 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (WebView) bindings[3]
        );
    // Clears the plain tag used to find this view during mapping.
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value, so after construction only bit 1 is set until
        // executeBindings clears it.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
