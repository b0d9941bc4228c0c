/*
 * Click listener whose action is chosen by mode, with shared static instances for modes 1, 2 and
 * 3.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.View;

import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;

public final class ChatNoOpClickListener implements View.OnClickListener {

  public static final ChatNoOpClickListener noOpFirst = new ChatNoOpClickListener(1);

  public static final ChatNoOpClickListener noOpSecond = new ChatNoOpClickListener(2);

  public static final ChatNoOpClickListener noOpThird = new ChatNoOpClickListener(3);

  public ChatNoOpClickListener(final int mode) {
    this.mode = mode;
  }

  public final int mode;

  @Override
  public final void onClick(final View v) {
    int currentMode = this.mode;
    // Modes 1 and 2 take no action. Mode 0 reads BsChatFragment.fragmentIndex into a local, and
    // every other mode, 3 included, reads PortNumberFragment.fragmentIndex into a local, with no
    // further step.
    switch (currentMode) {
      case 0:
        int chatFragmentIndex = BsChatFragment.fragmentIndex;
        break;
      case 2:
      case 1:
        break;
      default:
        int portFragmentIndex = PortNumberFragment.fragmentIndex;
        break;
    }
  }

}
