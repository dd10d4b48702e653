package unnamed;

import android.support.v4.app.Fragment;

/**
 * What a room page asks of the screen that holds the swiping rooms: panels shown over the room,
 * whether a swipe may move to the next room, and the floating player.
 */
public interface RoomChatChangeListener extends FloatViewListener {
    void dismissFragment(Fragment fragment);

    void showFragment(Fragment fragment);

    void onInterceptMove(boolean canMove);

    void onMoveToLeft();

    void onMoveToRight();
}
