/*
 * Keeps references to a feed layout's header, content and footer panels, a chip scroller, a title,
 * a RecyclerView and four sections that are themselves nested IconTextBinding3 bindings. The
 * constructor takes a second header view, a subtitle, an info view and two heading views, but
 * stores none of them. The top bar arrives as a ToolbarBinding field named emptyState, which
 * getLayTopContent hands out under the name the screen uses.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HorizontalFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  /**
   * Each section is an included layout's binding, so its own views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final IconTextBinding3 sectionOne;

  @NonNull
  public final IconTextBinding3 sectionTwo;

  @NonNull
  public final IconTextBinding3 sectionThree;

  @NonNull
  public final IconTextBinding3 sectionFour;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HorizontalScrollView chipScroller;

  @NonNull
  public final ToolbarBinding emptyState;

  /** The top bar of the plan comparison, under the name the screen uses. */
  public ToolbarBinding getLayTopContent() { return emptyState; }

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  public HorizontalFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView icon, IconTextBinding3 sectionOne,
      IconTextBinding3 sectionTwo, IconTextBinding3 sectionThree, IconTextBinding3 sectionFour,
      ConstraintLayout header, ConstraintLayout content, HorizontalScrollView chipScroller,
      View header2, ToolbarBinding emptyState, ConstraintLayout footer, TextView title,
      View subtitle, View info, View nameHeading, View functionalityHeading,
      RecyclerView list) {
    // The assignments skip header2, subtitle, info, nameHeading and functionalityHeading. Every
    // final field must be set exactly once here, so a new field needs its own assignment in this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.header = header;
    this.content = content;
    this.chipScroller = chipScroller;
    this.emptyState = emptyState;
    this.footer = footer;
    this.title = title;
    this.list = list;
  }
}
