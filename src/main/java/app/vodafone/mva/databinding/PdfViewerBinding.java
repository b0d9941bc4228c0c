/*
 * Ties a PDF viewing screen's views (a root layout, an image, a PDFView and a close button) to
 * PdfViewBinding's fields, with no includes or bound values. mapBindings fills four slots: slot 0
 * is the root and slots 1 to 3 come from viewIdMap. Rebinding only sets and clears a pending flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import om.vodafone.mva.R;

public class PdfViewerBinding extends PdfViewBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 3, in the order imgPhoto, pdfView, btnClose. Slot 0 is the tagged root.
    viewIdMap.put(R.id.imgPhoto, 1);
    viewIdMap.put(R.id.pdfView, 2);
    viewIdMap.put(R.id.btnClose, 3);
  }

  public PdfViewerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // null because no layout is included, and 4 covers slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // b[3] (btnClose) goes first, then b[1] (imgPhoto), the root b[0] and the PDFView b[2]. There
    // are no local observable fields.
    super(bindingComponent, root, 0, (ImageView) b[3], (ImageView) b[1], (ConstraintLayout) b[0], (PDFView) b[2]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero until executeBindings clears it; nothing else reads it besides
        // hasPendingBindings.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is reported as accepted, and no value is kept.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the rebind does, since no view values are set.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never triggers a rebind.
    return false;
  }
}
