package com.quaronia.accurate.weather.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;

    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(sourceId, v);
    }

    public interface Listener {
        void onItemClick(int sourceId, View v);
    }
}
