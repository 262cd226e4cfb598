/*
 * Adapts RadioGroup checked changes to a CheckedHandler, adding the fixed sourceId so one handler
 * can tell several groups apart.
 */
package com.quaronia.accurate.weather.generated.callback;

import android.widget.RadioGroup;

public final class CheckedCallback implements RadioGroup.OnCheckedChangeListener {
    final CheckedHandler handler;

    final int sourceId;

    public CheckedCallback(CheckedHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Forwards the group and checked id unchanged, with sourceId in front.
        this.handler.onCheckedChanged(sourceId, group, checkedId);
    }

    public interface CheckedHandler {
        void onCheckedChanged(int sourceId, RadioGroup group, int checkedId);
    }
}
