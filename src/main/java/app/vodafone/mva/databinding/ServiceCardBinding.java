/*
 * Holds the views of a service card layout as public final fields assigned once in the
 * constructor. Getters then re-expose them under generic positional names for a screen that reads
 * the card by those names. Every getter returns the field's own instance, so either path reaches
 * the same view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceCardBinding extends ViewDataBinding {
  public final Button btnAction;

  public final Button btnConfig;

  public final ConstraintLayout imgIcon;

  public final ImageView imgMore;

  public final ImageView imgStatus;

  public final ImageView imgTitle;

  public final ImageView imgView;

  public final ConstraintLayout layStatus;

  public final ConstraintLayout laySubscribedAddOns;

  public final CardView cdwLatestBill;

  public final ConstraintLayout laytitle;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txt5;

  /**
   * Arguments are positional, and several share a type: four ImageViews, four ConstraintLayouts
   * and five TextViews. The order here decides which view each field holds.
   */
  public ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, Button btnConfig, ConstraintLayout imgIcon,
      ImageView imgMore, ImageView imgStatus, ImageView imgTitle, ImageView imgView,
      ConstraintLayout layStatus, ConstraintLayout laySubscribedAddOns, CardView cdwLatestBill,
      ConstraintLayout laytitle, TextView txt1, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5, View progressBarView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnConfig = btnConfig;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.imgStatus = imgStatus;
    this.imgTitle = imgTitle;
    this.imgView = imgView;
    this.layStatus = layStatus;
    this.laySubscribedAddOns = laySubscribedAddOns;
    this.cdwLatestBill = cdwLatestBill;
    this.laytitle = laytitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  // Views of the document card (layout_port_number_file) under the names its screen reads them
  // by, in the layout's id order: containers layFileChooser, layFileNotUploaded, layScan; icons
  // imgCamera, imgFileDelete, imgFileIcon, imgUpload; texts lblChooseFile, lblDescription,
  // lblDescriptionScan, lblFileName, lblTitle; the uploaded file's card; the scan and signature buttons.
  public ConstraintLayout getContent() { return imgIcon; }
  /**
   * getCard returns the CardView field cdwLatestBill. The container, icon and text getters follow
   * field order; for example getIconOne returns imgMore and getTextFive returns txt5.
   */
  public CardView getCard() { return cdwLatestBill; }
  public ConstraintLayout getContainerOne() { return layStatus; }
  public ConstraintLayout getContainerTwo() { return laySubscribedAddOns; }
  public ConstraintLayout getContainerThree() { return laytitle; }
  public ImageView getIconOne() { return imgMore; }
  public ImageView getIconTwo() { return imgStatus; }
  public ImageView getIconThree() { return imgTitle; }
  public ImageView getIconFour() { return imgView; }
  public TextView getTextOne() { return txt1; }
  public TextView getTextTwo() { return txt2; }
  public TextView getTextThree() { return txt3; }
  public TextView getTextFour() { return txt4; }
  public TextView getTextFive() { return txt5; }
  /**
   * The two buttons keep constructor order: btnAction is primary and btnConfig secondary.
   */
  public Button getPrimaryButton() { return btnAction; }
  public Button getSecondaryButton() { return btnConfig; }
}
