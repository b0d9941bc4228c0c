/*
 * Exposes the body and headline LiveData of a Koin-supplied NoticeRepository as primaryText and
 * secondaryText.
 */
package om.vodafone.mva.domain.usecase

import android.text.SpannableString
import androidx.lifecycle.LiveData
import om.vodafone.mva.domain.repository.NoticeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StatusViewModel() : KoinComponent {

    val repositoryLazy = inject<NoticeRepository>()

    fun getRepository(): NoticeRepository = repositoryLazy.value

    /**
     * Initialising this property reads repositoryLazy while the object is being constructed, so
     * the repository is resolved then rather than on first use.
     */
    val primaryText: LiveData<SpannableString> = getRepository().getBody()

    val secondaryText: LiveData<SpannableString> = getRepository().getHeadline()

    enum class StatusType { PERFORMANCE, API, SYSTEM }
}
