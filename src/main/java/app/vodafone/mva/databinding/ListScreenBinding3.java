/*
 * Binds a screen with a ToolbarBinding, top and bottom constraint layouts, fourteen text views, a
 * separator and two lists, stored by the constructor as public final fields. Two getters add the
 * names the screens use: one returns the stored toolbar binding, while the other searches the root
 * view for a main-content layout on every call instead of reading a field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ToolbarBinding statusBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView fieldText1;

  @NonNull
  public final TextView fieldText2;

  @NonNull
  public final TextView fieldText3;

  @NonNull
  public final TextView fieldText4;

  @NonNull
  public final TextView fieldText5;

  @NonNull
  public final TextView fieldText6;

  @NonNull
  public final TextView fieldText7;

  @NonNull
  public final TextView fieldText8;

  @NonNull
  public final TextView fieldText9;

  @NonNull
  public final TextView fieldText10;

  @NonNull
  public final TextView fieldText11;

  @NonNull
  public final TextView fieldText12;

  @NonNull
  public final TextView fieldText13;

  @NonNull
  public final TextView fieldText14;

  /**
   * firstList and secondList display nothing until the screen sets an adapter and a layout manager
   * on each.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * summaryLayout is stored as topLayout and footerLayout as bottomLayout; the fourteen TextView
   * arguments fill fieldText1 to fieldText14 by position, so a shifted argument still compiles.
   */
  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout summaryLayout, ConstraintLayout innerLayout, View separator,
      ToolbarBinding statusBar, ConstraintLayout footerLayout, TextView fieldText1,
      TextView fieldText2, TextView fieldText3, TextView fieldText4, TextView fieldText5,
      TextView fieldText6, TextView fieldText7, TextView fieldText8, TextView fieldText9,
      TextView fieldText10, TextView fieldText11, TextView fieldText12, TextView fieldText13,
      TextView fieldText14, View topDivider, RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = summaryLayout;
    this.separator = separator;
    this.statusBar = statusBar;
    this.bottomLayout = footerLayout;
    this.fieldText1 = fieldText1;
    this.fieldText2 = fieldText2;
    this.fieldText3 = fieldText3;
    this.fieldText4 = fieldText4;
    this.fieldText5 = fieldText5;
    this.fieldText6 = fieldText6;
    this.fieldText7 = fieldText7;
    this.fieldText8 = fieldText8;
    this.fieldText9 = fieldText9;
    this.fieldText10 = fieldText10;
    this.fieldText11 = fieldText11;
    this.fieldText12 = fieldText12;
    this.fieldText13 = fieldText13;
    this.fieldText14 = fieldText14;
    this.firstList = firstList;
    this.secondList = secondList;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return statusBar; }
    /**
     * Unlike the fields, this calls findViewById on getRoot() each time, walking the view tree; it
     * returns null when no view has the layMainContent id, and the cast throws ClassCastException
     * if that id belongs to a view that is not a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
