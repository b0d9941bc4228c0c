/*
 * Function object that, when invoked, attaches a banner click listener to the card image and then
 * calls the adapter's emptyAction.
 */
package om.vodafone.mva.ui.dashboard

import app.vodafone.mva.databinding.ImageCardBinding3
import om.vodafone.mva.domain.entity.Banner
import om.vodafone.mva.ui.common.utils.UseBalanceClickListener

class BannerBindingAction(
    private val binding: ImageCardBinding3,
    private val listener: BannerAdapter,
    private val banner: Banner
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            imageView.setOnClickListener(UseBalanceClickListener(listener, banner, 1))
            // Runs on every invoke, not on click.
            listener.emptyAction()
        }
    }
}
