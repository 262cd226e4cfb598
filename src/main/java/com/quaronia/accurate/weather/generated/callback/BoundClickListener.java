/*
 * Turns a View click into an ItemClickListener call that also passes the int sourceId fixed at
 * construction, so one callback can tell many views apart.
 */
package com.quaronia.accurate.weather.generated.callback;

import android.view.View;

public final class BoundClickListener implements View.OnClickListener {
    final ItemClickListener listener;

    final int sourceId;

    public BoundClickListener(ItemClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(sourceId, v);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }
}
