/*
 * Binds a bottom-sheet layout made of a header include, seven included content layouts and a
 * WebView, and keeps all eight includes in step with itself. mapBindings fills eleven slots: the
 * root at 0, a ConstraintLayout at 1 holding the includes at 3 to 9, view_chat_top at 2 and the
 * WebView at 10. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner()
 * each handle this binding's own state and then visit the eight includes in one fixed order:
 * toolbar, row, dialog, header, card, banner, tab, form. Nothing is bound from data, so the only
 * own state is dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class ChatBottomSheetBinding extends WebPageBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[] {"view_chat_top"}, new int[] {2}, new int[] {R.layout.view_chat_top});
        // Group 1 is the ConstraintLayout in slot 1. Its seven includes take slots 3 to 9 in the
        // listed order, and those slot numbers must match the casts in the constructor.
        includes.setIncludes(1, new String[] {"layout_bs_chat_main", "layout_bs_chat_main_faq", "layout_bs_chats_archived", "layout_bs_chat_contact_us", "layout_bs_chat_with_agent", "layout_bs_chat_faq", "layout_bs_chat_processing"}, new int[] {3, 4, 5, 6, 7, 8, 9}, new int[] {R.layout.layout_bs_chat_main, R.layout.layout_bs_chat_main_faq, R.layout.layout_bs_chats_archived, R.layout.layout_bs_chat_contact_us, R.layout.layout_bs_chat_with_agent, R.layout.layout_bs_chat_faq, R.layout.layout_bs_chat_processing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wvWebView, 10);
    }

    public ChatBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    // Receives the views collected by mapBindings
    private ChatBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The 8 is the local field count, which covers bits 0x1 to 0x80, so invalidateAll() uses
        // bit 8, 0x100. Arguments follow superclass parameter order, not slot order; slot 5 comes
        // first.
        super(bindingComponent, root, 8,
            (ScrollableListBinding) baseBinding[5],
            (ConstraintLayout) baseBinding[1],
            (ScrollableListBinding2) baseBinding[6],
            (ScrollFormBinding) baseBinding[8],
            (DashboardBinding4) baseBinding[3],
            (SummaryBinding3) baseBinding[4],
            (LottieAnimationBinding) baseBinding[9],
            (SearchBinding) baseBinding[7],
            (ImageRowBaseBinding) baseBinding[2],
            (ConstraintLayout) baseBinding[0],
            (WebView) baseBinding[10]);
        // Each include is marked contained so that its requestRebind() goes through this binding.
        // The null checks skip any include that mapBindings did not find.
        ViewDataBinding headerVd = this.headerInclude;
        if (headerVd != null) {
            setContainedBinding(headerVd);
        }
        this.contentLayout.setTag(null);
        ViewDataBinding cardVd = this.cardInclude;
        if (cardVd != null) {
            setContainedBinding(cardVd);
        }
        ViewDataBinding tabVd = this.tabInclude;
        if (tabVd != null) {
            setContainedBinding(tabVd);
        }
        ViewDataBinding rowVd = this.rowInclude;
        if (rowVd != null) {
            setContainedBinding(rowVd);
        }
        ViewDataBinding dialogVd = this.dialogInclude;
        if (dialogVd != null) {
            setContainedBinding(dialogVd);
        }
        ViewDataBinding formVd = this.formInclude;
        if (formVd != null) {
            setContainedBinding(formVd);
        }
        ViewDataBinding bannerVd = this.bannerInclude;
        if (bannerVd != null) {
            setContainedBinding(bannerVd);
        }
        ViewDataBinding toolbarVd = this.toolbarInclude;
        if (toolbarVd != null) {
            setContainedBinding(toolbarVd);
        }
        this.footerLayout.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) return this instance.
        // invalidateAll() then schedules the first bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so a pass clears the flags and then flushes
        // each include in the same order that hasPendingBindings() and invalidateAll() use.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.rowInclude);
        executeBindingsOn(this.dialogInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.cardInclude);
        executeBindingsOn(this.bannerInclude);
        executeBindingsOn(this.tabInclude);
        executeBindingsOn(this.formInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // This check short-circuits. With own flags clear and toolbarInclude pending, it returns
        // true without asking the other seven includes.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.rowInclude.hasPendingBindings()) {
            return true;
        }
        if (this.dialogInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.cardInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bannerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.tabInclude.hasPendingBindings()) {
            return true;
        }
        if (this.formInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100;
        }
        // Each include sets its own dirty bits and asks for a rebind, and that request goes to
        // this container. The final requestRebind() covers this binding itself.
        this.toolbarInclude.invalidateAll();
        this.rowInclude.invalidateAll();
        this.dialogInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.cardInclude.invalidateAll();
        this.bannerInclude.invalidateAll();
        this.tabInclude.invalidateAll();
        this.formInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe LiveData under the same lifecycle as
        // the container.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.rowInclude.setLifecycleOwner(lifecycleOwner);
        this.dialogInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.cardInclude.setLifecycleOwner(lifecycleOwner);
        this.bannerInclude.setLifecycleOwner(lifecycleOwner);
        this.tabInclude.setLifecycleOwner(lifecycleOwner);
        this.formInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
