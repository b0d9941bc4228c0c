package om.vodafone.mva.ui.onboarding

import app.vodafone.mva.databinding.OfferDetailBinding

/** fragment_onboarding's step list under the name the existing-order screen reads it by. */
internal val OfferDetailBinding.contentList get() = offersList
