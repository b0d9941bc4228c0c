/*
 * Holds a root layout and three included bindings (header, footer and buttons) for a sectioned
 * layout. The constructor assigns them once after ViewDataBinding is set up.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final FormBaseBinding includeHeader;

  @NonNull
  public final IconButtonRowBinding includeFooter;

  /**
   * Each include field is a binding whose views are reached through its own fields.
   */
  @NonNull
  public final LottieBinding includeButtons;

  @NonNull
  public final ConstraintLayout layRoot;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormBaseBinding includeHeader, IconButtonRowBinding includeFooter,
      LottieBinding includeButtons, ConstraintLayout layRoot) {
    // Runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.includeButtons = includeButtons;
    this.layRoot = layRoot;
  }
}
