package om.vodafone.mva.ui.base

/** Close action of a fragment's error alert: clears the error data and the alert. */
typealias ErrorAlertPrimaryAction = BaseFragmentRefreshAction
