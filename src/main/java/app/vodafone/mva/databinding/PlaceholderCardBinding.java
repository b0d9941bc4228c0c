/*
 * A binding type for a card with a banner, a logo and two texts that declares no view fields. Its
 * constructor only forwards component, root and flags to ViewDataBinding, so code reaches the
 * card's views through getRoot().
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderCardBinding extends ViewDataBinding {
    public PlaceholderCardBinding(Object bindingComponent,
                                     View rootView,
                                     int bindingFlags,
                                     ImageView bannerImageView,
                                     ImageView logoImageView,
                                     CardView cardContainerView,
                                     TextView headingTextView,
                                     TextView descriptionTextView) {
        super(bindingComponent, rootView, bindingFlags);
    }
}
