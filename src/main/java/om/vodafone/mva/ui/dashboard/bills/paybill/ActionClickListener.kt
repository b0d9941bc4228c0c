/*
 * Routes a click to one of several handlers chosen by an integer action code. Each branch casts
 * receiver and payload to the types it expects, so the code and both objects must match or a
 * ClassCastException is thrown. Most branches forward the clicked item to an adapter or fragment
 * callback. Code 2 also writes the selected account into shared App.appSettings, and code 4 writes
 * a phone number there. Code 0 switches the pay-bill amount field into edit mode and opens the
 * keyboard.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import om.vodafone.mva.App
import app.vodafone.mva.databinding.InputFormBinding4
import app.vodafone.mva.databinding.PaymentFormBinding
import app.vodafone.mva.databinding.QuadBinding
import app.vodafone.mva.databinding.ServiceCardBinding
import om.vodafone.mva.domain.entity.Address
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.PaymentCard
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.UserAccount
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatWithAgentAdapter
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountListAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.AddressAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentCardAdapter
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment
import om.vodafone.mva.ui.onboarding.chooseplan.PlanAdapter

/**
 * The roles of receiver and payload change between branches: code 2 takes the item as receiver and
 * the adapter as payload, the reverse of codes 3 and the fallback.
 */
class ActionClickListener(
    val receiver: Any,
    val payload: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> (receiver as ChatWithAgentAdapter).run {
                onMessageClick.invoke(payload as ChatMessage)
            }

            2 -> {
                val item = receiver as UserAccount
                val adapter = payload as AccountListAdapter
                item.run {
                    // The selection is stored before the callback runs, so the callback already
                    // sees the new account; notifyDataSetChanged then rebinds every row.
                    App.appSettings.authState.selectedAccount = item
                    adapter.onAccountClick.invoke(item)
                    adapter.notifyDataSetChanged()
                }
            }

            3 -> {
                val adapter = receiver as AddressAdapter
                val item = payload as Address
                item.run {
                    adapter.onAddressClick.invoke(item)
                }
            }

            4 -> (receiver as PaymentFormBinding).run {
                // Prefixes the trimmed entry with "968": "91234567" becomes "96891234567", and an
                // empty field stores only "968".
                App.appSettings.autoTopUpState.updatePhoneNumber("968" + (etPhoneNumber.text?.trim()?.toString() ?: ""))
                (payload as BsMyVoucherFragment).confirmPhoneNumber(true)
            }

            5 -> (receiver as PaymentCardAdapter).run {
                // A card with a null id is reported as an empty string.
                onRemoveCard.invoke((payload as PaymentCard).id.orEmpty())
            }

            6 -> (receiver as PortNumberFilesFragment).run {
                showPhotoDialog(payload as ServiceCardBinding)
            }

            0 -> {
                val dialogBinding = (receiver as InputFormBinding4)
                val bsPayBillFragment = payload as BsPayBillFragment
                dialogBinding.apply {
                    btnEditPaymentAmount.visibility = View.GONE
                    bsPayBillFragment.binding.layConfirm.etAmount.addTextChangedListener(
                        AmountTextWatcher(bsPayBillFragment)
                    )
                    bsPayBillFragment.updatePaymentCardVisibility()
                    bsPayBillFragment.updateConfirmButton()
                    // INVISIBLE keeps the label's layout space while the editable field takes its
                    // place.
                    lblAmount.visibility = View.INVISIBLE
                    etAmount.visibility = View.VISIBLE
                    // Force the soft keyboard open for the amount field
                    val rootView = bsPayBillFragment.requireView()
                    val inputMethodManager =
                        App.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token comes from the fragment's root view, and SHOW_FORCED keeps the
                    // keyboard open until it is explicitly hidden.
                    inputMethodManager.toggleSoftInputFromWindow(rootView.windowToken, InputMethodManager.SHOW_FORCED, 0)
                    etAmount.requestFocus()
                    // Moves the caret after the existing text so new digits are appended.
                    etAmount.setSelection(etAmount.length())
                }
            }

            else -> {
                // Any code not matched above, including negatives, is treated as a plan click.
                val adapter = receiver as PlanAdapter
                val item = payload as Plan
                item.run {
                    adapter.onPlanClick.invoke(item)
                }
            }

        }
    }

}
