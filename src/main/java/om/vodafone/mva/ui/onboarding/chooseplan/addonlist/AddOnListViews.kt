package om.vodafone.mva.ui.onboarding.chooseplan.addonlist

import app.vodafone.mva.databinding.ToolbarBinding

/** The toolbar's title, next to the back arrow, under the name the add-on list reads it by. */
internal val ToolbarBinding.btnBackText get() = lblToolbarTitle
