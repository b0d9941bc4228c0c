/*
 * Ties a profile form's views (two includes, a progress view, containers, nine labels, seven text
 * fields with their input layouts, a terms checkbox and a confirm button) to
 * PersonalDetailsFormBinding's fields. mapBindings fills thirty-two slots: slots 0 to 2 are tagged
 * containers, slots 4 and 5 the include bindings, and slots 3 and 6 to 31 come from viewIdMap.
 * Each rebind method handles this binding's flag and then forwards to footerInclude and then
 * headerInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class ProfileFormBinding extends PersonalDetailsFormBinding {
  /**
   * Thirty-two slots, b[0] to b[31]. Slot 1 holds the toolbar include, whose binding goes in slot
   * 4, and slot 2 holds primary_info_layout, whose binding goes in slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
    includes.setIncludes(2, new String[] {"primary_info_layout"}, new int[] {5}, new int[] {R.layout.primary_info_layout});
    viewIdMap = new SparseIntArray();
    // Slots 4 and 5 are skipped because the includes claim them.
    viewIdMap.put(R.id.layProgress, 3);
    viewIdMap.put(R.id.imgHelp, 6);
    // Each field takes three consecutive slots in the order label, input layout, text field. For
    // example, lblName, tilName and etName take slots 7, 8 and 9.
    viewIdMap.put(R.id.lblName, 7);
    viewIdMap.put(R.id.tilName, 8);
    viewIdMap.put(R.id.etName, 9);
    viewIdMap.put(R.id.lblNickname, 10);
    viewIdMap.put(R.id.tilNickname, 11);
    viewIdMap.put(R.id.etNickname, 12);
    viewIdMap.put(R.id.lblCivilNumber, 13);
    viewIdMap.put(R.id.tilCivilNumber, 14);
    viewIdMap.put(R.id.etCivilNumber, 15);
    viewIdMap.put(R.id.lblExpiryDate, 16);
    // The expiry and birth date fields carry the layout's addressLayout/addressInput and
    // emailLayout/emailInput ids.
    viewIdMap.put(R.id.addressLayout, 17);
    viewIdMap.put(R.id.addressInput, 18);
    viewIdMap.put(R.id.lblDateBirth, 19);
    viewIdMap.put(R.id.emailLayout, 20);
    viewIdMap.put(R.id.emailInput, 21);
    viewIdMap.put(R.id.lblAlternativeMobileNumber, 22);
    viewIdMap.put(R.id.tilAlternativeMobileNumber, 23);
    viewIdMap.put(R.id.etAlternativeMobileNumber, 24);
    viewIdMap.put(R.id.lblEmailId, 25);
    viewIdMap.put(R.id.tilEmailId, 26);
    viewIdMap.put(R.id.etEmailId, 27);
    viewIdMap.put(R.id.lblHowInformation, 28);
    // The last three slots hold the terms checkbox, its link label and the confirm button, which
    // is passed as the first view below.
    viewIdMap.put(R.id.chbAcceptTC, 29);
    viewIdMap.put(R.id.lblLinkTC, 30);
    viewIdMap.put(R.id.btnConfirm, 31);
  }

  public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The arguments are grouped by type, so one slot's position depends on its group. etName (slot
    // 9) is the sixth TextInputEditText and tilName (slot 8) the sixth TextInputLayout. b[5] is
    // cast to ImageViewBinding and b[4] to ToolbarBinding. 2 local observable fields.
    super(bindingComponent, root, 2, (Button) b[31], (CheckBox) b[29], (TextInputEditText) b[24], (TextInputEditText) b[15], (TextInputEditText) b[21], (TextInputEditText) b[27], (TextInputEditText) b[18], (TextInputEditText) b[9], (TextInputEditText) b[12], (ImageView) b[6], (ImageViewBinding) b[5], (ConstraintLayout) b[1], (ConstraintLayout) b[2], (View) b[3], (ToolbarBinding) b[4], (ConstraintLayout) b[0], (TextView) b[22], (TextView) b[13], (TextView) b[19], (TextView) b[25], (TextView) b[16], (TextView) b[28], (TextView) b[30], (TextView) b[7], (TextView) b[10], (TextInputLayout) b[23], (TextInputLayout) b[14], (TextInputLayout) b[20], (TextInputLayout) b[26], (TextInputLayout) b[17], (TextInputLayout) b[8], (TextInputLayout) b[11]);
    ViewDataBinding binding = this.headerInclude;
    if (binding != null) {
      // Registered as contained so the include rebinds and follows the lifecycle owner with this
      // binding; the same is done for footerInclude below.
      setContainedBinding(binding);
    }
    // The three tagged containers, formLayout, detailsLayout and summaryLayout, have their tags
    // cleared once mapping is done.
    this.formLayout.setTag(null);
    this.detailsLayout.setTag(null);
    ViewDataBinding binding1 = this.footerInclude;
    if (binding1 != null) {
      setContainedBinding(binding1);
    }
    this.summaryLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag id, where
    // DataBindingUtil.getBinding finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, since it reaches into both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero until executeBindings resets it, which keeps hasPendingBindings true.
        dirtyFlags = 4L;
    }
    footerInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include makes the whole form report pending bindings.
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, and no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    footerInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the includes run, since this binding sets no view values of its own.
      dirtyFlags = 0L;
    }
    executeBindingsOn(footerInclude);
    executeBindingsOn(headerInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never triggers a rebind.
    return false;
  }
}
