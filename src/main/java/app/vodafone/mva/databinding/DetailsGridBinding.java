/*
 * Holds a grid of six text labels inside a root ConstraintLayout, each set once by the
 * constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsGridBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    /**
     * Parameters map one to one onto fields of the same name. The first-to-sixth naming follows
     * argument order only.
     */
    public DetailsGridBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rootLayout, TextView firstLabel, TextView secondLabel,
                                 TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
