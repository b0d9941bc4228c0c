package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class IconTextBinding4 extends ViewDataBinding {

    /**
     * textSubtitle holds lblValue and textCaption holds lblDescription, so field names differ from
     * the layout labels.
     */
    public IconTextBinding4(Object component, View root, int variableCount, ImageView imageIcon,
                               TextView lblTitle, TextView lblValue, TextView lblDescription) {
        super(component, root, variableCount);
        this.imageIcon = imageIcon;
        this.imgIcon = imageIcon;
        this.textTitle = lblTitle;
        this.textSubtitle = lblValue;
        this.textCaption = lblDescription;
    }

    public final ImageView imageIcon;
    public final TextView textTitle, textSubtitle, textCaption;
    // The icon under its layout id, as the Java screens read it.
    public final ImageView imgIcon;

    public static final int defaultFlag = 0;

}
