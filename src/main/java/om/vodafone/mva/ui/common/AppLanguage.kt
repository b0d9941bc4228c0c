package om.vodafone.mva.ui.common

/** The app language, under the name some callers use. */
typealias AppLanguage = Language
