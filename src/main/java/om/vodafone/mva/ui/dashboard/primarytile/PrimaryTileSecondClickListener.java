/*
 * Handles clicks on a primary tile button the same way as the first listener: the button's action
 * and the tile's content go to the owning adapter's onTileAction. The adapter, button and content
 * are fixed at construction and read on each click.
 */
package om.vodafone.mva.ui.dashboard.primarytile;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;

public final class PrimaryTileSecondClickListener implements View.OnClickListener {
    public final PrimaryTileAdapter owner;
    public final TileButton button;
    public final PrimaryTileContent item;

    public PrimaryTileSecondClickListener(PrimaryTileAdapter primarytileadapter, TileButton tilebutton, PrimaryTileContent primarytilecontent) {
        this.owner = primarytileadapter;
        this.button = tilebutton;
        this.item = primarytilecontent;
    }

    @Override
    public final void onClick(View view) {
        PrimaryTileAdapter primarytileadapter = this.owner;
        TileButton tilebutton = this.button;
        PrimaryTileContent primarytilecontent = this.item;
        g0.k(primarytileadapter, "this$0");
        g0.k(tilebutton, "$button");
        g0.k(primarytilecontent, "$item");
        Function2<String, PrimaryTileContent, Unit> onTileAction = primarytileadapter.onTileAction;
        String str = tilebutton.getAction();
        // A null action is replaced with an empty string before the call, because the callback's
        // first parameter is a non-null String.
        if (str == null) {
            str = "";
        }
        onTileAction.invoke(str, primarytilecontent);
    }
}
