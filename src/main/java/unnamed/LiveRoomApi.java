/*
 * Wraps the live room's server calls so that each call reaches its caller through a callback from
 * LiveCallbacks. Every public method sends its request through the api object passed in and
 * applies the RxUtils scheduler and exception transformers. It then subscribes an HttpObserver
 * whose onResult turns the response into what the callback expects. Most failure paths show the
 * error text in a short toast; a few report nothing, and getLiveRecordGoodsList reports an empty
 * result instead. getCouldInfo chains two requests: the coin-info result decides whether a
 * first-charge entry is merged into the contest-log list. getLinkMicStatus turns mic users into
 * AnchorInfo objects and passes them to initPlayers, which picks the two flags sent to
 * PlayerCallback.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;

import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestPlayerScore;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.LiveGetShareCodeResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicingUserBean;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionInfo;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.ViewCountInfo;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKMuteReq;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shortvideo.SendPublicScreenInfo;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.LiveCallbacks.CloudInfoCallback;
import unnamed.LiveCallbacks.GoodsCallback;
import unnamed.LiveCallbacks.LiveActivityCallback;
import unnamed.LiveCallbacks.MuteCallback;
import unnamed.LiveCallbacks.OnlineMemberCallback;
import unnamed.LiveCallbacks.PKStatusCallback;
import unnamed.LiveCallbacks.PlayerCallback;
import unnamed.LiveCallbacks.PublicScreenCallback;
import unnamed.LiveCallbacks.RankCallback;
import unnamed.LiveCallbacks.ShareCallback;
import unnamed.LiveCallbacks.SimpleCallback;

/**
 * Holds no per-call state: the api object, view model and callbacks are all passed into each
 * method, so one instance can serve every caller.
 */
public class LiveRoomApi {

    /**
     * The one instance handed out by getInstance; it stays null until the first call creates it.
     */
    private static volatile LiveRoomApi instance = null;

    /**
     * Private, so instances can only come from getInstance.
     */
    private LiveRoomApi() {

    }

    /**
     * Loads the contest log and merges it with the optional first-charge item built by
     * getCouldInfo. On success and on failure the callback, when present, receives a list, which
     * may be empty. This is the second step of getCouldInfo, which is why it is private.
     */
    @SuppressLint("CheckResult")
    private void getContestLog(LiveRoomApiSingleton api, BaseViewModel baseViewModel, ContestLogResponse firstChargeItem, LiveActivityCallback activityCallback) {
        HashMap hashMap = new HashMap();
        // The only query parameter; its value is fixed here.
        hashMap.put("type", "1");
        // The scheduler transformer is applied before the exception transformer. The BaseViewModel
        // itself is given to doOnSubscribe as the consumer of the subscription's Disposable. The
        // same chain shape is repeated in every method below.
        api.getContestLog(hashMap).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // A fresh list is built on every response, so the callback never shares a
                        // list with an earlier call.
                        List<ContestLogResponse> playInfos = new ArrayList<>();
                        if (data != null) {
                            // The response is treated as a list of ContestLogResponse; the null
                            // and size checks below let an empty server list fall through, leaving
                            // only the first-charge item.
                            List<ContestLogResponse> contestLogs = (List<ContestLogResponse>) data;
                            if (contestLogs != null && contestLogs.size() > 0) {
                                playInfos.addAll(contestLogs);
                            }
                        }
                        // The first-charge item is appended after the server entries so that the
                        // reverse below puts it first.
                        if (firstChargeItem != null) {
                            playInfos.add(firstChargeItem);
                        }
                        // Worked example: the server returns [A, B] and a first-charge item F
                        // exists, giving [A, B, F] before this line and [F, B, A] after it. The
                        // first-charge entry leads and the server entries appear in reverse order.
                        Collections.reverse(playInfos);
                        if (activityCallback != null) {
                            activityCallback.onSuc(playInfos);
                        }
                    }

