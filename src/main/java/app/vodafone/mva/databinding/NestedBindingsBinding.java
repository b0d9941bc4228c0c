/*
 * Holds three child bindings for included layouts (a dual-button row, an icon-button row and an
 * image-with-text block) and two ConstraintLayouts; the constructor forwards the component, root
 * and slot count to ViewDataBinding first. The accessors return the same objects under second
 * names, so a field and its accessor always refer to one object.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NestedBindingsBinding extends ViewDataBinding {

    public final DualButtonRowBinding topInclude;
    public final IconButtonRowBinding alertInclude;
    public final ConstraintLayout rootLayout;
    public final ImageTextBinding bottomInclude;
    public final ConstraintLayout footerLayout;

    public NestedBindingsBinding(Object bindingComponent, View root, int localFieldCount,
                                    DualButtonRowBinding topInclude, IconButtonRowBinding alertInclude,
                                    ConstraintLayout rootLayout, ImageTextBinding bottomInclude,
                                    ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topInclude = topInclude;
        this.alertInclude = alertInclude;
        this.rootLayout = rootLayout;
        this.bottomInclude = bottomInclude;
        this.footerLayout = footerLayout;
    }

    // The cancel-plan sheet's panels (layout_bs_cancel_plan_main), under the names the sheet reads them by.
    public DualButtonRowBinding getLayConfirm() { return topInclude; }
    public IconButtonRowBinding getLayError() { return alertInclude; }
    public ImageTextBinding getLaySuccess() { return bottomInclude; }
    /**
     * Unlike the three above, this returns a plain ConstraintLayout (rootLayout), not a child
     * binding, so its contents are reached through the layout itself.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return rootLayout; }
}
