/*
 * Fetches FAQs off the main thread and stores a non-null result in
 * App.appSettings.supportState.faqList, so the caller only sees the shared state change.
 */
package om.vodafone.mva.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.FaqRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFaqsUseCase : KoinComponent {
    /**
     * The coroutineScope wrapper lets the function suspend until the IO work ends; it returns no
     * value.
     */
    suspend fun fetchFaqs() = coroutineScope {
            // Any exception is caught and dropped, so a failed or null fetch leaves App.appSettings.supportState.faqList
            // unchanged.
            try {
                // The repository is resolved and queried on Dispatchers.IO, so callers can invoke
                // this from the main thread.
                withContext(Dispatchers.IO) {
                    val repo by inject<FaqRepository>()
                    val faqs = repo.fetchFaqs()
                    if (faqs != null) App.appSettings.supportState.faqList = faqs
                }
            } catch (ignored: Exception) {}
        }
}
