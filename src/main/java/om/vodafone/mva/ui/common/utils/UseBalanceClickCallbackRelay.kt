package om.vodafone.mva.ui.common.utils

/**
 * Invokes [action] when called.
 */
class UseBalanceClickCallbackRelay(private val action: () -> Unit) : () -> Unit by action
