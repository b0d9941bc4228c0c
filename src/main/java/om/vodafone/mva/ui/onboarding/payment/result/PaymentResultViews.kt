package om.vodafone.mva.ui.onboarding.payment.result

import app.vodafone.mva.databinding.ButtonsListBinding

/** layout_congratulations's icon and main layout (DownloadProgressBinding: imgIcon, layMain) under the names the result screen reads them by. */
internal val ButtonsListBinding.icon get() = imgItem
internal val ButtonsListBinding.layout get() = constraintLayout
