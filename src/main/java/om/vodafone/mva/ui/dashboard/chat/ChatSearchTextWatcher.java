/*
 * After every edit, passes the field's full text to the fragment's updateSendButton, so the send
 * button follows the current contents. The other two callbacks only pass s to g0.k.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class ChatSearchTextWatcher implements TextWatcher {

    public final BsChatFragment fragment;

    public ChatSearchTextWatcher(final BsChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        g0.k(s, "s");
        fragment.updateSendButton(s.toString());
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        g0.k(s, "s");
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        g0.k(s, "s");
    }

}
