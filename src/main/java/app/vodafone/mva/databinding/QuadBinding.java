/*
 * Abstract binding whose body is four nested bindings and two layouts; its getters present them to
 * screens as confirm, error, processing, success and progress parts.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class QuadBinding extends androidx.databinding.ViewDataBinding {
  public final InputFormBinding4 quadOne;

  public final IconButtonRowBinding quadTwo;

  public final AnimationBinding quadThree;

  public final ConstraintLayout quadRoot;

  public final ImageTextBinding quadDivider;

  public final ConstraintLayout quadFooter;

  public QuadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputFormBinding4 topSection, IconButtonRowBinding leftPanel,
      AnimationBinding rightPanel, ConstraintLayout upperRow,
      ImageTextBinding midDivider, ConstraintLayout lowerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quadOne = topSection;
    this.quadTwo = leftPanel;
    this.quadThree = rightPanel;
    this.quadRoot = upperRow;
    this.quadDivider = midDivider;
    this.quadFooter = lowerRow;
  }

    // Views under their layout ids, as the screens read them.
    public app.vodafone.mva.databinding.InputFormBinding4 getLayConfirm() { return quadOne; }
    public app.vodafone.mva.databinding.AnimationBinding getLayProcessing() { return quadThree; }
    public app.vodafone.mva.databinding.ImageTextBinding getLaySuccess() { return quadDivider; }
    public app.vodafone.mva.databinding.IconButtonRowBinding getLayError() { return quadTwo; }
    /**
     * Returns quadRoot, which holds the upperRow argument; the lowerRow layout in quadFooter has
     * no getter.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return quadRoot; }
}
