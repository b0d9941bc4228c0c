/*
 * Uploads the front and back images of a scanned ID for an optional order id through
 * OnboardingRepository. Success or failure is reported straight from its boolean result.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import android.graphics.Bitmap
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SaveScanIdUseCase : BaseUseCase<SaveScanIdUseCase.Input>() {

	data class Input(
		val orderId: String?,
		val frontSideImage: Bitmap,
		val backSideImage: Bitmap
	)

	init {
		setDefaultEventName("Save Id")
	}

	override suspend fun doWork(input: Input) {
		val onboardingRepository: OnboardingRepository = kotlin.run { get() }
		// The bitmaps are passed on unchanged, with no checks made here.
		val success = onboardingRepository.uploadDocuments(input!!.orderId, input.frontSideImage, input.backSideImage)
		if (success) {
			setSuccess()
		} else {
			setFail()
		}
	}
}
