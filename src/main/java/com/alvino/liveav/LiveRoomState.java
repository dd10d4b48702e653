package com.alvino.liveav;

/**
 * The binding variable ids of BR under the names some bindings read: STATE_NONE is the id of all
 * properties, STATE_STOPPED the view model's.
 */
public class LiveRoomState extends BR {
}
