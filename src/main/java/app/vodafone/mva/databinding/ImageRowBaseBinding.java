/*
 * Abstract base holding three image views from a mapped layout and exposing the first two through
 * getters named after their layout ids.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * Arguments are positional, so a subclass has to pass its views in exactly this order.
     */
    public ImageRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView firstImage, ImageView secondImage, View iconTextBinding1,
                               ImageView thirdImage, View iconTextBinding2, View firstLine,
                               View secondLine, ImageView iconImageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = iconImageView3;
    }

    // Views under their layout ids, as the screens read them.
    public android.widget.ImageView getBtnBackImg() { return firstImage; }
    /**
     * Returns the same reference that the secondImage field holds.
     */
    public android.widget.ImageView getBtnClose() { return secondImage; }
}
