package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import om.vodafone.mva.domain.entity.AddOn

/** The add-on's offering id, as the operation sheet sends it. */
val AddOn.offering: String?
    get() = addOnId
