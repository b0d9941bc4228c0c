/*
 * Click listener whose two actions on the chat fragment are chosen by mode. Mode 0 hides the quick
 * links section, returns the view model to page 1, shows the quick help tab, records in
 * App.appSettings.chatState that quick links were shown, then starts chat loading and shows home.
 * Any other mode hides the keyboard, clears the current conversation, resets the fragment state
 * and starts a new conversation.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.View;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.WebPageBinding;

public final class ChatQuickLinksClickListener implements View.OnClickListener {

    public final int mode;
    public final BsChatFragment fragment;

    public ChatQuickLinksClickListener(final BsChatFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                g0.k(fragment, "this$0");
                fragment.getViewModel().quickLinksVisible = false;
                final View view = ((WebPageBinding) fragment.getBinding()).dialogInclude.iconCardSection.getRoot();
                g0.j(view, "binding.layChatMainFaq.layQuickLinksWhole");
                view.setVisibility(View.GONE);
                final BsChatViewModel viewModel = fragment.getViewModel();
                viewModel.currentPage = 1;
                fragment.showQuickHelpTab();
                App.appSettings.chatState.quickLinksShown = true;
                fragment.startChatLoading();
                fragment.showHome();
                return;
            }
            default:
                g0.k(fragment, "this$0");
                fragment.hideKeyboard();
                // The old conversation is cleared and the state reset before the new conversation
                // starts, so it begins from the initial state.
                fragment.clearConversation();
                fragment.setStateInitial();
                fragment.startNewConversation();
                return;
        }
    }

}
