package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

/**
 * Maps 10 slots once and keeps one included binding in step with its own dirty state.
 */
public class PreferencesBinding extends RecyclerCardBinding {

    public static final ViewDataBinding.d INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 9; raise this 10 and the one passed to o together.
        INCLUDES = new ViewDataBinding.d(10);
        // The include fills slot 1, cast below to LayoutMainToolbarBinding.
        INCLUDES.a(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imgHelp, 2);
        VIEWS_WITH_IDS.put(R.id.layMainContent, 3);
        VIEWS_WITH_IDS.put(R.id.cvCommPrefs, 4);
        VIEWS_WITH_IDS.put(R.id.lblDescription, 5);
        VIEWS_WITH_IDS.put(R.id.rvCommPrefferences, 6);
        VIEWS_WITH_IDS.put(R.id.layLanguage, 7);
        VIEWS_WITH_IDS.put(R.id.lblDescription1, 8);
        VIEWS_WITH_IDS.put(R.id.rvLanguage, 9);
    }

    public long mDirtyFlags;

    /**
     * Instantiates a new Preferences binding.
     */
    public PreferencesBinding(final androidx.databinding.c _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.o(_bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private PreferencesBinding(final androidx.databinding.c _bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the base parameter order, not slot order: bindings[4], cvCommPrefs, comes
        // first as a CardView, and bindings[1] is the include.
        super(_bindingComponent, root, 1, (CardView) bindings[4], (ImageView) bindings[2], (CardView) bindings[7], (ConstraintLayout) bindings[3], (LayoutMainToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[8], (RecyclerView) bindings[6], (RecyclerView) bindings[9]);

        // initialize
        mDirtyFlags = -1L;

        ViewDataBinding _tmp = mContainedBinding0;

        if (_tmp != null) {
            _tmp.v = this;
        }

        layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1L set above with 0x2L, so j() reports pending until g() runs.
        l();
    }

    // clears the dirty flags, then runs the included binding
    @Override
    public void g() {

        synchronized (this) {
            // Only the flag write is locked; the included call runs after release.
            mDirtyFlags = 0L;
        }

        mContainedBinding0.h();
    }

    // true while this binding or the included one is dirty
    @Override
    public boolean j() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }

        }

        if (mContainedBinding0.j()) {
            // pending bindings
            return true;
        }

        return false;
    }

    // marks everything dirty, including the included binding
    @Override
    public void l() {

        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped.
            mDirtyFlags = 0x2L;
        }

        mContainedBinding0.l();

        // rebind
        q();
    }

    // forwards the owner to the included binding as well
    @Override
    public void r(final androidx.lifecycle.q _aLifecycleOwner) {

        super.r(_aLifecycleOwner);

        mContainedBinding0.r(_aLifecycleOwner);
    }

    // always reports success
    @Override
    public boolean s(final int localFieldId, final Object observable) {

        return true;
    }

}
