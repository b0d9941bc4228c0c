package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that RadioChoiceItemBinding2 binds, one field a view.
 */
public abstract class RadioOptionBinding3 extends ViewDataBinding {
    /** Read by LanguageAdapter when its holders are made (kept by R8 as a class-init read). */
    public static final int INIT_MARKER = 0;

    public final ImageView imgIcon;
    public final ConstraintLayout rootLayout;
    public final TextView lblTitle;
    public final View lnDivider;
    public final RadioButton rbChoice;

    public RadioOptionBinding3(Object bindingComponent, View root, int localFieldCount,
            ImageView imgIcon,
            ConstraintLayout rootLayout,
            TextView lblTitle,
            View lnDivider,
            RadioButton rbChoice) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.rootLayout = rootLayout;
        this.lblTitle = lblTitle;
        this.lnDivider = lnDivider;
        this.rbChoice = rbChoice;
    }
}
