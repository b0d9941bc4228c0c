/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package om.vodafone.mva.ui.common

import kotlinx.coroutines.delay

suspend fun findMyLocationDelay() {
    delay(1000)
}
