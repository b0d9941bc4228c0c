/*
 * Shows banners as image cards through BaseListAdapter, which diffs them with BannerDiffCallback
 * in mode 0. createViewHolder inflates one card binding per holder. bind builds the image URL from
 * the banner's image id, loads it with the secondary bearer token, and hands a BannerBindingAction
 * holding the binding, this adapter and the item to the image loader.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import om.vodafone.mva.ServerUrls;
import app.vodafone.mva.databinding.ImageCardBinding3;
import om.vodafone.mva.domain.entity.Banner;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

public final class BannerAdapter extends BaseListAdapter<Banner> {
    /**
     * Neither callback is called in this class; bind passes the adapter itself to
     * BannerBindingAction along with the item.
     */
    public final Function0<Unit> emptyAction;
    public final Function1<Banner, Unit> onBannerClick;

    public final class BannerViewHolder extends BaseListAdapter.BaseViewHolder<Banner> {
        public final ImageCardBinding3 binding;

        public BannerViewHolder(ImageCardBinding3 imageCardBinding3) {
            super(imageCardBinding3);
            this.binding = imageCardBinding3;
        }

        @Override
        public void bind(Banner item) {
            kotlinx.coroutines.g0.k(item, "item");
            ImageCardBinding3 imageCardBinding3 = this.binding;
            BannerAdapter bannerAdapter = BannerAdapter.this;
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            String token = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            // An image id "abc" gives ".../files/v1/abc/content", joined onto ServerUrls.zds. A
            // null id is replaced with an empty string, so the path then has an empty segment
            // where the id would be. The false argument makes the placeholder match
            // case-sensitive.
            String imageUrl = TwoValueJoin.join(ServerUrls.zds, kotlin.text.StringsKt.replace("/media/api/public/anonymous/files/v1/{id}/content", "{id}", item.getImage() == null ? "" : item.getImage(), false));
            ImageView imageView = imageCardBinding3.imageView;
            kotlinx.coroutines.g0.j(imageView, "imgBanner");
            // The card's ImageView is the target, and a new BannerBindingAction is built for every
            // bind.
            ImageUtils.loadImageInto$default(imageUtils, token, imageUrl, imageView, null, null, new BannerBindingAction(imageCardBinding3, bannerAdapter, item), 24);
        }
    }

    public BannerAdapter(Function0<Unit> emptyAction, Function1<? super Banner, Unit> onBannerClick) {
        super(new BannerDiffCallback(0));
        this.emptyAction = emptyAction;
        // The cast narrows a function that accepts any supertype of Banner to Function1<Banner,
        // Unit>. It is unchecked, but any such function also accepts a Banner.
        this.onBannerClick = (Function1<Banner, Unit>) onBannerClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<Banner> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        kotlinx.coroutines.g0.k(layoutInflater, "inflater");
        kotlinx.coroutines.g0.k(viewGroup, "parent");
        // attachToParent is false because the RecyclerView attaches the holder's view itself.
        ImageCardBinding3 inflate = ImageCardBinding3.inflate(layoutInflater, viewGroup, false);
        kotlinx.coroutines.g0.j(inflate, "inflate(inflater, parent, false)");
        return new BannerViewHolder(inflate);
    }
}
