/*
 * Shows the user's payment cards from the shared payment state, split into one preferred card and
 * a list of other cards, and lets the user make a card preferred or remove it. Either action
 * stores the card id in the view model and opens a two-button alert whose confirm button carries
 * REQUEST_SET_PREFERRED or REQUEST_DELETE. PaymentMethodsViewModel.onConfigChanged launches the
 * matching coroutine for those codes. When the app's use-case state names one of those two use
 * cases, onViewModelReady launches it and onReady rebinds the cards. bindCards also runs on every
 * resume.
 */
package om.vodafone.mva.ui.dashboard.myaccount.paymentmethods

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PlanDetailsBinding3
import om.vodafone.mva.domain.usecase.DeletePaymentMethodUseCase
import om.vodafone.mva.domain.usecase.MakePaymentMethodPreferredUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.common.utils.UtilsUI

class PaymentMethodsFragment :
    BaseFragment<PlanDetailsBinding3, PaymentMethodsViewModel>(
        PaymentMethodsViewModel::class,
        R.layout.fragment_payment_methods,
        R.color.color_white
    ) {

    companion object {

        const val DEFAULT_VALUE = 0
        /**
         * Action ids for the confirm button; onConfigChanged matches on them, so they must stay
         * distinct from each other and from 0, which the cancel button uses.
         */
        const val REQUEST_SET_PREFERRED = 331
        const val REQUEST_DELETE = 332
    }

    /**
     * Rebuilds the whole screen from App.appSettings.paymentState each time it is called, so it
     * must run again after any change to that state, as onResume and onReady do.
     */
    fun bindCards() {
        with(TextLocalizer) {
            // Mirrors the header image horizontally when the language is Arabic.
            binding.imageHeader.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f

            binding.layTopContent.lblTitle.localizeText("payment_method.list.screen_title")
            binding.labelStatus.localizeText("payment_method.list.preferred_method_title")
            binding.layPreferredCard
                .btnRemoveCard
                .localizeText("payment_method.list.remove_card_button")

            // The preferred-card heading and card show only when a preferred card exists.
            binding.labelStatus.setVisible(App.appSettings.paymentState.preferredCard != null)
            binding.crdPreferredCard.setVisible(App.appSettings.paymentState.preferredCard != null)

            // The other-cards heading and list are hidden when otherCards is null or empty.
            binding.labelDate.setVisible(
                !App.appSettings.paymentState.otherCards.isNullOrEmpty()
            )
            binding.cardFirst.setVisible(
                !App.appSettings.paymentState.otherCards.isNullOrEmpty()
            )

            binding.labelDate.localizeText("payment_method.list.other_methods_title")
            binding.labelSubtitle.localizeText("payment_method.list.add_payment.title")
            // Postpaid lines get their own description key; any other or missing line type uses
            // the generic one.
            binding.labelTitle.localizeText(
                if (App.appSettings.phoneNumberState.selected?.type == "POSTPAID") "payment_method.list.add_payment_description.postpaid"
                else "payment_method.list.add_payment_description"
            )

            binding.labelAmount.localizeText("payment_method.list.empty_list")

            App.appSettings.paymentState.preferredCard?.let { paymentCard ->
                binding.layPreferredCard
                    .lblCardNumber.text = "${paymentCard.cardIssuer} **** ${paymentCard.cardNumber}"

                // The card shown here is already preferred, so its make-preferred button is
                // disabled.
                binding.layPreferredCard
                    .btnMakePreferred.isEnabled = false

                // Remove is offered only when more than one card exists in total, counting the
                // preferred card as 1 plus the size of otherCards; preferred plus 0 others gives 1
                // and hides it, preferred plus 2 others gives 3 and shows it.
                binding.layPreferredCard
                    .btnRemoveCard
                    .setVisible(
                        (if (App.appSettings.paymentState.preferredCard == null) 0 else 1) +
                                (App.appSettings.paymentState.otherCards?.size ?: 0) > 1
                    )

                // A null card id is passed on as an empty string.
                binding.layPreferredCard
                    .btnRemoveCard
                    .setOnClickListener { confirmRemoveCard(paymentCard.id.orEmpty()) }
            }

            // The first callback stores the tapped id and asks to make that card preferred, and
            // the second reuses confirmRemoveCard; when otherCards is null, setAdapter is not
            // called and the list keeps its previous adapter.
            App.appSettings.paymentState.otherCards?.let { cards ->
                binding.listDetails.setAdapter(
                    PaymentCardAdapter(
                        { id ->
                            viewModel.selectedCardId = id
                            // The cancel button gets action id 0, which onConfigChanged does not
                            // match.
                            viewModel.showTwoButtonAlert(
                                App.localization.getString("payment_method.preferred.screen_title"),
                                App.localization.getString("payment_method.preferred.headline"),
                                App.localization.getString("payment_method.preferred.remove_button"),
                                App.localization.getString("general.cancel"),
                                btn1ActionId = REQUEST_SET_PREFERRED,
                                btn2ActionId = 0
                            )
                        },
                        ::confirmRemoveCard
                    ).apply {
                        submitList(cards)
                    }
                )
            }

            // The empty-list message appears only when there is neither a preferred card nor any
            // other card.
            binding.labelAmount.setVisible(
                App.appSettings.paymentState.preferredCard == null &&
                        App.appSettings.paymentState.otherCards.isNullOrEmpty()
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.apply {
            // A change to the dashboard store only sets refreshData; nothing here rebinds the
            // cards from it.
            App.appSettings.dashboardState.store.observe(
                viewLifecycleOwner
            ) {
                viewModel.refreshData = true
            }

            // help button, lifted 16dp above the bottom edge
            binding.imageHeader.setOnClickListener(MultiActionClickListener("PaymentMethodsFragment", this@PaymentMethodsFragment, 0))
            val params = binding.imageHeader.layoutParams as ConstraintLayout.LayoutParams
            // The 16dp margin is converted with the system display density and truncated, e.g. 16
            // at density 2.75 gives 44 pixels.
            params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            binding.imageHeader.layoutParams = params

            // The back image is made invisible, yet btnBack keeps a listener that triggers the
            // activity's back handling.
            binding.layTopContent.btnBackImg.visibility = View.INVISIBLE
            binding.layTopContent.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * If the app's use-case state names the preferred or delete use case, the matching view-model
     * coroutine is launched in viewModelScope; any other class name does nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.className) {
            MakePaymentMethodPreferredUseCase::class.java.name -> {
                viewModel.viewModelScope.launch {
                    viewModel.makePaymentMethodPreferredCoroutine()
                }
            }
            DeletePaymentMethodUseCase::class.java.name -> {
                viewModel.viewModelScope.launch {
                    viewModel.deletePaymentMethod()
                }
            }
        }
    }

    /**
     * Rebinding on each resume picks up payment-state changes made while the screen was not in
     * front.
     */
    override fun onResume() {
        super.onResume()
        bindCards()
    }

    /**
     * Sets a white status bar, hides the divider and shows the main layout; onFragmentShown sets
     * the opposite state.
     */
    override fun onBindingReady() {
        UtilsUI.setStatusBarColor(this, R.color.color_white)
        binding.dividerLine.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.setStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.dividerLine.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * When the use-case state names the preferred or delete use case, the cards are rebound from
     * the current payment state.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.className) {
            MakePaymentMethodPreferredUseCase::class.java.name -> {
                bindCards()
            }
            DeletePaymentMethodUseCase::class.java.name -> {
                bindCards()
            }
        }
    }

    /**
     * The id is stored before the alert because deletePaymentMethod reads selectedCardId once
     * REQUEST_DELETE reaches the view model.
     */
    fun confirmRemoveCard(id: String) {
        viewModel.selectedCardId = id
        viewModel.showTwoButtonAlert(
            App.localization.getString("payment_method.remove.screen_title"),
            App.localization.getString("payment_method.remove.headline"),
            App.localization.getString("payment_method.remove.remove_button"),
            App.localization.getString("general.cancel"),
            btn1ActionId = REQUEST_DELETE,
            btn2ActionId = 0
        )
    }
}
