/*
 * Holds typed references to a layout with two RecyclerViews, an icon, two text views, a content
 * container and a nested toolbar binding, stored once in public final fields after the constructor
 * passes the root to ViewDataBinding. The one getter returns the toolbar under the name screens
 * use; binding work is left to a concrete subclass.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    /**
     * Neither list shows rows until a layout manager and an adapter are set on it.
     */
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final ConstraintLayout layoutContent;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A nested binding object; getLayTopContent returns this same object.
     */
    public final ToolbarBinding toolbar;

    public RecyclerCardBinding(Object obj, View view, int localFieldCount,
                               CardView cardContainer,
                               ImageView iconImage,
                               CardView cardContainer2,
                               ConstraintLayout layoutContent2,
                               ToolbarBinding toolbar,
                               ConstraintLayout layoutRoot,
                               TextView titleText,
                               TextView subtitleText,
                               RecyclerView listFirst,
                               RecyclerView listSecond) {
        super(obj, view, localFieldCount);
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.layoutContent = layoutRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return toolbar; }
}
