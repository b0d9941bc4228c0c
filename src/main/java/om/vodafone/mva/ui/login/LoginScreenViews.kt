package om.vodafone.mva.ui.login

import app.vodafone.mva.databinding.ActionButtonsBinding2

/** The login footer's views under the names the login screen reads them by (fragment_login: lblChangeLanguage, lblDelimiter, lblPrivacyNotice, lblTermsOfUse). */
internal val ActionButtonsBinding2.textChangeLanguage get() = textFirst
internal val ActionButtonsBinding2.textDelimiter get() = textSecond
internal val ActionButtonsBinding2.textPrivacyNotice get() = textFourth
internal val ActionButtonsBinding2.textTermsOfUse get() = textFifth
