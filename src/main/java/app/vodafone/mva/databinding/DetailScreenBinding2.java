/*
 * Holds references to the views of one large detail screen: four action buttons, four cards, four
 * icons, sixty-six text views, eight separators, a map view, three lists, several section layouts
 * and eight nested bindings. The constructor takes every view in one fixed positional order and
 * stores them in public final fields, so nothing is looked up later and each field keeps the same
 * view for the binding's lifetime. Screens read and change these views directly through the
 * fields; no method here sets text, visibility or listeners.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  /**
   * The four buttons are filled from the first four constructor arguments in the same order, so
   * actionButton1 is whatever the caller passes first.
   */
  @NonNull
  public final Button actionButton1;

  @NonNull
  public final Button actionButton2;

  @NonNull
  public final Button actionButton3;

  @NonNull
  public final Button actionButton4;

  /**
   * card1 to card4 take the four CardView arguments in order.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  /**
   * The icon fields skip positions: of the seven ImageView arguments, icon1 is the first and
   * icon2, icon3 and icon4 are the third, fourth and fifth, so reordering the parameter list moves
   * views between fields without any compile error.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * includedList1 and includedList2 share the DetailsGridBinding type, so only their order in the
   * constructor tells them apart; their own views are reached through each nested binding's
   * fields.
   */
  @NonNull
  public final DetailsGridBinding includedList1;

  @NonNull
  public final DetailsGridBinding includedList2;

  @NonNull
  public final LinearLayout buttonBar;

  /**
   * mainLayout, detailLayout and summaryLayout are the third, fourth and sixth of the six
   * ConstraintLayout arguments that come before includedHeader.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final CheckBoxListBinding includedHeader;

  @NonNull
  public final View topDivider;

  /**
   * includedCard1 and includedCard2 have the same type and are separated in the argument list only
   * by cardLayout; swapping them at the call site compiles but binds the wrong included layout to
   * each field.
   */
  @NonNull
  public final IconTitleBinding includedCard1;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final IconTitleBinding includedCard2;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * includedStatus is a ToolbarBinding, the same type the other screens keep as statusBar; this
   * class only holds it, so toolbar setup happens in the screen.
   */
  @NonNull
  public final ToolbarBinding includedStatus;

  @NonNull
  public final RecyclerTextBinding includedFooter;

  /**
   * includedMap is a nested CardHeaderBinding and is a different object from the mapView field.
   */
  @NonNull
  public final CardHeaderBinding includedMap;

  /**
   * sectionLayout1 and sectionLayout2 are the two ConstraintLayout arguments passed just before
   * the text views, and keep that order.
   */
  @NonNull
  public final ConstraintLayout sectionLayout1;

  @NonNull
  public final ConstraintLayout sectionLayout2;

  /**
   * detailText1 to detailText66 are sixty-six TextView arguments stored one to one by number;
   * because they share a type, an argument shifted by one still compiles and silently puts text
   * into the wrong view, so the call must list them in exactly this order.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView detailText20;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText26;

  @NonNull
  public final TextView detailText27;

  @NonNull
  public final TextView detailText28;

  @NonNull
  public final TextView detailText29;

  @NonNull
  public final TextView detailText30;

  @NonNull
  public final TextView detailText31;

  @NonNull
  public final TextView detailText32;

  @NonNull
  public final TextView detailText33;

  @NonNull
  public final TextView detailText34;

  @NonNull
  public final TextView detailText35;

  @NonNull
  public final TextView detailText36;

  @NonNull
  public final TextView detailText37;

  @NonNull
  public final TextView detailText38;

  @NonNull
  public final TextView detailText39;

  @NonNull
  public final TextView detailText40;

  @NonNull
  public final TextView detailText41;

  @NonNull
  public final TextView detailText42;

  @NonNull
  public final TextView detailText43;

  @NonNull
  public final TextView detailText44;

  @NonNull
  public final TextView detailText45;

  @NonNull
  public final TextView detailText46;

  @NonNull
  public final TextView detailText47;

  @NonNull
  public final TextView detailText48;

  @NonNull
  public final TextView detailText49;

  @NonNull
  public final TextView detailText50;

  @NonNull
  public final TextView detailText51;

  @NonNull
  public final TextView detailText52;

  @NonNull
  public final TextView detailText53;

  @NonNull
  public final TextView detailText54;

  @NonNull
  public final TextView detailText55;

  @NonNull
  public final TextView detailText56;

  @NonNull
  public final TextView detailText57;

  @NonNull
  public final TextView detailText58;

  @NonNull
  public final TextView detailText59;

  @NonNull
  public final TextView detailText60;

  @NonNull
  public final TextView detailText61;

  @NonNull
  public final TextView detailText62;

  @NonNull
  public final TextView detailText63;

  @NonNull
  public final TextView detailText64;

  @NonNull
  public final TextView detailText65;

  @NonNull
  public final TextView detailText66;

  /**
   * The separator fields are not consecutive arguments: separator1 to separator3 are the first
   * three of the fourteen View arguments after the text views, separator4 and separator5 the sixth
   * and seventh, and separator6 to separator8 the twelfth to fourteenth.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  /**
   * mapView holds a Google Maps MapView; it draws nothing until its host forwards lifecycle calls
   * such as onCreate, onResume, onPause and onDestroy to it, and nothing in this class does that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * list1 to list3 are RecyclerViews, and each shows items only after the screen gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  /**
   * Every argument is positional and many share a type, so whatever builds this binding must pass
   * views in exactly this order; the first three go to the base class as the binding component,
   * the root view and the number of observable fields it tracks.
   */
  public DetailScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton1, Button actionButton2, Button actionButton3, Button actionButton4,
      CardView card1, CardView card2, CardView card3, CardView card4, Guideline topGuideline,
      ImageView icon1, ImageView icon5, ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView icon6, ImageView icon7, DetailsGridBinding includedList1,
      DetailsGridBinding includedList2, LinearLayout buttonBar, ConstraintLayout listLayout,
      ConstraintLayout topLayout, ConstraintLayout mainLayout, ConstraintLayout detailLayout,
      ConstraintLayout listLayout2, ConstraintLayout summaryLayout,
      CheckBoxListBinding includedHeader, View topDivider, IconTitleBinding includedCard1,
      ConstraintLayout cardLayout, IconTitleBinding includedCard2, ConstraintLayout footerLayout,
      ToolbarBinding includedStatus, RecyclerTextBinding includedFooter,
      CardHeaderBinding includedMap, ConstraintLayout sectionLayout1,
      ConstraintLayout sectionLayout2, TextView detailText1, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10,
      TextView detailText11, TextView detailText12, TextView detailText13, TextView detailText14,
      TextView detailText15, TextView detailText16, TextView detailText17, TextView detailText18,
      TextView detailText19, TextView detailText20, TextView detailText21, TextView detailText22,
      TextView detailText23, TextView detailText24, TextView detailText25, TextView detailText26,
      TextView detailText27, TextView detailText28, TextView detailText29, TextView detailText30,
      TextView detailText31, TextView detailText32, TextView detailText33, TextView detailText34,
      TextView detailText35, TextView detailText36, TextView detailText37, TextView detailText38,
      TextView detailText39, TextView detailText40, TextView detailText41, TextView detailText42,
      TextView detailText43, TextView detailText44, TextView detailText45, TextView detailText46,
      TextView detailText47, TextView detailText48, TextView detailText49, TextView detailText50,
      TextView detailText51, TextView detailText52, TextView detailText53, TextView detailText54,
      TextView detailText55, TextView detailText56, TextView detailText57, TextView detailText58,
      TextView detailText59, TextView detailText60, TextView detailText61, TextView detailText62,
      TextView detailText63, TextView detailText64, TextView detailText65, TextView detailText66,
      View separator1, View separator2, View separator3, View bottomLeft, View bottomRight,
      View separator4, View separator5, View spareSeparator1, View spareSeparator2,
      View spareSeparator3, View spareSeparator4, View separator6, View separator7,
      View separator8, MapView mapView, RecyclerView list1, RecyclerView list2,
      RecyclerView list3, View trailingView) {
    // The base constructor runs before any field is written, as Java requires; the assignments
    // that follow write each final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.includedList1 = includedList1;
    this.includedList2 = includedList2;
    this.buttonBar = buttonBar;
    this.mainLayout = mainLayout;
    this.detailLayout = detailLayout;
    this.summaryLayout = summaryLayout;
    this.includedHeader = includedHeader;
    this.topDivider = topDivider;
    this.includedCard1 = includedCard1;
    this.cardLayout = cardLayout;
    this.includedCard2 = includedCard2;
    this.footerLayout = footerLayout;
    this.includedStatus = includedStatus;
    this.includedFooter = includedFooter;
    this.includedMap = includedMap;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText30 = detailText30;
    this.detailText31 = detailText31;
    this.detailText32 = detailText32;
    this.detailText33 = detailText33;
    this.detailText34 = detailText34;
    this.detailText35 = detailText35;
    this.detailText36 = detailText36;
    this.detailText37 = detailText37;
    this.detailText38 = detailText38;
    this.detailText39 = detailText39;
    this.detailText40 = detailText40;
    this.detailText41 = detailText41;
    this.detailText42 = detailText42;
    this.detailText43 = detailText43;
    this.detailText44 = detailText44;
    this.detailText45 = detailText45;
    this.detailText46 = detailText46;
    this.detailText47 = detailText47;
    this.detailText48 = detailText48;
    this.detailText49 = detailText49;
    this.detailText50 = detailText50;
    this.detailText51 = detailText51;
    this.detailText52 = detailText52;
    this.detailText53 = detailText53;
    this.detailText54 = detailText54;
    this.detailText55 = detailText55;
    this.detailText56 = detailText56;
    this.detailText57 = detailText57;
    this.detailText58 = detailText58;
    this.detailText59 = detailText59;
    this.detailText60 = detailText60;
    this.detailText61 = detailText61;
    this.detailText62 = detailText62;
    this.detailText63 = detailText63;
    this.detailText64 = detailText64;
    this.detailText65 = detailText65;
    this.detailText66 = detailText66;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.mapView = mapView;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
  }
}
