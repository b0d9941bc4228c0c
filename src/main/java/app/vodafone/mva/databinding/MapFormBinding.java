/*
 * Holds a map-and-form screen's views as public final fields: a Google Maps MapView, a text input
 * inside a card, several row containers, a nested ToolbarBinding header, a title label and a
 * recycler list. The constructor stores them once from a subclass's arguments. There are no
 * getters, so callers read the fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MapFormBinding extends ViewDataBinding {

    public final CardView formCard;
    /**
     * The Material text input field; its text is read from this view.
     */
    public final TextInputEditText inputField;
    public final ImageView iconImage;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout footerRow;
    /**
     * A binding for an included header layout rather than a view.
     */
    public final ToolbarBinding headerState;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    /**
     * A Google Maps MapView does not render until its host forwards the lifecycle calls, starting
     * with onCreate() and onResume().
     */
    public final MapView mapView;
    public final RecyclerView itemList;

    /**
     * Arguments are taken by position. Same-typed runs of ConstraintLayout, CardView and
     * LinearLayout parameters mean a wrong order still compiles.
     */
    public MapFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout topLayout,
                          ConstraintLayout middleLayout, CardView formCard, CardView cardTwo, TextInputEditText inputField,
                          ImageView iconImage, CardView cardThree, LinearLayout leftRow, LinearLayout rightRow,
                          ConstraintLayout formLayout, ConstraintLayout bottomLayout, LinearLayout footerRow,
                          ToolbarBinding headerState, ConstraintLayout mainLayout, TextView titleText, MapView mapView,
                          RecyclerView itemList, View spacer) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.formCard = formCard;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.bottomLayout = bottomLayout;
        this.footerRow = footerRow;
        this.headerState = headerState;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.mapView = mapView;
        this.itemList = itemList;
    }
}
