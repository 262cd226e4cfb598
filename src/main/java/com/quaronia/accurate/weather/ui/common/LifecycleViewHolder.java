package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A card holder that is its own {@link LifecycleOwner}, so it can observe LiveData by itself. Its
 * {@link BaseRecyclerAdapter} moves the lifecycle:
 * CREATED when created or off screen, STARTED while its view is attached and the page is visible, RESUMED while
 * the page is also shown to the user, DESTROYED when the adapter lets go of it.
 */
public abstract class LifecycleViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry;

    private boolean attached;
    private boolean visible;
    private boolean shown;
    private boolean destroyed;

    private boolean hidden;
    private int shownHeight;

    public LifecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * @return the current state of this holder's lifecycle
     */
    public Lifecycle.State getCurrentState() {
        return lifecycleRegistry.getCurrentState();
    }

    /**
     * Same as {@link #getCurrentState()}.
     */
    public Lifecycle.State getLifecycleState() {
        return getCurrentState();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    // ---- driven by BaseRecyclerAdapter ----

    final void dispatchAttached() {
        if (destroyed) {
            return;
        }
        attached = true;
        updateState();
        onAttach();
    }

    final void dispatchDetached() {
        if (destroyed) {
            return;
        }
        attached = false;
        updateState();
    }

    final void dispatchRecycled() {
        if (!destroyed) {
            onRecycle();
        }
    }

    final void dispatchVisible(boolean visible) {
        this.visible = visible;
        updateState();
    }

    final void dispatchShown(boolean shown) {
        this.shown = shown;
        updateState();
    }

    final void dispatchDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onUnbind();
        onDetach();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    private void updateState() {
        if (destroyed) {
            return;
        }
        Lifecycle.State state;
        if (attached && visible) {
            state = shown ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED;
        } else {
            state = Lifecycle.State.CREATED;
        }
        lifecycleRegistry.setCurrentState(state);
    }

    // ---- hooks ----

    /**
     * Called each time the view of this holder is attached to the window.
     */
    protected void onAttach() {
    }

    /**
     * Called when the holder's view is recycled by the RecyclerView.
     */
    protected void onRecycle() {
    }

    /**
     * Called once when the adapter lets go of this holder, before {@link #onDetach()}: release what the holder
     * started (maps, animations, ads).
     */
    protected void onUnbind() {
    }

    /**
     * Called once when the adapter lets go of this holder, the last call it gets before DESTROYED.
     */
    protected void onDetach() {
    }

    /**
     * Asks the holder to point the user at its alert.
     */
    public void focusAlert() {
    }

    // ---- visibility of the card ----

    /**
     * Shows the card again after {@link #hide()}.
     */
    public void show() {
        if (!hidden) {
            return;
        }
        hidden = false;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = shownHeight;
            itemView.setLayoutParams(params);
        }
        itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the card: it takes no room in the list.
     */
    public void hide() {
        if (hidden) {
            return;
        }
        hidden = true;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            shownHeight = params.height;
            params.height = 0;
            itemView.setLayoutParams(params);
        } else {
            shownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        itemView.setVisibility(View.GONE);
    }

    /**
     * Same as {@link #hide()}.
     */
    public void hideView() {
        hide();
    }

    /**
     * The card's data is loading: the card stays hidden until {@link #hideLoading()}.
     */
    public void showLoading() {
        hide();
    }

    /**
     * The card's data has arrived: the card is shown.
     */
    public void hideLoading() {
        show();
    }

    /**
     * Same as {@link #show()}.
     */
    public void showContent() {
        show();
    }

    /**
     * Same as {@link #hide()}.
     */
    public void hideContent() {
        hide();
    }

    /**
     * The card has nothing to show: it is hidden until {@link #showContent()}.
     */
    public void clearContent() {
        hide();
    }
}