                    // A failed log request still fills the activity list, either with only the
                    // first-charge item or with nothing. After that it shows the error as a toast.
                    @Override
                    public void printError(Object error) {
                        List<ContestLogResponse> playInfos = new ArrayList<>();
                        if (firstChargeItem != null) {
                            playInfos.add(firstChargeItem);
                        }
                        if (activityCallback != null) {
                            activityCallback.onSuc(playInfos);
                        }
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LiveRoomApi getInstance() {
        if (instance == null) {
            instance = new LiveRoomApi();
        }
        return instance;
    }

    /**
     * Chooses the two boolean flags passed to PlayerCallback.onSuc from the list of players. With
     * a null or empty list no callback is made. With more than one player the flags are (false,
     * false). With one player, linkMicRoleType 1 and linkMicType 5 the flags are (true, false).
     * With roleType 1 and linkMicType 6 they are (true, true). With roleType 1 and any other type
     * there is no callback. With any other roleType the flags are (false, false).
     */
    private void initPlayers(List<AnchorInfo> players, PlayerCallback playerCallback) {
        if (players == null || players.size() == 0) {
            return;
        }
        // Several players always yield (false, false), whatever their role or type values.
        if (players.size() > 1) {
            if (playerCallback != null) {
                playerCallback.onSuc(players, false, false);
            }
            return;
        }

        // From here the list holds exactly one player, so only its role and mic type decide the
        // flags.
        AnchorInfo anchorInfo = players.get(0);
        int pkType = anchorInfo.linkMicType;
        // Worked example: getLinkMicStatus always sets linkMicType to 5, so one user with roleType
        // 1 coming from there reaches onSuc(players, true, false).
        if (anchorInfo.linkMicRoleType == 1) {
            if (pkType == 5) {
                playerCallback.onSuc(players, true, false);
            } else if (pkType == 6) {
                playerCallback.onSuc(players, true, true);
            }
        }else {
            playerCallback.onSuc(players, false, false);
        }
    }

    /**
     * 主播下麦
     */
    @SuppressLint("CheckResult")
    public void anchorMicLoginOut(LiveRoomApiSingleton api, BaseViewModel baseViewModel, SimpleCallback simpleCallback) {
        // Sends a LiveLinkMicRequest with no fields set to the link-mic logout endpoint. A dialog
        // stays up while the request runs. The callback runs only on success; a failure shows just
        // the toast.
        LiveLinkMicRequest hashMap = new LiveLinkMicRequest();
        api.onLinkMicLoginOut(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown when the request is subscribed. Both onResult and
                        // printError dismiss it, so it cannot stay open after either outcome.
                        baseViewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        baseViewModel.dismissDialog();
                        if (simpleCallback != null) {
                            simpleCallback.onSuc();
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        baseViewModel.dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     *  退出PK
     * @param pkId
     */
    @SuppressLint("CheckResult")
    public void anchorPKLoginOut(LiveRoomApiSingleton api,String pkId,LiveActivityCallback activityCallback) {
        // Sends a PKAcceptReq that carries only the pkId and passes the raw response data to the
        // callback. A failure calls nothing and shows no toast.
        PKAcceptReq hashMap = new PKAcceptReq();
        hashMap.setPkId(pkId);
        api.quitPk(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        if (activityCallback != null) {
                            activityCallback.onSuc(data);
                        }
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

    /**
     * 观众端下麦
     */
    @SuppressLint("CheckResult")
    public void audienceOutMic(LiveRoomApiSingleton api, SimpleCallback simpleCallback) {
        // Uses the same endpoint and empty request as anchorMicLoginOut, but without a view model
        // or dialog. Success calls the callback; failure only shows a toast.
        LiveLinkMicRequest hashMap = new LiveLinkMicRequest();
        api.onLinkMicLoginOut(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        if (simpleCallback != null) {
                            simpleCallback.onSuc();
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 获取云币数量
     */
    @SuppressLint("CheckResult")
    public void getCouldInfo(LiveRoomApiSingleton api, BaseViewModel baseViewModel, LiveActivityCallback activityCallback) {
        // First step of a two-request chain. The coin info decides whether a first-charge entry
        // exists, and both outcomes then call getContestLog. The activity callback therefore fires
        // once, after the second request, and never directly from here.
        api.yunCoinInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // 云币信息
                        ContestLogResponse firstChargeItem = null;
                        // The instanceof check also rejects null. Any other response type leaves
                        // firstChargeItem null, so the list comes back without a first-charge
                        // entry.
                        if (data != null && data instanceof LiveMineYunCoinResponse) {
                            if (((LiveMineYunCoinResponse) data).isFirstRecharge()){
                                // The entry carries only a drawable resource id, which the UI uses
                                // to show the first-charge banner among the contest entries.
                                firstChargeItem = new ContestLogResponse();
                                firstChargeItem.setResId(R.mipmap.act_live_first_charge);
                            }
                        }

                        //补齐活动信息
                        getContestLog(api, baseViewModel, firstChargeItem, activityCallback);
                    }

                    // Even when coin info fails the contest log is still requested, with no
                    // first-charge item. The error toast is shown after that request is started.
                    @Override
                    public void printError(Object error) {
                        //补齐活动信息
                        getContestLog(api, baseViewModel, null, activityCallback);

                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 获取主播连麦的状态
     */
    @SuppressLint("CheckResult")
    public void getLinkMicStatus(LiveRoomApiSingleton api, String anchorUserId, PlayerCallback playerCallback) {
        // An empty anchor id returns at once: no request is made and the callback is never called.
        if (StringUtils.isEmpty(anchorUserId)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("anchorUserId", anchorUserId);
        api.getLinkMicingList(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // A null response, or an empty list of users, produces no callback.
                        // Callers get no "nobody on mic" signal from this method.
                        if (data != null) {
                            List<LiveLinkMicingUserBean> linkMicingUsers = (List<LiveLinkMicingUserBean>) data;
                            if (linkMicingUsers != null && linkMicingUsers.size() > 0) {
                                List<AnchorInfo> anchorInfos = new ArrayList<>();
                                // Copies role type, stream address, user id, nickname, VIP flag
                                // and head image from each mic user into a new AnchorInfo. The
                                // AnchorInfo list keeps the server's order.
                                for (LiveLinkMicingUserBean linkMicingUserBean : linkMicingUsers) {
                                    AnchorInfo anchorInfo = new AnchorInfo();
                                    anchorInfo.linkMicRoleType = linkMicingUserBean.getRoleType();
                                    anchorInfo.pushStreamAddr = linkMicingUserBean.getStreamAddr();
                                    anchorInfo.userId = linkMicingUserBean.getUserId();
                                    linkMicingUserBean.getPkFlag();
                                    // The mic type is fixed at 5 for every user built here.
                                    // initPlayers therefore never takes its type-6 branch for data
                                    // from this method.
                                    anchorInfo.linkMicType = 5;
                                    anchorInfo.anchorName = linkMicingUserBean.getNickname();
                                    anchorInfo.vip = linkMicingUserBean.isVip();
                                    anchorInfo.anchorImage = linkMicingUserBean.getHeadImage();
                                    anchorInfos.add(anchorInfo);
                                }
                                // initPlayers decides the flags from how many users there are and
                                // what role the single user has.
                                initPlayers(anchorInfos, playerCallback);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 查询直播间所有商品
     */
    @SuppressLint("CheckResult")
    public void getLiveRecordGoodsList(LiveRoomApiSingleton api, BaseViewModel baseViewModel, String liveRecordId, GoodsCallback callback) {
        // The record id is put into the query map unchanged, with no emptiness check.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("liveRecordId", liveRecordId);
        api.getLiveRecordGoodsList(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // Only a List response is handled. Any other type, or null, leaves the
                        // callback uncalled on the success path.
                        if (data != null && data instanceof List) {
                            List<LiveRecordGoodsResponse> goodsList = (List<LiveRecordGoodsResponse>) data;
                            GoodsInfo canPushGoodsInfo = null;
                            // Every item with status 1 overwrites the previous pick, so the last
                            // matching item wins. Worked example: statuses [1, 0, 1] yield a
                            // GoodsInfo built from the third item; no item with status 1 yields
                            // null.
                            for (LiveRecordGoodsResponse result : goodsList) {
                                if (result.getStatus() == 1) {
                                    canPushGoodsInfo = new GoodsInfo();
                                    canPushGoodsInfo.setPrice(result.getSalesPrice());
                                    canPushGoodsInfo.setName(result.getName());
                                    canPushGoodsInfo.setImg(result.getImage());
                                    canPushGoodsInfo.setGid((int) result.getGoodsId());
                                }
                            }
                            if (callback != null) {
                                // The count is the size of the whole list, including items whose
                                // status is not 1.
                                callback.onSuc(goodsList.size(), canPushGoodsInfo);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // A failed request reports zero goods and no pushable item instead of
                        // showing a toast.
                        callback.onSuc(0, null);
                    }
                });
    }

    /**
     * 根据商品ID查询商品详情
     *
     * @param goodsId
     */
    @SuppressLint("CheckResult")
    public void getOnScreenInfo(LiveRoomApiSingleton api, long goodsId, LiveActivityCallback activityCallback) {
        // Fetches one product's details and converts them into the LiveRecordGoodsResponse shape
        // used for the room's goods list. The callback gets that converted object. A failed
        // request calls nothing and shows no toast.
        api.getGoodsDetail(goodsId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        if (data != null && data instanceof GoodsDetailBean) {
                            GoodsDetailBean result = (GoodsDetailBean) data;
                            LiveRecordGoodsResponse goodsResponse = new LiveRecordGoodsResponse();
                            goodsResponse.setGoodsId(result.getId());
                            // The first image becomes the cover; an empty image list gives an
                            // empty string.
                            goodsResponse.setImage(result.getImages().size() > 0 ? (String) result.getImages().get(0) : "");
                            // The price string is read as a whole number, and an empty price
                            // becomes 0. The sales price on the next lines is parsed without that
                            // empty check.
                            goodsResponse.setPrice(!StringUtils.isEmpty(result.getPrice()) ? Integer.parseInt(result.getPrice()) : 0);
                            goodsResponse.setName(result.getName());
                            goodsResponse.setSalesPrice(Integer.parseInt(result.getSalesPrice()));

                            ArrayList<SkuBean> skuBeans = result.getGoodsSkus();
                            List<LiveRecordGoodsResponse.SkuListBean> skuListBeans = new ArrayList<>();
                            // Each SKU is copied field by field into a SkuListBean, keeping goods
                            // id, SKU id, stock and spec values; the sales price is parsed from a
                            // string to an int.
                            for (SkuBean skuBean : skuBeans) {
                                LiveRecordGoodsResponse.SkuListBean skuListBean = new LiveRecordGoodsResponse.SkuListBean();
                                skuListBean.setGoodsId(skuBean.getGoodsId());
                                skuListBean.setId(skuBean.getId());
                                skuListBean.setStock(skuBean.getStock());
                                skuListBean.setSpecValues(skuBean.getSpecValues());
                                skuListBean.setSalesPrice(Integer.parseInt(skuBean.getSalesPrice()));
                                skuListBeans.add(skuListBean);
                            }
                            goodsResponse.setSkuList(skuListBeans);
                            if (activityCallback != null) {
                                activityCallback.onSuc(goodsResponse);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

    /**
     * PK状态
     */
    @SuppressLint("CheckResult")
    public void getPKStatusInfo(LiveRoomApiSingleton api, String anchorUserId, PKStatusCallback pkStatusCallback) {
        // The anchor id goes into the query unchanged; unlike getLinkMicStatus, an empty id is
        // still sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("anchorUserId", anchorUserId);
        api.onPKStatusInfo(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // A null response still calls the callback with null, so callers must
                        // treat null as "no PK status" rather than wait for a non-null value.
                        if (data != null) {
                            PKStatusInfoRes pkStatusInfoRes = (PKStatusInfoRes) data;
                            if (pkStatusCallback != null) {
                                pkStatusCallback.onSuc(pkStatusInfoRes);
                            }
                        } else {
                            if (pkStatusCallback != null) {
                                pkStatusCallback.onSuc(null);
                            }
                        }
                    }
                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 获取直播碎片信息
     */
    @SuppressLint("CheckResult")
    public void getPieces(LiveRoomApiSingleton api, LiveActivityCallback activityCallback) {
        // Passes the raw fragment response straight to the callback. Failures are silent: no
        // callback and no toast.
        api.liveFragment()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        activityCallback.onSuc(data);
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

    /**
     * 获取分享内容
     */
    @SuppressLint("CheckResult")
    public void getShareContent(LiveRoomApiSingleton api, BaseViewModel baseViewModel, String nickName, long liveRecordId, ShareCallback shareCallback) {
        // Requests the share code for a live record with a dialog shown, then builds the share
        // text from it. Only a successful response of the expected type reaches the callback; a
        // failure just dismisses the dialog.
        api.getShareCode(liveRecordId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        baseViewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        baseViewModel.dismissDialog();
                        if (data != null && data instanceof LiveGetShareCodeResponse) {
                            String shareCode = ((LiveGetShareCodeResponse) data).getShareCode();
                            // The text is the host's nickname inside the bracketed heading, then
                            // fixed wording, then the share code, then a fixed bracketed suffix.
                            // Worked example: nickname "Ann" and code "X1" give
                            // "【Ann的直播间】…X1[…口令]", with the fixed wording between the pieces.
                            String shareContent = "【" + nickName + "的直播间】长按复制此条消息，打开我有戏看TA直播" + shareCode + "[我有戏口令]";
                            if (shareCallback != null) {
                                shareCallback.shareContent(shareContent);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        baseViewModel.dismissDialog();
                    }
                });
    }

    /**
     * 踢连麦者
     *
     * @param targetId
     */
    @SuppressLint("CheckResult")
    public void kickOutJoinAnchor(LiveRoomApiSingleton api, String targetId) {
        // Builds a kick request with customType 5, roleType 2 and the target user id. Neither
        // success nor failure is reported to the caller.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setCustomType(5);
        request.setRoleType(2);
        request.setTargetId(targetId);
        api.onLinkMicKicOut(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {

                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

    /**
     * 评分
     */
    @SuppressLint("CheckResult")
    public void onPlayerScore(LiveRoomApiSingleton api, BaseViewModel baseViewModel, String id, String playerUserId, int stars, LiveActivityCallback activityCallback) {
        // The player id is read from shared preferences under "live_playerId", with 0 as the
        // default. Zero is treated as "no player id", and then the request field is left unset.
        int playerId = SharedPrefsUtils.getInstance().getInt("live_playerId", 0);
        RequestPlayerScore hashMap = new RequestPlayerScore();
        // The star rating is sent in the request's auditStatus field.
        hashMap.setAuditStatus(stars);
        hashMap.setLiveRecordId(id);
        hashMap.setPlayerUserId(playerUserId);
        if (playerId != 0) {
            hashMap.setPlayerId(playerId);
        }
        api.onPlayScore(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown on subscribe and dismissed on both paths. Success
                        // forwards the raw response, and failure shows a toast.
                        baseViewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        baseViewModel.dismissDialog();
                        if (activityCallback != null) {
                            activityCallback.onSuc(data);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        baseViewModel.dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 设置静音
     *
     * @param uid
     * @param muteCallback
     */
    @SuppressLint("CheckResult")
    public void onSettingMute(LiveRoomApiSingleton api, String uid, String pkId, int status, MuteCallback muteCallback) {
        // An empty uid stops here, with no request and no callback. pkId is not checked and may be
        // sent empty.
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        PKMuteReq req = new PKMuteReq();
        // The caller's status value is sent as the mute setting without change.
        req.setMute(status);
        req.setUid(uid);
        req.setPkId(pkId);
        api.onSettingMute(req)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    // Success calls the callback with no arguments, so callers must track which
                    // mute state they requested.
                    @Override
                    public void onResult(Object data) {
                        if (muteCallback != null) {
                            muteCallback.onSuc();
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 刷新礼物排行榜数据
     *
     * @param liveRecordId
     * @param rankCallback
     */
    @SuppressLint("CheckResult")
    public void refRankData(LiveRoomApiSingleton api, long liveRecordId, RankCallback rankCallback) {
        api.rankingList(liveRecordId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // Only a LiveRankListResponse is handled. Its gift ranking list goes to
                        // the callback as returned, which may include null, and other response
                        // types produce no callback.
                        if (data != null && data instanceof LiveRankListResponse) {
                            List<LiveRankListResponse.GiftRankingListsBean> goodsList = ((LiveRankListResponse) data).getGiftRankingLists();
                            if (rankCallback != null) {
                                rankCallback.onSuc(goodsList);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 发送公屏消息
     *
     * @param liveRecordId
     * @param msg
     * @param publicScreenCallback
     */
    public void sendPublicScreenMsg(LiveRoomApiSingleton api, String liveRecordId, String msg, PublicScreenCallback publicScreenCallback) {
        // Wraps the record id and message text in a SendPublicScreenInfo. Success calls the
        // callback with no data; failure shows a toast.
        SendPublicScreenInfo hashMap = new SendPublicScreenInfo();
        hashMap.setLiveRecordId(liveRecordId);
        hashMap.setPublicScreenMsg(msg);
        api.sendPublicScreenMsg(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        publicScreenCallback.onSuc();
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 更新任务信息
     *
     * @param cloudInfoCallback
     */
    @SuppressLint("CheckResult")
    public void updateCloudInfo(LiveRoomApiSingleton api, CloudInfoCallback cloudInfoCallback) {
        // Requests mission info and passes its three numbers to the callback as strings. Worked
        // example: amount 12, total amount 50 and mission count 3 become "12", "50" and "3",
        // because each is concatenated onto an empty string.
        api.missionInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // A null response produces no callback; any non-null response is cast to
                        // LiveMissionInfo.
                        if (data != null) {
                            LiveMissionInfo liveMissionInfo = (LiveMissionInfo) data;
                            if (cloudInfoCallback != null) {
                                cloudInfoCallback.onSuc("" + liveMissionInfo.getAmount(), "" + liveMissionInfo.getTotalAmount(), "" + liveMissionInfo.getMissionCount());
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 更新观众人数
     *
     * @param memberCallback
     */
    @SuppressLint("CheckResult")
    public void updateMemberNum(LiveRoomApiSingleton api, BaseViewModel baseViewModel, String liveRecordId, OnlineMemberCallback memberCallback) {
        // Sends the record id as the only query parameter and registers the subscription with the
        // view model, without showing a dialog.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("liveRecordId", liveRecordId);
        api.viewCount(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // The view count is formatted by NumberUtils.intChange2Str before reaching
                        // the callback, so callers receive display text, not a number.
                        if (data != null && data instanceof ViewCountInfo) {
                            if (memberCallback != null) {
                                memberCallback.onlineMember(NumberUtils.intChange2Str(((ViewCountInfo) data).getViewCount()));
                            }
                        }
                    }

                    // A failed count request leaves the last shown number in place and only shows
                    // the error toast.
                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }
}
