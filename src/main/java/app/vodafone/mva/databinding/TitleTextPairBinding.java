/*
 * Holds a two-text row and exposes each TextView under two field names. It inflates layout
 * item_receipt_summary for itself through a pair of inflate overloads, the shorter of which
 * supplies DataBindingUtil's default component.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextPairBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;

    // Views under their layout ids, as the Java screens read them.
    public final TextView lblName;
    public final TextView lblAmount;

    public TitleTextPairBinding(Object component,
                                   View root,
                                   int flags,
                                   TextView primaryText,
                                   TextView secondaryText) {
        super(component, root, flags);

        this.titleText = primaryText;
        this.valueText = secondaryText;
        // The aliases cross over: lblName is the second TextView passed (valueText) and lblAmount
        // is the first (titleText). These reads must follow the two assignments above, since a
        // blank final field can't be read before it is assigned.
        this.lblName = valueText;
        this.lblAmount = titleText;
    }

    public static TitleTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_receipt_summary, root, attachToRoot, component);
    }
}
