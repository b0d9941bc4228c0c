/*
 * Abstract binding base for a settings row with two text views and a radio button; the constructor
 * only sets up ViewDataBinding and declares no view fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding2 extends ViewDataBinding {

  public RadioOptionBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView lblLangName,
      TextView lblLangValue,
      RadioButton settingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
