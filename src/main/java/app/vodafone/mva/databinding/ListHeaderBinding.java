/*
 * Abstract binding for a list section with an icon, two layouts, a title and a RecyclerView,
 * exposed through getters named after layout ids.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView listIcon;

  public final ConstraintLayout listRoot;

  public final ConstraintLayout listContent;

  public final TextView listText;

  public final RecyclerView listRecycler;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listIcon, ConstraintLayout listHeader, ConstraintLayout listRoot,
      TextView listText, RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listIcon = listIcon;
    // Fields and arguments do not share names: the listHeader argument becomes listRoot and the
    // listRoot argument becomes listContent, which is the layout getLayContent returns.
    this.listRoot = listHeader;
    this.listContent = listRoot;
    this.listText = listText;
    this.listRecycler = listRecycler;
  }

    // Views under the names the manage-plan and plan-list screens read them by.
    public TextView getLblTitle() { return listText; }

    // The included add-ons section under the names PlanUtils reads (layout ids).
    public ImageView getImgArrow() { return listIcon; }
    public ConstraintLayout getLayContent() { return listContent; }
    /**
     * Returns the same RecyclerView as listRecycler, so an adapter set through either name affects
     * one list.
     */
    public RecyclerView getRvAddonsDataDetailed() { return listRecycler; }
}
