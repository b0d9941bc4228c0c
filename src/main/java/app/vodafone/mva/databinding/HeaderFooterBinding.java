/*
 * Holds a screen made of three included-layout bindings and two constraint containers. The
 * constructor stores each argument in a final field, and four getters re-expose some of those
 * fields under layout-id names, so the same object can be reached under two names.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {
    public final ImageListBinding headerBinding;
    public final IconButtonRowBinding footerBinding;

    public final ConstraintLayout headerContainer;

    public final ImageTextBinding navigationBinding;
    public final ConstraintLayout footerContainer;

    public HeaderFooterBinding(Object component,
                                  View root,
                                  int flags,
                                  ImageListBinding headerBinding,
                                  IconButtonRowBinding footerBinding,
                                  ConstraintLayout headerLayout,
                                  ImageTextBinding imagePanelBinding,
                                  ConstraintLayout footerLayout) {
        super(component, root, flags);

        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;

        this.headerContainer = headerLayout;

        this.navigationBinding = imagePanelBinding;
        this.footerContainer = footerLayout;
    }

    // Views under their layout ids, as the screens read them.
    public app.vodafone.mva.databinding.ImageListBinding getLayConfirm() { return headerBinding; }
    /**
     * getLaySuccess returns navigationBinding, which comes from the imagePanelBinding argument,
     * and getLayError returns footerBinding, the IconButtonRowBinding argument.
     */
    public app.vodafone.mva.databinding.ImageTextBinding getLaySuccess() { return navigationBinding; }
    public app.vodafone.mva.databinding.IconButtonRowBinding getLayError() { return footerBinding; }
    /**
     * getLayProgress returns headerContainer, the first ConstraintLayout argument; footerContainer
     * has no getter.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return headerContainer; }
}
