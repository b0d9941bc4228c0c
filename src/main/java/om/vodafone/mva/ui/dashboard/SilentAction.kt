/*
 * Declares NoOpAction3, a shared action whose invocation does nothing.
 */
package om.vodafone.mva.ui.dashboard

val NoOpAction3: () -> Unit = {}
