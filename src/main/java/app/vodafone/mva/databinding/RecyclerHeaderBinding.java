package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    /** Read by the list adapters when their holders are made (kept by R8 as a class-init read). */
    public static final int sFlagCount = 0;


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
