/*
 * End-of-live summary screen, reached by route, that fills LiveEndViewModel either from a
 * finish-room result or from room details passed in the Intent. initParam injects the four routed
 * fields. initData then chooses the host or audience path and enlarges the background image.
 */
package com.alvino.liveroom.ui.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveEndViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;

import unnamed.LiveEndBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/end")
public class LiveEndActivity extends BaseActivity<LiveEndBinding, LiveEndViewModel> {

    @Autowired
    ResponseFinishRoom responseFinishRoom;

    @Autowired
    String liveUserId;

    @Autowired
    String roomImage;

    @Autowired
    String roomName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_end;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, binding.container);
        // The host path runs only when both liveUserId and roomName are empty. It reads
        // responseFinishRoom, so a host launch has to supply that extra.
        if (TextUtils.isEmpty(liveUserId) && TextUtils.isEmpty(roomName)) {
            viewModel.visible.set(true);
            hostOut();
        } else {
            viewModel.visible.set(false);
            audienceOut();
        }
        // 背景图比屏幕宽高各大出 dp_20
        ViewGroup.LayoutParams linearParams = binding.iconImage.getLayoutParams();
        // Example: if dp_20 resolves to 40 px on a 1080x1920 screen, the image becomes 1120 wide
        // and 1960 high.
        linearParams.height = (int) (getResources().getDimension(R.dimen.dp_20) + BaseDialogFragment.getScreenHeight(this));
        linearParams.width = (int) (getResources().getDimension(R.dimen.dp_20) + BaseDialogFragment.getScreenWidth(this));
        binding.iconImage.setLayoutParams(linearParams);
    }

    private void hostOut() {
        // Fan growth, the end count minus the start count, is stored in the duration field, while
        // the formatted time span goes into title.
        int fansIncrease = responseFinishRoom.getEndFansCount() - responseFinishRoom.getStartFansCount();
        viewModel.duration.set(fansIncrease);
        // Elapsed time is the end time minus the start time, formatted by DateUtils.getMillon4 and
        // prefixed with a label.
        String duration = DateUtils.getMillon4(responseFinishRoom.getEndTime() - responseFinishRoom.getStartTime());
        viewModel.title.set("直播时长  " + duration);
        viewModel.viewerCount.set(responseFinishRoom.getViewCount());
        viewModel.anchorHeadImage.set(responseFinishRoom.getAnchorImage());
        viewModel.subtitle.set(responseFinishRoom.getRoomImage());
        viewModel.anchorNickname.set(responseFinishRoom.getAnchorName());
        viewModel.likeCount.set(responseFinishRoom.getIncomeCloud());
        viewModel.shareCount.set(responseFinishRoom.getPayersCount());
        viewModel.giftCount.set(responseFinishRoom.getOrderCount());
        viewModel.anchorIsVip.set(responseFinishRoom.isVip());
    }

    private void audienceOut() {
        // Anchor details are fetched only when an id was passed. The image and name below are each
        // applied only when present, and the image fills both the subtitle and the head image.
        if (!TextUtils.isEmpty(liveUserId)) {
            viewModel.onAnchorUserInfo(liveUserId);
        }
        if (roomImage != null) {
            viewModel.subtitle.set(roomImage);
            viewModel.anchorHeadImage.set(roomImage);
        }
        if (roomName != null) {
            viewModel.anchorNickname.set(roomName);
        }
    }


    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }
}
