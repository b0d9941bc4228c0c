/*
 * A bottom sheet for emergency top-up that switches between four panels (form, processing, success
 * and error) by making one visible and hiding the other three. onInit shows the error panel,
 * onActivityCreated shows the form, and onLayoutReady shows success when the last completed use
 * case recorded in app settings is the emergency top-up one. onResume sets the layout direction
 * from the locale, fills the localized texts of the form, processing and success panels, and wires
 * their close buttons to dismiss. Tapping the top-up button shows the processing panel and asks
 * the view model to create the emergency top-up.
 */
package om.vodafone.mva.ui.dashboard.topup.emergencytopup

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.appendStyled
import app.vodafone.mva.databinding.LayoutBsTopUpEmergencyBinding
import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.TextLocalizer

class BsEmergencyTopUpFragment : BaseBsFragment<LayoutBsTopUpEmergencyBinding, BsEmergencyTopUpViewModel>(
    BsEmergencyTopUpViewModel::class,
    R.layout.layout_bs_top_up_emergency
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Fills the error panel through ErrorAlertUtils and shows it while hiding the other panels;
     * its primary button closes the sheet.
     */
    override fun onInit() {
        binding.layError.primaryButton
            .setOnClickListener { dismiss() }

        with(binding) {
            layTopUpFormEmergency.layTopUpFormContent.isInvisible = true
            layProcessing.layProcessingContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            with(layError) {
                ErrorAlertUtils.fillErrorAlert(this)
                layErrorContent.isVisible = true
            }
        }
    }

    /**
     * Compares the stored class-name string with CreateEmergencyTopUpUseCase's fully qualified
     * name, so only a completed emergency top-up switches to the success panel; otherwise the
     * panels are left as they are.
     */
    override fun onLayoutReady() {
        if (App.appSettings.useCases.lastCompletedUseCase == CreateEmergencyTopUpUseCase::class.java.name) {
            with(binding) {
                layTopUpFormEmergency.layTopUpFormContent.isInvisible = true
                layProcessing.layProcessingContent.isInvisible = true
                layError.layErrorContent.isInvisible = true
                laySuccess.laySuccessContent.isVisible = true
            }
        }
    }

    /**
     * Called from the top-up button before the request is launched, so the form gives way to the
     * processing panel at once.
     */
    fun showProcessing() {
        with(binding) {
            layTopUpFormEmergency.layTopUpFormContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true
            layProcessing.layProcessingContent.isVisible = true
        }
    }

    /**
     * Resets the sheet to the form panel, with the processing, success and error panels hidden.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            layProcessing.layProcessingContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true
            layTopUpFormEmergency.layTopUpFormContent.isVisible = true
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // An Arabic locale lays the sheet out right-to-left; every other language uses
            // left-to-right.
            rootLayout.layoutDirection =
                if (Language.AR == App.appSettings.locale.language) View.LAYOUT_DIRECTION_RTL
                else View.LAYOUT_DIRECTION_LTR
            with(layTopUpFormEmergency) {

                TextLocalizer.localize(
                    lblTitle,
                    "topups.emergency.form.screen_title"
                )

                iconImage.setOnClickListener { dismiss() }

                // The price is shown in bold where it appears in the translated description.
                val price = f.f(App.appSettings.user.parameters?.emergencyTopUp)
                val description = App.translations().translate("topups.emergency.form.description$", price)
                // If translate returns the key text unchanged, that text is shown as is, without
                // bold styling.
                if (description == "topups.emergency.form.description$") {
                    lblDescription.text = description
                } else if (description.indexOf(price) != -1) {
                    val builder = SpannableStringBuilder()
                    builder.append(description.substring(0, description.indexOf(price)))
                    builder.appendStyled(price, StyleSpan(Typeface.BOLD))
                    builder.append(description.substringAfter(price))
                    lblDescription.text = builder
                } else {
                    lblDescription.text = description
                }

                // Shows the same f.f value that was embedded in the description.
                labelTwo.text = f.f(
                    App.appSettings.user.parameters?.emergencyTopUp
                )

                TextLocalizer.localize(
                    btnTopUp,
                    "topups.emergency.form.button_emergency_tup_up"
                )

                // Applies the shared button style to the back button before its label is
                // localized.
                TextLocalizer.applyButtonStyle(btnBack)
                TextLocalizer.localize(btnBack, "topups.emergency.form.button_top_up")

                // Only the top-up button starts the request; the back button simply closes the
                // sheet.
                btnTopUp.setOnClickListener {
                    showProcessing()
                    viewModel.createEmergencyTopUp()
                }
                btnBack.setOnClickListener { dismiss() }
            }
            with(layProcessing) {

                TextLocalizer.localize(
                    lblTitle,
                    "topups.emergency.processing.screen_title"
                )

                TextLocalizer.localize(lblHeadline, "topups.emergency.processing.headline")

                // The processing description is formatted with the same f.f value as the form.
                TextLocalizer.localizeFormat(
                    lblDescription,
                    "topups.emergency.processing.description$",
                    f.f(App.appSettings.user.parameters?.emergencyTopUp)
                )
            }
            with(laySuccess) {

                TextLocalizer.localize(
                    lblTitle,
                    "topups.emergency.success.screen_title"
                )

                image.setOnClickListener { dismiss() }

                TextLocalizer.localize(lblText, "topups.emergency.success.headline")

                TextLocalizer.localize(btnOk, "topups.emergency.success.button_ok")

                btnOk.setOnClickListener { dismiss() }
            }

            // The error panel's left icon also closes the sheet, alongside the primary button set
            // in onInit.
            layError.leftIcon.setOnClickListener { dismiss() }
        }
    }

}
