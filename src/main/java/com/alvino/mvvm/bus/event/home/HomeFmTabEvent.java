package com.alvino.mvvm.bus.event.home;

/**
 * RxBus event that asks the home tab to select the category tab whose id is selectedIndex.
 */
public class HomeFmTabEvent {
    private long selectedIndex;

    public HomeFmTabEvent(long selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public long getSelectedIndex() {
        return selectedIndex;
    }
}
