/*
 * Connects Live to the lifecycle's generated-adapter dispatch, so that every lifecycle event ends
 * in a call to Live.onStateChange.
 */
package com.quaronia.accurate.weather.rx.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.quaronia.accurate.weather.StringLookup;

public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live live;

    Live_LifecycleAdapter(Live live) {
        this.live = live;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Acts only in the on-any pass, matching the ON_ANY annotation on onStateChange. When a
        // logger is supplied, the call proceeds only if the logger approves it, which stops the
        // same method being invoked twice for one event.
        if(onAny) {
            boolean hasLogger = logger != null;
            if(!hasLogger || logger.approveCall(StringLookup.decode(
                    "", ""), 1)) {
                this.live.onStateChange();
            }
        }
    }
}
