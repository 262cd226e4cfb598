/*
 * Lets the user reorder city rows by dragging them up or down in edit mode; the fragment passes no
 * swipe directions. Each move shifts the row on screen and swaps the same two positions in the
 * fragment's editedCities, so that list's order is what gets saved when editing ends.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class ItemDragCallback extends ItemTouchHelper.SimpleCallback {

    final EditLocationFragment fragment;

    ItemDragCallback(final EditLocationFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return false;
        // With editedCities null or empty nothing moves, yet true is still returned.
        if (fragment.editedCities != null && fragment.editedCities.size() > 0) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            adapter.notifyItemMoved(from, to);
            Collections.swap(fragment.editedCities, from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Do nothing
    }
}
