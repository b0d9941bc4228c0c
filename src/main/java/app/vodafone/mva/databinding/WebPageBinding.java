/*
 * Holds a web page screen's nested include bindings, which the getters expose under names for
 * chat, FAQ, contact, processing and the top bar, plus content and footer containers. The
 * constructor accepts a WebView but keeps no field for it, so getWvWebView looks it up from the
 * root on each call. The other getters return include fields under the layout-id names the screens
 * use.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final ScrollableListBinding headerInclude;

    public final ConstraintLayout contentLayout;

    public final ScrollableListBinding2 cardInclude;

    public final ScrollFormBinding tabInclude;

    public final DashboardBinding4 rowInclude;

    public final SummaryBinding3 dialogInclude;

    public final LottieAnimationBinding formInclude;

    public final SearchBinding bannerInclude;

    /**
     * The only include typed as ImageRowBaseBinding. getLayTopContent returns it.
     */
    public final ImageRowBaseBinding toolbarInclude;

    public final ConstraintLayout footerLayout;

    /**
     * Arguments map one to one, with two exceptions: contentHolder becomes contentLayout, and
     * webView is not stored.
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount,
                             ScrollableListBinding headerInclude, ConstraintLayout contentHolder, ScrollableListBinding2 cardInclude,
                             ScrollFormBinding tabInclude, DashboardBinding4 rowInclude,
                             SummaryBinding3 dialogInclude, LottieAnimationBinding formInclude,
                             SearchBinding bannerInclude, ImageRowBaseBinding toolbarInclude,
                             ConstraintLayout footerLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.contentLayout = contentHolder;
        this.cardInclude = cardInclude;
        this.tabInclude = tabInclude;
        this.rowInclude = rowInclude;
        this.dialogInclude = dialogInclude;
        this.formInclude = formInclude;
        this.bannerInclude = bannerInclude;
        this.toolbarInclude = toolbarInclude;
        this.footerLayout = footerLayout;
    }

    // Views under their layout ids, as the screens read them.
    public app.vodafone.mva.databinding.ImageRowBaseBinding getLayTopContent() { return toolbarInclude; }
    /**
     * Getter and field names differ throughout. For example, getLayChatMain returns rowInclude and
     * getLayChatsArchived returns headerInclude, so check which field a getter returns before
     * changing either.
     */
    public app.vodafone.mva.databinding.DashboardBinding4 getLayChatMain() { return rowInclude; }
    public app.vodafone.mva.databinding.SummaryBinding3 getLayChatMainFaq() { return dialogInclude; }
    public app.vodafone.mva.databinding.ScrollableListBinding getLayChatsArchived() { return headerInclude; }
    public app.vodafone.mva.databinding.ScrollableListBinding2 getLayContactUs() { return cardInclude; }
    public app.vodafone.mva.databinding.SearchBinding getLayChatWithAgent() { return bannerInclude; }
    public app.vodafone.mva.databinding.ScrollFormBinding getLayFaq() { return tabInclude; }
    public app.vodafone.mva.databinding.LottieAnimationBinding getLayProcessing() { return formInclude; }
    /**
     * The search is repeated on every call, and findViewById returns null if no view with
     * R.id.wvWebView is under the root.
     */
    public android.webkit.WebView getWvWebView() { return getRoot().findViewById(om.vodafone.mva.R.id.wvWebView); }
}
