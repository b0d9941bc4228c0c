package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import app.vodafone.mva.databinding.ButtonPanelBinding4
import app.vodafone.mva.databinding.ListDetailBinding
import app.vodafone.mva.databinding.ToolbarBinding

/**
 * fragment_choose_plan_confirm's views (PlanConfirmBinding2) under the names the confirm screen
 * reads them by: the included layout_contract_selected, the main layout, the selected add-ons
 * list, the plan name (lblPlanConfirmDescription2) and its price (lblPlanConfirmDescription3).
 */
internal val ButtonPanelBinding4.layContractSelected get() = toolbar
internal val ButtonPanelBinding4.layMain get() = contentLayout
internal val ButtonPanelBinding4.recyclerAddOns get() = itemList
internal val ButtonPanelBinding4.contractDescription get() = labelL
internal val ButtonPanelBinding4.textSAR get() = labelN

/** layout_contract_selected's root and contract line. */
internal val ListDetailBinding.layout get() = root
internal val ListDetailBinding.tvContractDetails get() = lblText1

/** The toolbar's action icon (the help icon) under the name the confirm screen reads it by. */
internal val ToolbarBinding.actionButton get() = imgDP
