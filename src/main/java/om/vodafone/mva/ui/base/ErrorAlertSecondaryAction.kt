package om.vodafone.mva.ui.base

/** Button action of a fragment's error alert: reruns onViewModelReady or opens app settings. */
typealias ErrorAlertSecondaryAction = BaseFragmentDismissHandler
