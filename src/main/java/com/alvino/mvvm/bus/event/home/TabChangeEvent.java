package com.alvino.mvvm.bus.event.home;

/**
 * Asks the main screen to switch to the tab at the given index.
 */
public class TabChangeEvent {
    private final int index;

    public TabChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
