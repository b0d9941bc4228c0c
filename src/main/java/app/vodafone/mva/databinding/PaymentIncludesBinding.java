/*
 * Abstract base holding four nested bindings and a root constraint layout, and exposing the four
 * again through getters named after layout ids.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentIncludesBinding extends ViewDataBinding {
    public final IconButtonRowBinding header;

    public final AnimationBinding section;

    public final ImageButtonsBinding footer;

    public final ButtonGroupBinding title;

    public final ConstraintLayout rootLayout;

    /**
     * The four nested bindings are kept in the order given; selfBinding is stored as rootLayout.
     */
    public PaymentIncludesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  IconButtonRowBinding header, AnimationBinding section, ImageButtonsBinding footer,
                                  ButtonGroupBinding title, ConstraintLayout selfBinding) {
        // The local field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.section = section;
        this.footer = footer;
        this.title = title;
        this.rootLayout = selfBinding;
    }

    // The emergency top-up sheet's panels, under the names the screen reads them by.
    public IconButtonRowBinding getLayError() { return header; }
    /**
     * Like the getter above, this returns the stored field itself, so both names reach one binding
     * object; for example, getLaySuccess and footer are the same ImageButtonsBinding.
     */
    public AnimationBinding getLayProcessing() { return section; }
    public ImageButtonsBinding getLaySuccess() { return footer; }
    public ButtonGroupBinding getLayTopUpFormEmergency() { return title; }
}
