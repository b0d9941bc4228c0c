/*
 * Holds the views of a search field: the text input, the search, microphone, clear and close
 * icons, and the inner container.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldBinding extends ViewDataBinding {

      /**
       * crossIcon becomes clearIcon and icCross becomes closeIcon, so the two cross images stay
       * distinct. laySearch is kept as searchContainer.
       */
      public SearchFieldBinding(Object bindingComponent, View view, int localFieldCount, ImageView crossIcon, ImageView searchIcon, ImageView imgMic, TextInputEditText searchInput, ImageView icCross, CardView layDashboardSearch, ConstraintLayout laySearch) {
        super(bindingComponent, view, localFieldCount);
        this.clearIcon = crossIcon;
        this.searchIcon = searchIcon;
        this.micIcon = imgMic;
        this.searchInput = searchInput;
        this.closeIcon = icCross;
        this.searchContainer = laySearch;
    }

    public final ImageView clearIcon;
    public final ConstraintLayout searchContainer;
    public final ImageView searchIcon;
    public final ImageView micIcon;
    public final TextInputEditText searchInput;
    public final ImageView closeIcon;
}
