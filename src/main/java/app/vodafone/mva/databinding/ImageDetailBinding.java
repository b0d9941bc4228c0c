/*
 * Abstract data-binding holder for a receipt item, inflated from the item_receipt layout by the
 * static inflate helpers. Most views are reachable under two names: generic fields such as
 * textOne, and aliases such as lblDate that point at the same objects. Setting text through either
 * name therefore changes the same TextView. The card view is kept only through the layoutReceipt
 * alias.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    static {
        DEFAULT_VALUE = 0;
    }


    // Views under their layout ids, as the Java screens read them.
    public final TextView lblDate;
    public final TextView lblOrder;
    public final TextView lblOrderValue;
    public final TextView lblPrice;
    public final TextView lblSalesChannel;
    public final TextView lblSalesChannelValue;
    public final CardView layoutReceipt;
    public final ConstraintLayout btnAction;
    public final ImageView imgRedArrow;
    /**
     * dividerLayout and dots are accepted but not stored. The alias fields are assigned after the
     * generic ones from the same arguments, so each pair, for example lblDate and textOne, holds a
     * single instance.
     */
    public ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView mainCardView, ImageView firstImage, ImageView secondImage,
                                 ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                                 ConstraintLayout dividerLayout, TextView textOne, TextView textTwo,
                                 TextView textThree, TextView textFour, TextView textFive, TextView textSix, View dots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.lblDate = textOne;
        this.lblOrder = textTwo;
        this.lblOrderValue = textThree;
        this.lblPrice = textFour;
        this.lblSalesChannel = textFive;
        this.lblSalesChannelValue = textSix;
        // The card passed as mainCardView has no generic field and is reachable only as
        // layoutReceipt.
        this.layoutReceipt = mainCardView;
        // btnAction is the firstLayout ConstraintLayout, not a Button, so a click listener set
        // through it goes on that layout.
        this.btnAction = firstLayout;
        this.imgRedArrow = secondImage;
    }

    public static ImageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_receipt with root as parent and attaches it only when attachToRoot is
        // true. It returns the binding the library created, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_receipt, root, attachToRoot, component);
    }
}
