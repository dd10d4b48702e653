/*
 * Bridges RxBus events to view-model event fields. Each method subscribes to one event class on
 * RxBus.getDefault() and copies the payload into a field of the anchor or audience events object
 * it is given. It returns the Disposable, and writes continue until the caller disposes it. No
 * observeOn is applied here, so setValue runs on whichever thread emits on the bus. Anchor and
 * audience methods subscribe separately, so both receive the same posted event.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.alvino.liveroom.ui.room.ui.model.RoomAnchorViewModel;
import com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.tencent.imsdk.TIMMessage;

import io.reactivex.disposables.Disposable;

public class LiveEventObservers {

    /**
     * The only field; observers keep no per-instance state and share nothing but this reference.
     */
    private volatile static LiveEventObservers instance;

    private LiveEventObservers() {
    }

    /**
     * Lazily creates the shared instance on first call.
     */
    public static LiveEventObservers getInstance() {
        if (instance == null) {
            instance = new LiveEventObservers();
        }
        return instance;
    }


    /**
     * The events object is captured by the subscriber and written to on every
     * LiveRecordGoodsHolder posted until disposal.
     */
    public Disposable anchorUpScreenObs(RoomAnchorViewModel.AnchorEvents anchorEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(LiveRecordGoodsHolder.class)
                .subscribe(new Consumer<LiveRecordGoodsHolder>() {
                    @Override
                    public void accept(LiveRecordGoodsHolder recordHolder) throws Exception {
                        // Copies the id, image, name and sales price of the recorded goods into a
                        // GoodsInfo, which MsgBuilderHelper turns into a message for messageEvent.
                        GoodsInfo goodsInfo = new GoodsInfo();
                        goodsInfo.setGid((int) recordHolder.recordGoodsResponse.getGoodsId());
                        goodsInfo.setImg(recordHolder.recordGoodsResponse.getImage());
                        goodsInfo.setName(recordHolder.recordGoodsResponse.getName());
                        goodsInfo.setPrice(recordHolder.recordGoodsResponse.getSalesPrice());
                        TIMMessage timMessage = MsgBuilderHelper.goodsInfoMsgBuilder(goodsInfo);
                        anchorEvents.messageEvent.setValue(timMessage);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed; in RxJava an error ends the subscription, so
                        // later bus events are not delivered to it.
                        throwable.printStackTrace();

                    }
                });


        return subscribe;
    }

    public Disposable backFragmentAudienceObs(RoomAudienceViewModel.AudienceEvents audienceEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(FragmentHolder.class)
                .subscribe(new Consumer<FragmentHolder>() {
                    @Override
                    public void accept(FragmentHolder fragmentHolder) throws Exception {
                        // Passes the holder's fragment through unchanged, with no null check as
                        // the FragmentEvent observers have.
                        audienceEvents.backFragmentEvent.setValue(fragmentHolder.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

        return subscribe;
    }

    /**
     * Anchor counterpart of backFragmentAudienceObs, writing to AnchorEvents.backFragmentEvent.
     */
    public Disposable backFragmentFragmentObs(RoomAnchorViewModel.AnchorEvents anchorEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(FragmentHolder.class)
                .subscribe(new Consumer<FragmentHolder>() {
                    @Override
                    public void accept(FragmentHolder fragmentHolder) throws Exception {
                        anchorEvents.backFragmentEvent.setValue(fragmentHolder.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

        return subscribe;
    }

    public Disposable showFloatViewObs(RoomAudienceViewModel.AudienceEvents audienceEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(LiveRecordGoodsState.class)
                .subscribe(new Consumer<LiveRecordGoodsState>() {
                    @Override
                    public void accept(LiveRecordGoodsState state) throws Exception {
                        // Small screen with goods publishes them; small screen without goods
                        // leaves goodsEvent untouched; any other state sets it to null.
                        if(state.isLiveIsSmallScreen()){
                            LiveRecordGoodsResponse liveRecordGoodsResponse = state.getLiveRecordGoodsResponse();
                            if(liveRecordGoodsResponse == null){
                                return;
                            }
                            audienceEvents.goodsEvent.setValue(liveRecordGoodsResponse);
                        }else {
                            audienceEvents.goodsEvent.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

        return subscribe;
    }

    /**
     * Both switching and closing come through FragmentEvent, so one subscription serves both.
     */
    public Disposable switchFragmentAudienceObs(RoomAudienceViewModel.AudienceEvents audienceEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(FragmentEvent.class)
                .subscribe(new Consumer<FragmentEvent>() {
                    @Override
                    public void accept(FragmentEvent fragmentEvent) throws Exception {
                        // An event without a fragment closes the one shown, as a FragmentHolder
                        // without one does, so switchFragmentEvent never receives null from here.
                        if(fragmentEvent == null || fragmentEvent.getFragment() == null){
                            audienceEvents.backFragmentEvent.setValue(null);
                            return;
                        }
                        audienceEvents.switchFragmentEvent.setValue(fragmentEvent.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

        return subscribe;
    }

    /**
     * Anchor counterpart of switchFragmentAudienceObs, with the same rule for a missing fragment.
     */
    public Disposable switchFragmentFragmentObs(RoomAnchorViewModel.AnchorEvents anchorEvents) {
        Disposable subscribe = RxBus.getDefault().toObservable(FragmentEvent.class)
                .subscribe(new Consumer<FragmentEvent>() {
                    @Override
                    public void accept(FragmentEvent fragmentEvent) throws Exception {
                        if(fragmentEvent == null || fragmentEvent.getFragment() == null){
                            anchorEvents.backFragmentEvent.setValue(null);
                            return;
                        }
                        anchorEvents.switchFragmentEvent.setValue(fragmentEvent.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

        return subscribe;
    }

}
