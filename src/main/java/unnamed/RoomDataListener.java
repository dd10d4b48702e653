/*
 * Receives a room to switch to, and further room entries loaded later.
 */
package unnamed;

import java.util.List;

public interface RoomDataListener {
    void switchRoomInfo(Object roomListItemBean);

    void loadMoreData(List<?> roomListBeans);
}
