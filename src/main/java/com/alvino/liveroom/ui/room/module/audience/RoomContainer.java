/*
 * Calls a room host makes on whatever holds its views, from fragment switching to room add and
 * remove; getRootView picks the view for a mode and, in AudienceRoomContainer, sets which view
 * later calls reach.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.alvino.mvvm.entity.liveroom.RoomInfo;

public interface RoomContainer {
    void switchFragment(FragmentManager fragmentManager, Fragment fragment);

    void backFragment(Fragment fragment);

    void clearScreen(boolean clear);

    void onAdd(RoomInfo roomInfo);

    void onRemove();

    ViewGroup getRootView(int mode);

    void setFloatViewData(Object o);
}
