package om.vodafone.mva.ui.login.apple

import app.vodafone.mva.databinding.WebViewBinding3

/** fragment_login_apple's views under their layout ids, as the Apple sign-in screen reads them. */
internal val WebViewBinding3.layProgress get() = overlay
internal val WebViewBinding3.layMain get() = rootLayout
