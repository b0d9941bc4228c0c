/*
 * Turns a no-argument action into a function object by delegating invoke to it.
 */
package om.vodafone.mva.ui.common.utils

class UnitActionWrapper(
        private val action: () -> Unit
) : () -> Unit by action
