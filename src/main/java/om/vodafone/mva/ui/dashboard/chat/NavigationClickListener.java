package om.vodafone.mva.ui.dashboard.chat;

import android.view.View;

/**
 * Click listeners that take the click without doing anything, for items that are not clickable
 */
public final class NavigationClickListener implements View.OnClickListener {
  /**
   * These are shared instances. type only tells them apart, and onClick ignores it.
   */
  public static final NavigationClickListener ADD_ON_DETAIL = new NavigationClickListener(1);
  public static final NavigationClickListener BUYING_STEP = new NavigationClickListener(2);
  public static final NavigationClickListener CHOOSE_NUMBER = new NavigationClickListener(3);
  public static final NavigationClickListener DEFAULT = new NavigationClickListener(0);

  public final int type;

  public NavigationClickListener(final int type) {
    this.type = type;
  }

  @Override
  public void onClick(final View v) {
    // No action for any type; the listener only consumes the click.
  }
}
