package om.vodafone.mva.domain.usecase.base

/** The use case execution state under the name the screens use. */
typealias UseCaseStatus = UseCaseState
