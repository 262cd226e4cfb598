/*
 * Adapts SwipeRefreshLayout refreshes to a RefreshListener, tagging each call with the sourceId
 * given at construction.
 */
package com.quaronia.accurate.weather.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshListener listener;

    final int sourceId;

    public RefreshCallback(RefreshListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        // Only the sourceId is passed; the listener must map it back to its view.
        this.listener._internalCallbackOnRefresh(sourceId);
    }

    public interface RefreshListener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
