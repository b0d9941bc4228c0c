package om.vodafone.mva.ui.common.utils

/**
 * Invokes [action] when called.
 */
class UnitCallbackRelay3(private val action: () -> Unit) : () -> Unit by action
