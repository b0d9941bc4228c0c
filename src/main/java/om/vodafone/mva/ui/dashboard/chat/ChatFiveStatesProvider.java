/*
 * Exposes as a static method the int array that m0.e returns for the count 5.
 */
package om.vodafone.mva.ui.dashboard.chat;

import androidx.camera.camera2.internal.m0;

public final class ChatFiveStatesProvider {

  public ChatFiveStatesProvider() {
    super();
  }

  public static int[] getFiveStates() {
    return m0.e(5);
  }

}
