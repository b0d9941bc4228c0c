package om.vodafone.mva.domain.usecase.base;

/**
 * Base UseCase execution state enum
 */
public enum UseCaseState {
    /**
     * Ordinals follow declaration order, so inserting or reordering constants shifts them.
     */
    NONE,

    IN_PROGRESS,

    SUCCESS,

    FAIL,
}
