package om.vodafone.mva.ui.common.utils

/** Three values joined as one string. */
object ThreeValueJoin {
    @JvmStatic fun join(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}
