/*
 * Declares suspending calls that fetch the current profile and the terms and conditions, and that
 * save a ProfileDto; each returns a nullable result.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.ProfileDto
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.entity.TermsAndConditions

interface ProfileRepository {
    suspend fun fetchCurrentProfile(): Profile?

    suspend fun fetchTermsAndConditions(): TermsAndConditions?

    suspend fun saveProfile(profileDto: ProfileDto): Profile?
}
