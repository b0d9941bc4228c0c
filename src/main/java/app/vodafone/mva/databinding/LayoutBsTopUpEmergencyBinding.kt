package app.vodafone.mva.databinding

/** The emergency top-up sheet's binding (layout_bs_top_up_emergency) under the name the sheet uses. */
typealias LayoutBsTopUpEmergencyBinding = PaymentIncludesBinding
