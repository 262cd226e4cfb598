package com.quaronia.accurate.weather.ui.common;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter of a list of items, each shown by one data binding. A new list is compared with the
 * current one through {@link #areItemsTheSame} and {@link #areContentsTheSame}, and only the changes are
 * dispatched.
 *
 * @param <T> the item type
 * @param <V> the binding of one item
 */
public abstract class BaseListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<V>> {

    @Nullable
    protected List<T> items;

    @NonNull
    @Override
    public BaseViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Shows a new list: the first list is inserted whole, a later one is compared with the current list.
     */
    @MainThread
    public void submitList(final List<T> update) {
        if (items == null) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final List<T> oldItems = items;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return update.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = update.get(newItemPosition);
                    return BaseListAdapter.this.areItemsTheSame(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = update.get(newItemPosition);
                    return BaseListAdapter.this.areContentsTheSame(oldItem, newItem);
                }
            });
            items = update;
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * Same as {@link #submitList(List)}.
     */
    public void setItems(List<T> update) {
        submitList(update);
    }

    /**
     * Same as {@link #submitList(List)}.
     */
    public void replace(List<T> update) {
        submitList(update);
    }

    /**
     * Same as {@link #submitList(List)}.
     */
    public void submitItems(List<T> update) {
        submitList(update);
    }

    /**
     * @return the position of the item in the list, -1 if absent
     */
    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }

    /**
     * Same as {@link #indexOf(Object)}.
     */
    public int indexOfItem(T item) {
        return indexOf(item);
    }

    /**
     * Creates the binding of one item; a subclass implements this or {@link #createViewHolder(ViewGroup)}.
     */
    protected V createBinding(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Creates the binding of one item; a subclass implements this or {@link #createBinding(ViewGroup)}.
     */
    protected V createViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no binding");
    }

    /**
     * Binds an item; a subclass implements this or {@link #bind(ViewDataBinding, Object)}.
     */
    protected void bindItem(V binding, T item) {
        bind(binding, item);
    }

    /**
     * Binds an item; a subclass implements this or {@link #bindItem(ViewDataBinding, Object)}.
     */
    protected void bind(V binding, T item) {
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
