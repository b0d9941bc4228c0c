/*
 * Holds a step-list layout's views as public final fields: an arrow image, a container, a
 * horizontal-or-vertical LinearLayout, six labels and a recycler list, set once by the
 * constructor. Getters return a subset of them under layout-id names, covering a back row, its
 * label, a steps label and the steps list.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public final ImageView iconImage;
    public final ConstraintLayout mainLayout;
    /**
     * The LinearLayout that getLayOverallBack() returns, so a click listener for the back row goes
     * here.
     */
    public final LinearLayout listLayout;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;
    public final TextView labelJ;
    /**
     * The RecyclerView that getRvSteps() returns.
     */
    public final RecyclerView itemList;

    /**
     * Arguments are taken by position; the labels and the four plain View parameters come in
     * same-typed runs, so a misordered call still compiles.
     */
    public ListHeaderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout mainLayout,
                              LinearLayout listLayout, TextView labelE, TextView labelF, TextView labelG,
                              TextView labelH, TextView labelI, TextView labelJ, View divider, View divider1,
                              View divider2, View id, RecyclerView itemList) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.mainLayout = mainLayout;
        this.listLayout = listLayout;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.itemList = itemList;
    }

    // Views under their layout ids, as the screens read them.
    public android.widget.LinearLayout getLayOverallBack() { return listLayout; }
    /**
     * The arrow getter returns iconImage.
     */
    public android.widget.ImageView getImgArrow() { return iconImage; }
    /**
     * The back-row label is labelE, and the steps label below is labelF.
     */
    public android.widget.TextView getLblOverallBack() { return labelE; }
    public android.widget.TextView getLblSteps() { return labelF; }
    public androidx.recyclerview.widget.RecyclerView getRvSteps() { return itemList; }
}
