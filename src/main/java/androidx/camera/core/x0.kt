package androidx.camera.core

import com.google.android.material.tabs.TabLayoutMediator

/** The app's tab set-ups that R8 grouped under this name. */
object x0 {
    /** The plan pager's dots: its tabs carry no text. */
    @JvmField
    val q = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
}
