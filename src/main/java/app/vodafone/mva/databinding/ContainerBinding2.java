/*
 * Keeps only the root ConstraintLayout of a container layout. The two text placeholders passed to
 * the constructor are dropped, so the binding exposes no field for them.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContainerBinding2(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout rootLayout, TextView firstPlaceHolder, TextView secondPlaceHolder) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
