/*
 * Runs the send queue of the shared UtilsBoxever instance as a suspend lambda, ignoring the
 * coroutine scope it receives.
 */
package om.vodafone.mva.ui.common.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine lambda used by [UtilsBoxever.insertToBoxeverSendingQueue].
 */
class InsertToBoxeverSendingQueueLambda (
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        UtilsBoxever.instance
            .doBoxeverSendQueue()
    }
}
