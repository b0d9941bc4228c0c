/*
 * Acts as one DiffUtil item callback for several list adapters. The int given at construction
 * picks which entity class both arguments are cast to and which pair of helpers decides identity
 * and contents. Types 0 and 3 share the NavigationItem helpers, 1 is ChatMessage, 2 is
 * ParkingMinute, 4 is TelNumberWithMsisdn, and every other value is AddOn. ChatMessage and AddOn
 * check identity on an id field and contents on the whole item. The other three pass whole items
 * to g0.b for both checks.
 */
package om.vodafone.mva.ui.dashboard.chat;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.ParkingMinute;
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn;

/**
 * Generic diff callback for list adapters; the type selects the compared entity
 */
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback<Object> {
  /**
   * Must match the element class of the adapter that uses this callback; a mismatch throws
   * ClassCastException on the first diff.
   */
  public final int type;

  public MultiTypeDiffCallback(final int type) {
    this.type = type;
  }

  @Override
  public boolean areItemsTheSame(final Object o, final Object o1) {
    // DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it reported
    // as the same item, so both switches must map a type to the same entity class.
    switch (type) {
      case 0:
        return areNavigationItemsTheSame((NavigationItem) o, (NavigationItem) o1);

      case 1:
        return areChatItemsTheSame((ChatMessage) o, (ChatMessage) o1);

      case 2:
        return areParkingMinutesItemsTheSame((ParkingMinute) o, (ParkingMinute) o1);

      case 3:
        return areNavigationItemsTheSame((NavigationItem) o, (NavigationItem) o1);

      case 4:
        return areTelNumbersItemsTheSame((TelNumberWithMsisdn) o, (TelNumberWithMsisdn) o1);

      // Any type outside 0 to 4, including negative ones, lands here and expects AddOn items.
      default:
        return areSimpleItemsTheSame((AddOn) o, (AddOn) o1);
    }
  }

  @Override
  public boolean areContentsTheSame(final Object o, final Object o1) {
    switch (type) {
      case 0:
        return areNavigationContentsTheSame((NavigationItem) o, (NavigationItem) o1);

      case 1:
        return areChatContentsTheSame((ChatMessage) o, (ChatMessage) o1);

      case 2:
        return areParkingMinutesContentsTheSame((ParkingMinute) o, (ParkingMinute) o1);

      case 3:
        return areNavigationContentsTheSame((NavigationItem) o, (NavigationItem) o1);

      case 4:
        return areTelNumbersContentsTheSame((TelNumberWithMsisdn) o, (TelNumberWithMsisdn) o1);

      default:
        return areSimpleContentsTheSame((AddOn) o, (AddOn) o1);
    }
  }

  // ================================ NavigationItem ======================================

  public boolean areNavigationItemsTheSame(final NavigationItem oldItem, final NavigationItem newItem) {
    // Identity and contents make the same call on the whole items, so once a pair matches here,
    // areNavigationContentsTheSame gives the same answer for it.
    return g0.b(oldItem, newItem);
  }

  public boolean areNavigationContentsTheSame(final NavigationItem oldItem, final NavigationItem newItem) {
    return g0.b(oldItem, newItem);
  }

  // ================================ ChatMessage ======================================

  private boolean areChatItemsTheSame(final ChatMessage oldItem, final ChatMessage newItem) {
    // Identity rests on the event id alone. A message whose other fields change keeps its row, and
    // areChatContentsTheSame then decides whether that row is rebound.
    return g0.b(oldItem.getEventId(), newItem.getEventId());
  }

  private boolean areChatContentsTheSame(final ChatMessage oldItem, final ChatMessage newItem) {
    return g0.b(oldItem, newItem);
  }

  // ================================ ParkingMinute ======================================

  private boolean areParkingMinutesItemsTheSame(final ParkingMinute oldItem, final ParkingMinute newItem) {
    // Like the NavigationItem helpers, both ParkingMinute checks pass the whole items, so contents
    // add no separate test.
    return g0.b(oldItem, newItem);
  }

  private boolean areParkingMinutesContentsTheSame(final ParkingMinute oldItem, final ParkingMinute newItem) {
    return g0.b(oldItem, newItem);
  }

  // ================================ TelNumberWithMsisdn ======================================

  private boolean areTelNumbersItemsTheSame(final TelNumberWithMsisdn oldItem,
                                            final TelNumberWithMsisdn newItem) {
    return g0.b(oldItem, newItem);
  }

  private boolean areTelNumbersContentsTheSame(final TelNumberWithMsisdn oldItem,
                                               final TelNumberWithMsisdn newItem) {
    return g0.b(oldItem, newItem);
  }

  // ================================ AddOn ======================================

  private boolean areSimpleItemsTheSame(final AddOn oldItem, final AddOn newItem) {
    // Identity is keyed on the add-on id. Two add-ons with the same id but different fields count
    // as one item whose contents changed.
    return g0.b(oldItem.getAddOnId(), newItem.getAddOnId());
  }

  private boolean areSimpleContentsTheSame(final AddOn oldItem, final AddOn newItem) {
    return g0.b(oldItem, newItem);
  }
}
