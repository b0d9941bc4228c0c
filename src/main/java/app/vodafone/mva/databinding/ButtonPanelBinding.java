/*
 * Exposes only the panel's root ConstraintLayout as a field; the constructor forwards the
 * component, root and local field count to ViewDataBinding and then stores that layout as
 * rootLayout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button buttonOne, Button buttonTwo, Button buttonThree,
                                 Button buttonFour, Button buttonFive, Button buttonSix,
                                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
