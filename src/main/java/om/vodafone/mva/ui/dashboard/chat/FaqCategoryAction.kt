/*
 * Opens a category's FAQ when it has an id; otherwise it switches the fragment to chatting and
 * shows the contact options.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.domain.entity.FaqCategory

class FaqCategoryAction(private val fragment: BsChatFragment) : (FaqCategory) -> Unit {
    override fun invoke(category: FaqCategory) {
        if (category.id != null) {
            fragment.showFaqCategory(category)
        } else {
            fragment.setStateChatting()
            fragment.showContactUs()
        }
    }
}
