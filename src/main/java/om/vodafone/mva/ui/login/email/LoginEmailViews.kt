package om.vodafone.mva.ui.login.email

import app.vodafone.mva.databinding.LoginFormBinding

/** fragment_login_email's views under their layout ids, as the email screen reads them. */
internal val LoginFormBinding.btnEmailGetLink get() = submitButton
internal val LoginFormBinding.lblTitle get() = caption
internal val LoginFormBinding.layProgress get() = divider
internal val LoginFormBinding.layMain get() = formContainer
