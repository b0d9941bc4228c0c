/*
 * A shared no-argument action whose invocation does nothing and returns Unit.
 */
package om.vodafone.mva.ui.dashboard

val EmptyAction2: () -> Unit = {}
