/*
 * Declares the callbacks of a live room. The outer interface receives room-wide events: playback
 * starting, an anchor entering or leaving, and an audience member's pull stream disconnecting.
 * Each nested interface reports the outcome of one asynchronous request, through success, accept,
 * reject, timeout or error methods. SimpleCallback, SimpleCallback2, SimpleCallback3 and
 * SimpleCallback4 have the same methods but are distinct types, so an object written for one
 * cannot be passed where another is expected.
 */
package unnamed;

import android.os.Bundle;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;

/**
 * <pre>
 *     desc   :直播事件监听
 * </pre>
 */
public interface RoomEventListener {

    void onStartPlay();

    interface AnchorQueryCallback {
        void onSuccess(AnchorInfo anchorInfo);

        void onError(int errorCode, String errorMsg);
    }

    interface AnchorRequestCallback {
        /**
         * Unlike RequestCallback, an accepted request here also delivers the anchor's AnchorInfo.
         */
        void onAccept(AnchorInfo anchorInfo);

        void onReject(String reason);

        void onError(int errorCode, String errorMsg);

        void onTimeOut();
    }

    interface RequestCallback {
        void onAccept();

        void onReject(String reason);

        void onError(int errorCode, String errorMsg);

        void onTimeOut();

    }

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    /**
     * The disconnected audience member is identified only by userID.
     */
    void onAAudiencePullDisconnected(String userID);

    interface EventCallback {
        /**
         * onBegin is separate from onEvent; events carry an int code and a Bundle of arguments.
         */
        void onEvent(int event, Bundle args);

        void onError(int errorCode, String errorMsg);

        void onBegin();
    }

    interface SimpleCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    interface ObjectCallback {
        /**
         * The result arrives untyped as Object, so the receiver must cast it.
         */
        void onSuccess(Object object);

        void onError(int code, String msg);
    }

    interface SimpleCallback4 {
        void onSuccess();

        void onError(int code, String msg);
    }

    interface SimpleCallback3 {
        void onSuccess();

        void onError(int code, String msg);
    }

    interface SimpleCallback2 {
        void onSuccess();

        void onError(int code, String msg);
    }


    /**
     * Result of leaving a link mic.
     */
    interface QuitJoinCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }
}
