/*
 * Holds the icon and five text views of an information row, each renamed from its constructor
 * parameter, plus two static ints whose values are 0.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    /** Read by the list adapters when their holders are made (kept by R8 as a class-init read). */
    public static final int staticMarker = 0;

  /**
   * Unlike staticMarker, this is assigned in the static block, so it is not a compile-time
   * constant, and a read of it goes through class initialisation.
   */
  public static final int defaultState;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView captionText;

  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drop, TextView primaryText, TextView secondaryText, TextView aux, TextView desc,
      TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map to fields as follows: drop to icon, primaryText to titleText, secondaryText
    // to subtitleText, aux to valueText, desc to statusText and summary to captionText.
    this.icon = drop;
    this.titleText = primaryText;
    this.subtitleText = secondaryText;
    this.valueText = aux;
    this.statusText = desc;
    this.captionText = summary;
  }

  static {
    defaultState = 0;
  }
}
