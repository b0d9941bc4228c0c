package om.vodafone.mva.ui.common.utils

/** Two values joined as one string. */
object TwoValueJoin {
    @JvmStatic fun join(first: Any?, second: Any?): String = "$first$second"
}
