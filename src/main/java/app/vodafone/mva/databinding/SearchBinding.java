/*
 * Abstract holder for eleven views: three image buttons, a text input, two constraint layouts, a
 * card, another constraint layout, a label, two plain views and a list. The constructor only
 * stores each one in a public final field. Finding the views is left to the subclass that calls
 * it.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ChatBinding binds, one field a view.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public final ImageView btnAttachemnts;
    public final ImageView btnOptions;
    public final ImageView btnSend;
    public final TextInputEditText etNewMessage;
    public final ConstraintLayout layBottomMenu;
    public final CardView layCardNewMessage;
    public final ConstraintLayout resultsLayout;
    public final TextView lblAgentStatus;
    /**
     * Both dividers are typed as plain View, so any view type can fill them.
     */
    public final View lnDivider;
    public final View lnDivider1;
    public final RecyclerView rvMessages;

    /**
     * Parameters come in the same order as the fields. Swapping two of the same type, such as
     * btnOptions and btnSend, still compiles but wires the wrong view.
     */
    public SearchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnAttachemnts,
            ImageView btnOptions,
            ImageView btnSend,
            TextInputEditText etNewMessage,
            ConstraintLayout layBottomMenu,
            CardView layCardNewMessage,
            ConstraintLayout resultsLayout,
            TextView lblAgentStatus,
            View lnDivider,
            View lnDivider1,
            RecyclerView rvMessages) {
        // ViewDataBinding keeps the component, root and local field count; this class adds no
        // state beyond the views.
        super(bindingComponent, root, localFieldCount);
        this.btnAttachemnts = btnAttachemnts;
        this.btnOptions = btnOptions;
        this.btnSend = btnSend;
        this.etNewMessage = etNewMessage;
        this.layBottomMenu = layBottomMenu;
        this.layCardNewMessage = layCardNewMessage;
        this.resultsLayout = resultsLayout;
        this.lblAgentStatus = lblAgentStatus;
        this.lnDivider = lnDivider;
        this.lnDivider1 = lnDivider1;
        this.rvMessages = rvMessages;
    }
}
