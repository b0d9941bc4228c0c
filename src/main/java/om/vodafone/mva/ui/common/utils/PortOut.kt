package om.vodafone.mva.ui.common.utils

/**
 * Port-out result status; GREEN shows the order-processing layout.
 */
enum class PortOut {
    GREEN
}
