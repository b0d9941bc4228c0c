package om.vodafone.mva.ui.dashboard.bills.billitem

import androidx.lifecycle.Observer

/**
 * The bill detail screen's observers of the app-wide events (App.appSettings.appEvents), picked
 * by [type]. 3: the bill detail screen redraws itself when the language changes (event 101), so
 * its texts follow the new language.
 */
class BillLanguageObserver(private val target: Any, private val type: Int) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (type) {
            3 -> if (value == 101) (target as BillItemFragment).updateBillDetails()
        }
    }
}
