/*
 * Aliases the confirm screen's layout ids onto this binding's view names; each getter reads the
 * bound view, so both names reach one view.
 */
package om.vodafone.mva.ui.login.email.confirm

import app.vodafone.mva.databinding.CardDetailBinding

/** fragment_login_email_confirm's views under their layout ids, as the confirm screen reads them. */
internal val CardDetailBinding.btnLoginEmailConfirmBack get() = leftIcon
internal val CardDetailBinding.btnOpenEmailApp get() = actionButton
internal val CardDetailBinding.lblLoginEmailConfirmTitle get() = amountText
internal val CardDetailBinding.lblLoginEmailConfirmMessageTitle get() = subtitleText
/**
 * The message body is titleText, not the screen title.
 */
internal val CardDetailBinding.lblLoginEmailConfirmMessageBody get() = titleText
internal val CardDetailBinding.layProgress get() = dividerView
internal val CardDetailBinding.layMain get() = contentLayout
