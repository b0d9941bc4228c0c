/*
 * Passes BaseActivity the activity_app layout, the navHost id, the AppBaseScreen class and an
 * empty set.
 */
package om.vodafone.mva

import app.vodafone.mva.databinding.BaseDataBinding
import om.vodafone.mva.ui.base.BaseActivity

class AppActivity : BaseActivity<BaseDataBinding, AppBaseScreen>(
    R.layout.activity_app,
    R.id.navHost,
    AppBaseScreen::class,
    emptySet()
)
