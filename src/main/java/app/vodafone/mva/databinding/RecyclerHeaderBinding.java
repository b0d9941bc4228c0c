package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Nested binding of an included layout; the header views are reached through it, not through
     * this class.
     */
    public final ProgressDetailBinding listHeader;

    public final RecyclerView itemList;

    static {
        NONE = 0;
    }

    public RecyclerHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                    ProgressDetailBinding listHeader, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.listHeader = listHeader;
        this.itemList = itemList;
    }
}
