/*
 * Click handler for a primary tile button that passes the button's action string and the tile
 * content to the owning adapter's onTileAction callback. The adapter, button and content are
 * captured when the listener is built, so a click reports the values from that binding.
 */
package om.vodafone.mva.ui.dashboard.primarytile;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;

public final class PrimaryTileFirstClickListener implements View.OnClickListener {
    public final PrimaryTileAdapter owner;
    public final TileButton button;
    public final PrimaryTileContent item;

    public PrimaryTileFirstClickListener(PrimaryTileAdapter primarytileadapter, TileButton tilebutton, PrimaryTileContent primarytilecontent) {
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
        // A missing action becomes an empty string because onTileAction takes a non-null String.
        // The callback then receives an empty action.
        if (str == null) {
            str = "";
        }
        onTileAction.invoke(str, primarytilecontent);
    }
}
