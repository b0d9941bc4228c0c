/*
 * Holds a profile card's image, two constraint rows, and name and status labels; the constructor
 * forwards component, root and flags to ViewDataBinding and keeps those five views in final
 * fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView profileImage;
    public final ConstraintLayout profileInfoRow;
    public final ConstraintLayout profileActionRow;

    public final TextView profileName;
    public final TextView profileStatus;

    /**
     * The two ConstraintLayouts come in the order info row then action row, and the two TextViews
     * name then status; swapping same-typed arguments compiles but crosses the fields.
     */
    public ProfileCardBinding(Object component,
                                 View rootView,
                                 int bindingFlags,
                                 ImageView imageView,
                                 CardView cardContainer,
                                 ConstraintLayout infoRowLayout,
                                 ConstraintLayout actionRowLayout,
                                 TextView nameLabel,
                                 TextView statusLabel) {
        super(component, rootView, bindingFlags);

        this.profileImage = imageView;

        this.profileInfoRow = infoRowLayout;
        this.profileActionRow = actionRowLayout;

        this.profileName = nameLabel;
        this.profileStatus = statusLabel;
    }
}
