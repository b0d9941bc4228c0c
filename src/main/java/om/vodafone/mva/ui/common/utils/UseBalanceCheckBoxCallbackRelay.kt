package om.vodafone.mva.ui.common.utils

/**
 * Invokes [action] when called.
 */
class UseBalanceCheckBoxCallbackRelay(private val action: () -> Unit) : () -> Unit by action
