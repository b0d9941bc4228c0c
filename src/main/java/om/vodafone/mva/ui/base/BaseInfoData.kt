package om.vodafone.mva.ui.base

import android.view.View
import com.squareup.moshi.JsonClass

/***
 * Base info data can handle multiple types of info alert
 */
@JsonClass(generateAdapter = true)
data class BaseInfoData(
    val type: String,
    val title: String,
    val text: String,
    val text2: String? = null,
    val btn1Title: String? = null,
    val btn2Title: String? = null,
    val btn1Action: Int? = null,
    val btn2Action: Int? = null,
    val layoutId: View? = null
)
