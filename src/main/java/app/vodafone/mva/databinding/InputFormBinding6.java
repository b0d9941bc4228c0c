/*
 * Base binding that keeps a close image, a save button, a text input, two constraint layouts, an
 * error text and a title text as final fields, each set once in the constructor.
 */
package app.vodafone.mva.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that EmailEditBinding binds, one field a view.
 */
public abstract class InputFormBinding6 extends ViewDataBinding {
    public final ImageView btnClose;
    public final Button btnSave;
    public final TextInputEditText etEmailId;
    public final ConstraintLayout layMain;
    public final ConstraintLayout footerLayout;
    public final TextView lblError;
    public final TextView lblTitle;

    public InputFormBinding6(Object bindingComponent, View root, int localFieldCount,
            ImageView btnClose,
            Button btnSave,
            TextInputEditText etEmailId,
            ConstraintLayout layMain,
            ConstraintLayout footerLayout,
            TextView lblError,
            TextView lblTitle) {
        // The views arrive in a fixed order that a subclass must follow. The two ConstraintLayout
        // parameters sit side by side, so swapping them still compiles but assigns layMain and
        // footerLayout the wrong way round. The same holds for lblError and lblTitle.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etEmailId = etEmailId;
        this.layMain = layMain;
        this.footerLayout = footerLayout;
        this.lblError = lblError;
        this.lblTitle = lblTitle;
    }
}
