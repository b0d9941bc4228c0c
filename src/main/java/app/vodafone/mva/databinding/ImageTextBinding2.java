/*
 * Holds an icon, two text views and two dividers of the item_change_autopayment_timeline_step
 * layout, each stored once in the constructor. The shorter inflate overload supplies the default
 * binding component and defers to the longer one, which does the inflation.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ImageView imageIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerTop;
    public final View dividerBottom;

    public ImageTextBinding2(Object obj, View view, int localFieldCount,
                             ImageView imageIcon,
                             TextView titleText,
                             TextView subtitleText,
                             View dividerTop,
                             View dividerBottom) {
        super(obj, view, localFieldCount);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static ImageTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; the return is generic, so
        // the layout's generated binding must extend ImageTextBinding2 or the cast fails with a
        // ClassCastException. root may be null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_change_autopayment_timeline_step, root, attachToRoot, component);
    }
}
