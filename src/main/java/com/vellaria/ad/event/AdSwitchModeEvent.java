package com.vellaria.ad.event;

/** Asks NativeMultiView to switch to a view mode (NativeMultiView.ViewMode). */
public class AdSwitchModeEvent {

    public final int mode;

    public AdSwitchModeEvent(int mode) {
        this.mode = mode;
    }
}
