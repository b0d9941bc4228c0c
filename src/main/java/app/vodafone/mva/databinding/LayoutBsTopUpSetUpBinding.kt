package app.vodafone.mva.databinding

/** The auto top-up set-up sheet's binding (layout_bs_top_up_set_up) under the name the sheet uses. */
typealias LayoutBsTopUpSetUpBinding = ItemPlanSummaryBinding
