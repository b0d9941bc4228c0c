/*
 * Abstract data-binding holder for a panel with a close image, an icon, three text views, a
 * RecyclerView and a confirm button. The constructor stores each view in a generic field. The
 * getters at the end return the same objects under the names screens read them by, so a getter and
 * its field always give one instance.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final RecyclerView itemList;

    /**
     * contentLayout takes the headerLayout argument. Every other argument goes to the field of the
     * same name.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage,
                               Button button, ImageView secondImage, ConstraintLayout headerLayout, TextView textOne,
                               TextView textTwo, TextView textThree, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.button = button;
        this.secondImage = secondImage;
        this.contentLayout = headerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.itemList = itemList;

    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayConfirmContent() { return contentLayout; }
    /**
     * The title getter returns textThree, while the two text getters return textOne and textTwo.
     * Title and body therefore do not follow field order.
     */
    public android.widget.TextView getLblTitle() { return textThree; }
    public android.widget.ImageView getImgIcon() { return secondImage; }
    public android.widget.TextView getLblText() { return textOne; }
    public android.widget.TextView getLblText1() { return textTwo; }
    public androidx.recyclerview.widget.RecyclerView getRvChangeAutoPayment() { return itemList; }
    public android.widget.Button getBtnConfirm() { return button; }
    /**
     * getBtnClose returns an ImageView, the firstImage field, so the close control here is an
     * image rather than a Button.
     */
    public android.widget.ImageView getBtnClose() { return firstImage; }
}
