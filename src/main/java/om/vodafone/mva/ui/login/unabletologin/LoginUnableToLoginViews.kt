package om.vodafone.mva.ui.login.unabletologin

import app.vodafone.mva.databinding.TextInputFormBinding

/** fragment_login_unable_to_login's views under their layout ids, as the phone-number screen reads them. */
internal val TextInputFormBinding.btnGetOTP get() = confirmButton
internal val TextInputFormBinding.etNumber get() = numberInput
internal val TextInputFormBinding.layMain get() = inputLayout
internal val TextInputFormBinding.layProgress get() = dividerView
internal val TextInputFormBinding.lblDescription get() = titleText
internal val TextInputFormBinding.lblTitle get() = hintText
