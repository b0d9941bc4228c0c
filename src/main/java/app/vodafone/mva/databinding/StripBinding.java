package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the icon, two layouts, two texts and the list of a strip.
 */
public abstract class StripBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView stripIcon;

  public final ConstraintLayout stripRoot;

  public final ConstraintLayout stripContent;

  public final TextView stripTitle;

  public final TextView stripSubtitle;

  public final RecyclerView stripList;

  /**
   * stripFrame is accepted but not stored. The two ConstraintLayouts are stored crosswise:
   * stripHeader goes to stripRoot and stripRoot goes to stripContent.
   */
  public StripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stripIcon, ConstraintLayout stripHeader, ConstraintLayout stripRoot,
      FrameLayout stripFrame, TextView stripTitle, TextView stripSubtitle,
      RecyclerView stripList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stripIcon = stripIcon;
    this.stripRoot = stripHeader;
    this.stripContent = stripRoot;
    this.stripTitle = stripTitle;
    this.stripSubtitle = stripSubtitle;
    this.stripList = stripList;
  }

    // The top-up numbers strip's views, under the names the top-up sheets read them by.
    public android.widget.TextView getLblHeadline() { return stripTitle; }
    public androidx.recyclerview.widget.RecyclerView getRvTopUpNumbers() { return stripList; }
    public androidx.constraintlayout.widget.ConstraintLayout getLaySelectedTopUpNumber() { return stripContent; }
    public android.widget.TextView getLblSelectedNumber() { return stripSubtitle; }

    // The selected number line under the name the auto top-up sheet reads it by.
    public android.widget.TextView getTxtSubtitle() { return stripSubtitle; }

    // The numbers strip's edit icon, as the auto top-up sheet reads it.
    public android.widget.ImageView getBtnEditTopUpNumber() { return stripIcon; }
}
