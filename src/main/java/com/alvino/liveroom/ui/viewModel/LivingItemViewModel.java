/*
 * Card view model for one live room, replay or course entry in a room list. The constructor
 * derives all display state from the list bean: appointment time and count, card shape and footer
 * by position and status, and the live or replay badge. clickCommand handles appointments, or
 * hands entries with a course id to enterCommand. enterCommand then reports a course state to
 * LiveMineListViewModel, switches to or opens a room, or opens the end page for status 0. When a
 * RoomDataListener is set, it takes over room switching from navigation.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.liveroom.ItemGoodsBean;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NotificationUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AppointListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoomDataListener;
import unnamed.RoomInfoHolder;
import unnamed.RxBus;

public class LivingItemViewModel extends ItemViewModel {

    /**
     * Result pair for a user info lookup: suc receives the response and onError receives a
     * message.
     */
    public interface UserInfoCallback {

        void suc(UserInfoResponse data);

        void onError(String msg);
    }

    public ObservableField<LivingListBean> livingBean = new ObservableField<>();
    /**
     * 加载的图片
     */
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    /**
     * 当前观看人数
     */
    public ObservableField<String> countText = new ObservableField<>("0");

    public ObservableField<String> footerText = new ObservableField<>("");

    public ObservableInt endVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt cornerSize = new ObservableInt(6);

    public ObservableInt loadingImage = new ObservableInt(R.drawable.gif_live_load);

    public ObservableInt positionIndex = new ObservableInt(0);
    /**
     * 状态0结束
     */
    public ObservableInt statusValue = new ObservableInt(0);

    public ObservableInt typeValue = new ObservableInt(0);

    public ObservableField<String> appointTimeText = new ObservableField<>();
    /**
     * 是否有预约
     */
    public ObservableBoolean hasAppoint = new ObservableBoolean(false);

    public ObservableField<String> appointCountText = new ObservableField<>();

    public ObservableInt appointNum = new ObservableInt();

    public ObservableBoolean appointed = new ObservableBoolean(false);

    public ObservableArrayList<ItemGoodsBean> goodsList = new ObservableArrayList<>();

    /**
     * A value above 0 marks a course entry, which clickCommand sends to enterCommand instead of
     * the appointment flow.
     */
    public ObservableInt courseId = new ObservableInt(0);

    /**
     * Course state from the bean, read only by enterCommand. Values 0, 1, 2, 3 and 5 post a course
     * change, while 4 goes to the room branch.
     */
    private int courseStatus;

    /**
     * Kept untyped so the commands can check for LiveMineListViewModel before casting.
     */
    private BaseViewModel parentViewModel;

    private RoomDataListener liveDrawerListener;

    public LivingItemViewModel(BaseViewModel viewModel, int position, LivingListBean livingListBean, RoomDataListener liveDrawerListener) {
        super(viewModel);
        parentViewModel = viewModel;
        positionIndex.set(position);
        courseId.set(livingListBean.getCourseId());
        courseStatus = livingListBean.getUserCourseStatus();
        // An appoint time of 0 or less leaves appointTimeText null, which makes hasAppoint false
        // below.
        if (livingListBean.getAppointTime() > 0) {
            appointTimeText.set(DateUtils.getDateTime(livingListBean.getAppointTime()));
        }
        if (!TextUtils.isEmpty(appointTimeText.get())) {
            hasAppoint.set(true);
        } else {
            hasAppoint.set(false);
        }

        appointNum.set(livingListBean.getAppointNum());
        // An appoint num of 12, for example, gives 想看12人.
        appointCountText.set("想看" + appointNum.get() + "人");
        appointed.set(livingListBean.isAppoint());
        typeValue.set(livingListBean.getType());
        if (livingListBean.getGoodsList() != null) {
            // A null goods list leaves goodsList empty.
            goodsList.addAll(livingListBean.getGoodsList());
        }

        // The first card and any live card (status 1) keep corner 6, the end marker and the anchor
        // name. Every other card gets corner 30, hides the marker and shows its end time through
        // DateUtils.getMillon; position 3 with status 0, for example, takes the last branch.
        if (positionIndex.get() == 0) {
            cornerSize.set(6);
            endVisibility.set(View.VISIBLE);
            footerText.set(livingListBean.anchorName);
        } else if (livingListBean.getStatus() == 1) {
            cornerSize.set(6);
            endVisibility.set(View.VISIBLE);
            footerText.set(livingListBean.anchorName);
        } else {
            cornerSize.set(30);
            endVisibility.set(View.GONE);
            footerText.set(DateUtils.getMillon(livingListBean.getEndTime()));
        }

        statusValue.set(livingListBean.getStatus());

        // Status 1 shows the loading animation and the viewer count string; any other status shows
        // the replay icon and the replay string.
        loadingImage.set(livingListBean.getStatus() == 1 ? R.drawable.gif_live_load : R.mipmap.liveav_ic_back);

        countText.set(livingListBean.getStatus() == 1 ? AppContextHolder.getContext().getString(R.string.live_live_number, livingListBean.getViewCount()) :
                AppContextHolder.getContext().getString(R.string.live_live_back));
        // A null listener leaves the field unset, and setLiveDrawerListener can attach one later.
        if (liveDrawerListener != null) {
            this.liveDrawerListener = liveDrawerListener;
        }

        livingBean.set(livingListBean);
    }

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Course entries skip appointment handling and go straight to enterCommand.
            if (courseId.get() > 0) {
                enterCommand.execute();
            } else {
                if (parentViewModel instanceof LiveMineListViewModel) {
                    LiveMineListViewModel mineListViewModel = ((LiveMineListViewModel) parentViewModel);
                    // The listener is set before onAppoint so that the parent's reply updates this
                    // card. The count shown comes from that reply, not from appointNum.
                    mineListViewModel.setAppointListener(new AppointListener() {
                        @Override
                        public void appoint(int appointNum) {
                            // The user is sent to notification settings only when turning an
                            // appointment on while notifications are off. The flag flips in both
                            // cases.
                            if (!appointed.get() && !NotificationUtils.isNotificationEnabled()){
                                NotificationUtils.gotoSet();
                            }
                            appointed.set(!appointed.get());
                            appointCountText.set("想看" + appointNum + "人");
                        }
                    });
                    mineListViewModel.onAppoint(livingBean.get().getLiveRecordId());
                }
            }
        }
    });

    public ActionCommand enterCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The course branch needs all three conditions. A different parent, a course id of 0
            // or courseStatus 4 falls through to the room branch.
            if (parentViewModel instanceof LiveMineListViewModel && courseId.get() > 0 && courseStatus != 4) {
                switch (courseStatus) {
                    // Each handled status is posted unchanged with the course id through
                    // uiStates.courseChange. Statuses other than 0, 1, 2, 3 and 5 post nothing.
                    case 0:
                        (((LiveMineListViewModel) parentViewModel).uiStates.courseChange).setValue(new CourseEntity(courseId.get(), 0));
                        break;

                    case 1:
                        (((LiveMineListViewModel) parentViewModel).uiStates.courseChange).setValue(new CourseEntity(courseId.get(), 1));
                        break;
                    case 2:
                        (((LiveMineListViewModel) parentViewModel).uiStates.courseChange).setValue(new CourseEntity(courseId.get(), 2));
                        break;
                    case 3:
                        (((LiveMineListViewModel) parentViewModel).uiStates.courseChange).setValue(new CourseEntity(courseId.get(), 3));
                        break;
                    case 5:
                        (((LiveMineListViewModel) parentViewModel).uiStates.courseChange).setValue(new CourseEntity(courseId.get(), 5));
                        break;
                }
            } else {

                // Any non-zero status builds a RoomInfo from the bean and enters the room.
                if (livingBean.get().getStatus() != 0){
                    RoomInfo info = new RoomInfo();
                    info.setRoomImage(livingBean.get().getRoomImage());
                    info.setRoomName(livingBean.get().getRoomName());
                    info.setUserId(livingBean.get().getUserId());
                    info.setViewCount(livingBean.get().getViewCount());
                    info.setAnchorName(livingBean.get().getAnchorName());
                    info.setAnchorHead(livingBean.get().getAnchorImage());
                    info.setLiveRecordId(livingBean.get().getLiveRecordId());
                    info.setStatus(livingBean.get().getStatus());
                    // Type 2 maps to true, and every other type maps to false.
                    info.setType((livingBean.get().getType() == 2) ? true : false);

                    // A drawer listener takes priority over navigation and switches the room in
                    // place.
                    if (getLiveDrawerListener() != null) {
                        getLiveDrawerListener().switchRoomInfo(info);
                    } else if (parentViewModel instanceof LiveMineListViewModel) {
                        LiveMineListViewModel mineListViewModel = ((LiveMineListViewModel) parentViewModel);
                        // Opens the audience room page with createRoom set to false and the
                        // RoomInfo as a serialized extra.
                        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                                .withSerializable("roomInfo", info).navigation();
                        // When the parent's sourceType is 1, the RoomInfo is also posted on the
                        // event bus after navigating.
                        if (mineListViewModel.sourceType.get() == 1) {
                            RxBus.getDefault().post(new RoomInfoHolder(info));
                        }
                    }
                }else {
                    // Status 0 shows a toast and opens the end page with the room's name and
                    // image.
                    ToastUtils.showLong("状态==0  跳转直播结束页面");
                    ARouter.getInstance().build("/live/live/end").withString("roomName", livingBean.get().getRoomName()).withString("roomImage", livingBean.get().getRoomImage()).navigation();
                }
            }
        }
    });

    public RoomDataListener getLiveDrawerListener() {
        return liveDrawerListener;
    }

    public void setLiveDrawerListener(RoomDataListener liveDrawerListener) {
        this.liveDrawerListener = liveDrawerListener;
    }
}
