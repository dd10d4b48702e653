/*
 * Gives each filter row its view type, which the adapter also inflates as a layout id.
 */
package com.alvino.liveroom.widget.filter;

public interface FilterItem {
    int getType();
}
