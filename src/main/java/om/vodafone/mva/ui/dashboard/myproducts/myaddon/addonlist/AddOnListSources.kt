package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.myproducts.MyAddOns

/*
 * The add-ons on offer for the selected plan, as the add-on list reads them through my add-ons:
 * GetAddOnsDxlUseCase stores them in the order's plan state, split by auto-renewal.
 */
val MyAddOns.all: List<AddOn>?
    get() = App.appSettings.orderState.planOrderState.addOnList

val MyAddOns.oneTime: List<AddOn>?
    get() = App.appSettings.orderState.planOrderState.oneOffAddOns

val MyAddOns.recurring: List<AddOn>?
    get() = App.appSettings.orderState.planOrderState.autoRenewAddOns
