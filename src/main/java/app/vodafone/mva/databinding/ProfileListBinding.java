/*
 * Keeps a profile list's avatar, header and body rows, name and status texts and a RecyclerView.
 * The body and the list are handed out again under the names a public parking sheet's click
 * handler reads. A second ImageView and a FrameLayout image host reach the constructor but are not
 * stored.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  public ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView icon, ConstraintLayout topRow, FrameLayout imageHost,
      ConstraintLayout infoRow, TextView name, TextView status, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image becomes avatar, topRow becomes header and infoRow becomes body; name and status
    // become titleText and subtitleText, and listView becomes itemList.
    this.avatar = image;
    this.header = topRow;
    this.body = infoRow;
    this.titleText = name;
    this.subtitleText = status;
    this.itemList = listView;
  }

  // The parking city picker under the names the public parking sheet's click handler reads.
  public ConstraintLayout getLaySelectedParkingCity() { return body; }
  /**
   * Returns the same RecyclerView as itemList, so either name reaches one list.
   */
  public RecyclerView getRvParkingCities() { return itemList; }
}
