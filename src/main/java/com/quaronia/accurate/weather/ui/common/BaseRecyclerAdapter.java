package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An adapter of self-binding {@link LifecycleViewHolder} cards. It drives each holder's lifecycle from the
 * RecyclerView (view attached to / detached from the window, recycled) and from its page
 * ({@link #setVisible(boolean)}, {@link #onShown()}, {@link #onHidden()}), and destroys every holder it made when
 * it is taken off its RecyclerView or the RecyclerView leaves the window.
 *
 * @param <VH> the holder type
 */
public abstract class BaseRecyclerAdapter<VH extends LifecycleViewHolder> extends RecyclerView.Adapter<VH> {

    private final Set<VH> holders = new LinkedHashSet<>();
    private boolean visible;
    private boolean shown;
    private boolean holdersDestroyed;

    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            if (holdersDestroyed) {
                holdersDestroyed = false;
                ((RecyclerView) v).setAdapter(BaseRecyclerAdapter.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            destroyHolders();
            holdersDestroyed = true;
        }
    };

    @NonNull
    protected abstract VH onCreateHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateHolder(parent, viewType);
        holders.add(holder);
        holder.dispatchVisible(visible);
        holder.dispatchShown(shown);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.dispatchAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.dispatchDetached();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.dispatchRecycled();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        destroyHolders();
    }

    /**
     * Whether the page of this list is the visible one. Cards deliver data only while their page is visible.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        for (VH holder : holders) {
            holder.dispatchVisible(visible);
        }
    }

    /**
     * The page is shown to the user: the cards resume.
     */
    public void onShown() {
        setShown(true);
    }

    /**
     * The page is no longer shown to the user: the cards pause.
     */
    public void onHidden() {
        setShown(false);
    }

    private void setShown(boolean shown) {
        this.shown = shown;
        for (VH holder : holders) {
            holder.dispatchShown(shown);
        }
    }

    private void destroyHolders() {
        for (VH holder : new ArrayList<>(holders)) {
            holder.dispatchDestroy();
        }
        holders.clear();
    }
}
