/*
 * Starts the profile use case for actionId 321 and the terms and conditions use case for 322 in
 * the view model's scope, and ignores any other id. invoke returns at once while the launched
 * coroutine does the work.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.entity.NavigationItem

class SectionClickListener(
    private val fragment: MyPreferencesFragment
) : (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) {
        when (item.actionId) {
            321 -> fragment.viewModel.viewModelScope.launch {
                fragment.viewModel.getMyProfile()
            }

            322 -> fragment.viewModel.viewModelScope.launch {
                fragment.viewModel.getTermsAndConditions()
            }
        }
    }
}
