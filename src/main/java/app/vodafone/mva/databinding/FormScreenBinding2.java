/*
 * Abstract binding for a form screen that holds a header include, a toolbar include, a continue
 * button, a logo, a divider view and six text views. The constructor keeps thirteen view arguments
 * in public final fields. The getters below give these views the names the screens use, and two of
 * the getters look views up by id on the root at each call instead of reading a field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding2 extends ViewDataBinding {

  public final Button actionButton;

  public final ImageView logoImage;

  public final ViewPlanHeaderBinding headerInclude;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final ToolbarBinding footerInclude;

  public final ConstraintLayout bodyLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public FormScreenBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      ImageView logoImage,
      ImageView orLabel,
      ImageView orInputLayout,
      ImageView rechargeButton,
      ImageView usernameField,
      ViewPlanHeaderBinding headerInclude,
      ConstraintLayout rootLayout,
      ConstraintLayout footerLayout,
      View divider,
      ToolbarBinding footerInclude,
      ConstraintLayout bodyLayout,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      TextView fourthText,
      TextView fifthText,
      TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.headerInclude = headerInclude;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.footerInclude = footerInclude;
    this.bodyLayout = bodyLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return footerInclude; }
    /**
     * Returns the field set from the divider argument.
     */
    public android.view.View getLayProgress() { return divider; }
    /**
     * findViewById runs on every call and returns null when no layMainContent view sits under the
     * root; the cast passes null through but fails if that view is not a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }

    // Views under the names the my-account screens read them by.
    public android.widget.Button getBtnContinue() { return actionButton; }
    /**
     * Each lblText getter returns the matching numbered field: lblText1 is firstText, and so on
     * through lblText6, which is sixthText.
     */
    public android.widget.TextView getLblText1() { return firstText; }
    public android.widget.TextView getLblText2() { return secondText; }
    public android.widget.TextView getLblText3() { return thirdText; }
    public android.widget.TextView getLblText4() { return fourthText; }
    public android.widget.TextView getLblText5() { return fifthText; }
    public android.widget.TextView getLblText6() { return sixthText; }
    /**
     * Looked up the same way as getLayMain, with the same null result when imgText5 is absent.
     */
    public android.widget.ImageView getImgText5() { return (android.widget.ImageView) getRoot().findViewById(om.vodafone.mva.R.id.imgText5); }
    public android.widget.ImageView getImageLeft() { return logoImage; }
}
