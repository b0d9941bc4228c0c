package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.data.dto.ProfileDto;
import om.vodafone.mva.domain.entity.Profile;
import om.vodafone.mva.domain.entity.TermsAndConditions;

public interface ProfileRepository {
    Object fetchCurrentProfile(Continuation<? super Profile> continuation);

    Object fetchTermsAndConditions(Continuation<? super TermsAndConditions> continuation);

    /**
     * This takes the data-layer ProfileDto but yields the domain Profile.
     */
    Object saveProfile(ProfileDto profileDto, Continuation<? super Profile> continuation);
}
