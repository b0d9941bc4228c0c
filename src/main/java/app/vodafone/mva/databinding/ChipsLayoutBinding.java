/*
 * Abstract binding that keeps final references to a chip group, two RecyclerViews, labels, a back
 * icon and a layout for a concrete subclass to supply through the constructor. The toolbar is held
 * as a ToolbarBinding rather than a view, so its own views are reached through that binding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipsLayoutBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final ImageView ivBack;

  public final ToolbarBinding toolbar;

  public final ConstraintLayout topChips;

  public final TextView tvTitle;

  public final TextView tvTop;

  public final RecyclerView vpTop;

  public final RecyclerView vpUnlimited;

  public ChipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ImageView ivBack, HorizontalScrollView hsvScrollView,
      ToolbarBinding toolbar, ConstraintLayout topChips, TextView tvTitle, TextView tvTop,
      View viewLine, RecyclerView vpTop, RecyclerView vpUnlimited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.topChips = topChips;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.vpTop = vpTop;
    this.vpUnlimited = vpUnlimited;
  }
}
