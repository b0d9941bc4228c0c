/*
 * Declares suspend calls that fetch an order, its details, and its KYC and passport configuration,
 * and that upload a document's front and back as Bitmaps, reporting success as a Boolean. Only
 * fetchDetailsData requires a non-null order id.
 */
package om.vodafone.mva.domain.repository

import android.graphics.Bitmap
import om.vodafone.mva.domain.entity.DetailsData
import om.vodafone.mva.domain.entity.KycConfiguration
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.PassportConfiguration

interface OnboardingRepository {
    suspend fun fetchDetailsData(orderId: String): DetailsData?

    suspend fun fetchKycConfiguration(orderId: String?): KycConfiguration?

    suspend fun fetchOrder(orderId: String?): Order?

    suspend fun fetchPassportConfiguration(orderId: String?): PassportConfiguration?

    suspend fun uploadDocuments(orderId: String?, front: Bitmap, back: Bitmap): Boolean
}
