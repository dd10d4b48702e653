package unnamed;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

/**
 * Room events as the slide room receives them: anchors and audience coming and going, link-mic
 * and PK requests, and the room's end. The player's own start and pull-loss events arrive through
 * RoomEventListener and are ignored unless a listener overrides them.
 */
public interface RoomListener extends RoomEventListener {

    @Override
    default void onStartPlay() {
    }

    @Override
    default void onAAudiencePullDisconnected(String userID) {
    }

    void onAAudiencePullDisconnected(RoomInfo roomInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRoomDestroy(AnchorInfo anchorInfo);

    /**
     * Events of one played stream: onBegin once it shows, then events or an error.
     */
    interface Callback extends RoomEventListener.EventCallback {
    }
}
