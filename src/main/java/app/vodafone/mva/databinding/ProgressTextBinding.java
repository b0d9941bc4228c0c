/*
 * Holds typed references to a small layout's root ConstraintLayout, a message TextView and a
 * ProgressBar, stored once in the constructor as public final fields after the required
 * ViewDataBinding call; binding work is left to a concrete subclass.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ConstraintLayout layoutRoot;
    public final TextView messageText;
    public final ProgressBar progressBar;

    public ProgressTextBinding(Object obj, View view, int localFieldCount,
                               ConstraintLayout rootLayout,
                               TextView messageText,
                               ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.layoutRoot = rootLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }
}
