/*
 * Groups the single-purpose listener interfaces through which live room helpers hand results back.
 * These results include anchor info, rankings, PK status, goods, stream push, pull and stop
 * outcomes, and room enter and exit. Most of the interfaces have one method and no failure branch.
 * CouponCallback, EnterCallback and ExitCallback add an error path. The PullStream, PushStream and
 * StopStream interfaces extend their base interface without adding methods, so an implementation
 * of the stream variant can be passed wherever the base type is expected.
 */
package unnamed;

import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;

import java.util.List;

/**
 * Callbacks through which the room helpers hand results back to the room screens.
 */
public class LiveCallbacks {

    public interface AnchorCallback {
        void onSuc(AnchorInfo anchorInfo);
    }

    public interface AnchorResponseCallback {
        void onSuccess(LiveMyAnchorResponse anchorInfo);
    }

    /**
     * Cloud coins of the viewing mission: amount, total amount and mission count, as text.
     */
    public interface CloudInfoCallback {
        /**
         * All three values arrive as strings, so any arithmetic on them needs parsing first.
         */
        void onSuc(String amount, String totalAmount, String missionCount);
    }

    public interface CouponCallback {
        /**
         * Both outcomes carry an untyped Object, so the receiver must know the concrete type
         * before casting.
         */
        void onSuc(Object object);

        void onFail(Object object);
    }

    /**
     * Number of goods of the live and the goods the anchor may push, or null.
     */
    public interface GoodsCallback {
        void onSuc(int bagsNum, GoodsInfo goodsInfo);
    }

    public interface LiveActivityCallback {
        void onSuc(Object data);
    }

    public interface MuteCallback {
        void onSuc();
    }

    public interface OnlineMemberCallback {
        void onlineMember(String memberNum);
    }

    public interface PKStatusCallback {
        void onSuc(PKStatusInfoRes pkStatusInfoRes);
    }

    public interface PlayerCallback {
        /**
         * The anchor list travels with two flags, so one call delivers both the players and their
         * display state.
         */
        void onSuc(List<AnchorInfo> anchorInfos, boolean isOnline, boolean isShowPlayer);
    }

    public interface PublicScreenCallback {
        void onSuc();
    }

    public interface PullCallback {
        void onSuccess();
    }

    public interface PullStreamCallback extends PullCallback {
    }

    public interface PushCallback {
        void onSuccess(Object s);
    }

    public interface PushStreamCallback extends PushCallback {
    }

    public interface RankCallback {
        void onSuc(List<LiveRankListResponse.GiftRankingListsBean> data);
    }

    public interface RefuseRetryCallback {
        /**
         * This interface's only method is cancelRetry; it reports neither success nor failure.
         */
        void cancelRetry();
    }

    public interface ShareCallback {
        void shareContent(String content);
    }

    public interface SimpleCallback {
        void onSuc();
    }

    public interface StopCallback {
        void onSuccess();
    }

    public interface StopStreamCallback extends StopCallback {
    }

    public interface StringCallback {
        void onSuccess(String url);
    }

    public interface SuccessCallback {
        void onSuc();
    }

    public interface VisibilityCallback {
        void onVisibility(boolean visibility, String title);
    }

    public interface EnterCallback {
        /**
         * Failure reports a numeric code and a message, and success carries nothing.
         */
        void onError(int code, String errorMessage);

        void onSuccess();
    }

    public interface ExitCallback {
        void onError(int code, String errorMessage);

        /**
         * Success hands back an untyped response that the receiver must cast.
         */
        void onSuccess(Object response);
    }
}
