package om.vodafone.mva.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base class for an adapter that manages a list of items.
 *
 * @param <T> The type of item held by the adapter.
 */
public abstract class BaseListAdapter<T> extends androidx.recyclerview.widget.ListAdapter<T, RecyclerView.ViewHolder> {

    public BaseListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        g0.k(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return createViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        g0.k(holder, "holder");

        // Holders only come from createViewHolder, which returns BaseViewHolder, so this cast
        // holds for every item type.
        BaseViewHolder<T> viewHolder = (BaseViewHolder<T>) holder;
        viewHolder.bind((T) getItem(position));
        viewHolder.getBinding().executePendingBindings();
    }

    /**
     * Creates the appropriate [BaseViewHolder] based on the given view type.
     */
    @NotNull
    public abstract BaseViewHolder<T> createViewHolder(@NotNull LayoutInflater inflater,
            @NotNull ViewGroup parent, int viewType);

    /**
     * Unlike getItem, this never returns null. A null item at the position throws
     * IllegalStateException.
     */
    public final T getItemAt(int position) {
        T item = (T) getItem(position);
        if (item == null) throw new IllegalStateException("Invalid position".toString());

        return item;
    }

    /**
     * Keeps its binding so onBindViewHolder can still reach it after bind returns.
     */
    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public BaseViewHolder(@NotNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Private with a getter, so Kotlin holders can declare their own typed binding. */
        public ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * Binds [item] to the receiver [BaseViewHolder].
         */
        public abstract void bind(T item);
    }
}
