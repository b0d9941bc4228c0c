/*
 * Exposes as a static method the int array that m0.e returns for the count 3.
 */
package om.vodafone.mva.ui.dashboard.chat;

import androidx.camera.camera2.internal.m0;

public final class ChatThreeStatesProvider {

  public ChatThreeStatesProvider() {
    super();
  }

  public static int[] getThreeStates() {
    return m0.e(3);
  }

}
