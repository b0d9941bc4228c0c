/*
 * Groups the included sub-bindings that make up a product details layout, together with its root
 * ConstraintLayout. Each include exposes its own views.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding extends ViewDataBinding {

      /**
       * Stores the includes under role names: the animation include becomes contentInclude, the
       * button panel priceInclude, the action panel actionsInclude, the image buttons
       * footerInclude, and the second icon-button row secondaryHeaderInclude. headerInclude and
       * secondaryHeaderInclude share a type, so the compiler will not catch them being swapped.
       */
      public ProductDetailsBinding(Object bindingComponent, View view, int localFieldCount, IconButtonRowBinding headerInclude, AnimationBinding bannerInclude, ButtonPanelBinding2 titleInclude, ActionPanelBinding3 facilityInclude, ImageButtonsBinding specsInclude, IconButtonRowBinding addressInclude, ConstraintLayout layProductDetailsRootContainer) {
        super(bindingComponent, view, localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = bannerInclude;
        this.priceInclude = titleInclude;
        this.actionsInclude = facilityInclude;
        this.footerInclude = specsInclude;
        this.secondaryHeaderInclude = addressInclude;
        this.root = layProductDetailsRootContainer;
    }

    public final IconButtonRowBinding headerInclude;
    public final AnimationBinding contentInclude;
    public final ButtonPanelBinding2 priceInclude;
    public final ConstraintLayout root;
    public final ImageButtonsBinding footerInclude;
    public final ActionPanelBinding3 actionsInclude;
    public final IconButtonRowBinding secondaryHeaderInclude;
}
