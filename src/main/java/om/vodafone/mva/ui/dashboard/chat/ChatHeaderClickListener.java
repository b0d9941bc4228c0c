/*
 * Click listener for the chat fragment whose action is fixed by mode. Mode 0 closes the fragment;
 * every other mode resets the fragment to its initial state and then shows the home view.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.View;

import kotlinx.coroutines.g0;

public final class ChatHeaderClickListener implements View.OnClickListener {

    public final int mode;
    public final BsChatFragment fragment;

    public ChatHeaderClickListener(final BsChatFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0:
                g0.k(fragment, "this$0");
                fragment.close();
                return;
            default:
                g0.k(fragment, "this$0");
                fragment.setStateInitial();
                fragment.showHome();
                return;
        }
    }

}
