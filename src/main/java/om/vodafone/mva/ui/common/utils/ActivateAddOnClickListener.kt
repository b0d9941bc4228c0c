package om.vodafone.mva.ui.common.utils

/** The add-on detail's buy button group (case 19: activate the add-on) under the name the screen uses. */
typealias ActivateAddOnClickListener = ActionClickListener
