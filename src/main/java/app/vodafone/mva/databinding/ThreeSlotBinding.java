/*
 * Abstract binding for a sheet made of a button panel, an icon button row and an image-text
 * binding inside two layouts, with getters naming them for the sheet's states.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThreeSlotBinding extends androidx.databinding.ViewDataBinding {
  public final ButtonPanelBinding3 slotOne;

  public final IconButtonRowBinding slotTwo;

  public final ConstraintLayout slotRoot;

  public final ImageTextBinding slotThree;

  public final ConstraintLayout slotFooter;

  /**
   * The nested bindings are stored in argument order as slotOne, slotTwo and slotThree, with the
   * root layout argument between the second and third.
   */
  public ThreeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPanelBinding3 buttonPanel, IconButtonRowBinding iconButton,
      ConstraintLayout slotRoot, ImageTextBinding imageText, ConstraintLayout slotFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotOne = buttonPanel;
    this.slotTwo = iconButton;
    this.slotRoot = slotRoot;
    this.slotThree = imageText;
    this.slotFooter = slotFooter;
  }

  // The add-on operation sheet's panels (layout_bs_add_on_main), under the names the sheet reads them by.
  public ButtonPanelBinding3 getLayConfirm() { return slotOne; }
  public IconButtonRowBinding getLayError() { return slotTwo; }
  /**
   * getLayProgress returns slotRoot and getLayRoot returns slotFooter, so the getter called root
   * is not the field called root.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return slotRoot; }
  public ImageTextBinding getLaySuccess() { return slotThree; }
  public androidx.constraintlayout.widget.ConstraintLayout getLayRoot() { return slotFooter; }
}
