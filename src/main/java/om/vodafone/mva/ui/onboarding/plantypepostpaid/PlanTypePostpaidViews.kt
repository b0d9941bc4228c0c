package om.vodafone.mva.ui.onboarding.plantypepostpaid

import app.vodafone.mva.databinding.FormScreenBinding2
import app.vodafone.mva.databinding.ToolbarBinding

/** fragment_plan_type_postpaid's views (InfoPageBinding) under the names the postpaid screen reads them by. */
internal val FormScreenBinding2.topContent get() = footerInclude
internal val FormScreenBinding2.progressLayout get() = divider
internal val ToolbarBinding.backImage get() = imgArrowLeft
