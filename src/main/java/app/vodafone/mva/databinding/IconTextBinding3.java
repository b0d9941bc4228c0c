/*
 * Abstract binding base for an icon-and-text layout; its constructor sets up ViewDataBinding with
 * the component, root and local field count and declares no view fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding{

    public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
