package om.vodafone.mva.ui.common.utils

/** The my-products footer's click group (case 14: refresh the products) under the name the screen uses. */
typealias FooterClickListener = AutoPayClickListener
