package com.quaronia.accurate.weather.push;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of one morning brief attempt: pending until the overlay starts rendering, then consumed
 * once shown, or finished when it is given up (timeout or refusal).
 */
final class AttemptStatus {
    private static final int PENDING = 0;
    private static final int RENDERING = 1;
    private static final int CONSUMED = 2;
    private static final int FINISHED = 3;

    private final AtomicInteger state = new AtomicInteger(PENDING);
    private final AtomicBoolean started = new AtomicBoolean();

    boolean tryStartRender() {
        if (state.compareAndSet(PENDING, RENDERING)) {
            started.set(true);
            return true;
        }
        return false;
    }

    boolean tryConsume() {
        return state.compareAndSet(RENDERING, CONSUMED);
    }

    boolean tryFinish() {
        return state.compareAndSet(PENDING, FINISHED) || state.compareAndSet(RENDERING, FINISHED);
    }

    boolean hasStarted() {
        return started.get();
    }
}
