/*
 * Defines a closed set of seven singleton screen states, so `when` over them can be exhaustive.
 */
package om.vodafone.mva.ui

sealed class UiState {
    object Loading : UiState()
    object Empty : UiState()
    object Success : UiState()
    object Failure : UiState()
    object Idle : UiState()
    object Hidden : UiState()
    object Content : UiState()
}
