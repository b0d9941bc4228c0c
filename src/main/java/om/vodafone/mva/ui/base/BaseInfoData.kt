package om.vodafone.mva.ui.base

import android.view.View
import com.squareup.moshi.JsonClass

/***
 * Base info data can handle multiple types of info alert
 */
@JsonClass(generateAdapter = true)
data class BaseInfoData(
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val text2: String? = null,
    @JvmField val btn1Title: String? = null,
    @JvmField val btn2Title: String? = null,
    @JvmField val btn1Action: Int? = null,
    @JvmField val btn2Action: Int? = null,
    @JvmField val layoutId: View? = null
)
