/*
 * Abstract binding for a row that wraps an included NoteBinding item and an end chevron ImageView;
 * the constructor stores the chevron as iconImage and the include as itemInclude.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWrapperBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final ImageView iconImage;

  public final NoteBinding itemInclude;

  public ItemWrapperBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView btnChevronEnd,
      NoteBinding layItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = btnChevronEnd;
    this.itemInclude = layItem;
  }
}
