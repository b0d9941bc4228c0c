/*
 * Maps the OTP confirm screen's layout ids onto this binding's generic view names through getters
 * that read the bound views, so either name reaches the same view.
 */
package om.vodafone.mva.ui.login.unabletologin.confirm

import app.vodafone.mva.databinding.FormScreenBinding

/** fragment_login_unable_to_login_confirm's views under their layout ids, as the OTP screen reads them. */
internal val FormScreenBinding.btnBackImg get() = iconLeft
internal val FormScreenBinding.imgTobi get() = iconFive
internal val FormScreenBinding.imgTobiBubble get() = iconSix
internal val FormScreenBinding.layBubble get() = rowOne
internal val FormScreenBinding.layMain get() = rowSix
internal val FormScreenBinding.layProgress get() = dividerView
internal val FormScreenBinding.layVerifying get() = rowSeven
internal val FormScreenBinding.lblBubble get() = titleText
internal val FormScreenBinding.lblDescription get() = subtitleText
internal val FormScreenBinding.lblEnterOTP get() = labelOne
internal val FormScreenBinding.lblError get() = labelTwo
internal val FormScreenBinding.lblResendOTP get() = labelThree
/**
 * The screen's title is labelFour, while titleText holds the bubble's text (lblBubble).
 */
internal val FormScreenBinding.lblTitle get() = labelFour
internal val FormScreenBinding.lblVerifying get() = labelFive
