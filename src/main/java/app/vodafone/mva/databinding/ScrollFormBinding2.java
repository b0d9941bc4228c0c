/*
 * Abstract binding for a scrolling form that keeps only its NestedScrollView as a field; the
 * button, card, text input, icon and form layout passed to the constructor are not stored, so they
 * must be found under the root when needed.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ScrollFormBinding2 extends androidx.databinding.ViewDataBinding {
  public final NestedScrollView scrollContainer;

  public ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CardView cardView, TextInputEditText inputField,
      ImageView iconImage, ConstraintLayout formLayout,
      NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
  }
}
