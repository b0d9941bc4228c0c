/*
 * Holds typed references for a form screen: an action button, two icons, a text input, top, body
 * and footer layouts, a divider, two rows, a toolbar binding, four text views and a list. A
 * subclass finds the views and hands them to the constructor, which forwards the component, root
 * and slot count to ViewDataBinding and then assigns each final field once. getLayMain returns
 * topLayout under a second name, so both names reach one view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DetailFormBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final TextInputEditText inputField;
    public final ImageView secondIcon;
    public final ConstraintLayout topLayout;
    public final View dividerView;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    /**
     * A nested binding rather than a View: the included toolbar's own views are reached through
     * this object's fields.
     */
    public final ToolbarBinding headerInclude;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView captionText;
    public final RecyclerView itemList;

    /**
     * Arguments are positional, and many neighbours share a type (three ConstraintLayouts, several
     * ImageViews and five TextViews), so a mix-up in a subclass compiles but binds the wrong view
     * to a field.
     */
    public DetailFormBinding(Object bindingComponent, View root, int localFieldCount,
                                Button actionButton, ImageView iconImage, ConstraintLayout centerLayout,
                                CardView unusedCardOne, CardView unusedCardTwo, TextInputEditText inputField,
                                ImageView secondIcon, ImageView unusedImageThree, ConstraintLayout topLayout,
                                View dividerView, ConstraintLayout bodyLayout, LinearLayout firstRow,
                                LinearLayout secondRow, ToolbarBinding headerInclude,
                                ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
                                TextView unusedTextOne, TextView valueText, TextView captionText,
                                RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.secondIcon = secondIcon;
        this.topLayout = topLayout;
        this.dividerView = dividerView;
        this.bodyLayout = bodyLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.headerInclude = headerInclude;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.itemList = itemList;
    }

    /** The main content, which the progress layer (dividerView) replaces while loading. */
    public ConstraintLayout getLayMain() { return topLayout; }
}
