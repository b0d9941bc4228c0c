package om.vodafone.mva.ui.common.utils

/**
 * Invokes [action] when called.
 */
class UnitCallbackRelay(private val action: () -> Unit) : () -> Unit by action
