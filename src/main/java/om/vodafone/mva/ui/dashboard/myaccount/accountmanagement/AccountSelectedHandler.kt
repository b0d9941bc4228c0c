/*
 * Adapter callback that enables the fragment's tertiary button whichever account is chosen.
 */
package om.vodafone.mva.ui.dashboard.myaccount.accountmanagement

import om.vodafone.mva.domain.entity.UserAccount

class AccountSelectedHandler(val owner: AccountManagementFragment) : (UserAccount) -> Unit {
    override fun invoke(it: UserAccount) {
        owner.binding.btnTertiary.isEnabled = true
    }
}
