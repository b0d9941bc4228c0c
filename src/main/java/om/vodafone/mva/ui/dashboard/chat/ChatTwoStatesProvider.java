/*
 * Exposes as a static method the int array m0.e returns for 2.
 */
package om.vodafone.mva.ui.dashboard.chat;

import androidx.camera.camera2.internal.m0;

public final class ChatTwoStatesProvider {

  public ChatTwoStatesProvider() {
    super();
  }

  public static int[] getTwoStates() {
    return m0.e(2);
  }

}
