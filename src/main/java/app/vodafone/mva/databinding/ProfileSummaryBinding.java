/*
 * Holds a profile summary layout's root and five nested bindings as public final fields, set once
 * in the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSummaryBinding extends ViewDataBinding {
  public final IconButtonRowBinding adBottom;

  public final IconButtonRowBinding adTop;

  public final ImageButtonsBinding headerSection;

  public final ConstraintLayout root;

  public final AnimationBinding userInfo;

  public final CameraPreviewBinding5 versionSection;

  /**
   * The parameter order differs from the field order: userInfo and versionSection come before
   * headerSection, so callers must follow this signature.
   */
  public ProfileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonRowBinding adBottom, IconButtonRowBinding adTop, AnimationBinding userInfo,
      CameraPreviewBinding5 versionSection, ImageButtonsBinding headerSection,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottom = adBottom;
    this.adTop = adTop;
    this.userInfo = userInfo;
    this.versionSection = versionSection;
    this.headerSection = headerSection;
    this.root = root;
  }
}
