/*
 * Runs the broadcasting side of a live room: the fragment serves as LiveRoomCallback for the
 * anchorRoom view, forwards most requests with their callbacks to RoomAnchorViewModel, and
 * observes the view model's events to push cover data, child fragments and messages back into that
 * view. initParam injects anchorInfo before initData reads it. initData registers a call-state
 * listener, requests cover info, starts the preview and, when anchorInfo is present, the stream.
 * Picked or cropped photos return through onActivityResult into PhotoPicker's imagePath and are
 * uploaded by photoCall. onDestroyView unregisters the listener and destroys the view.
 */
package com.alvino.liveroom.ui.room.ui;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.ui.model.RoomAnchorViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.ui.MatisseActivity;
import com.tencent.imsdk.TIMMessage;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentAnchorRoomBinding;
import unnamed.FragmentStackUtils;
import unnamed.LiveCallbacks;
import unnamed.LiveRoomCallback;
import unnamed.LiveTagsDialog;
import unnamed.OpenInfoCallback;
import unnamed.PhotoPicker;
import unnamed.RoomEventListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/room/anchor")
public class RoomAnchorFragment extends BaseFragment<FragmentAnchorRoomBinding, RoomAnchorViewModel> implements LiveRoomCallback {
    /**
     * Filled from the "anchorInfo" argument during initParam; it stays null when that key is
     * absent, and initData then skips starting the stream.
     */
    @Autowired
    AnchorInfo anchorInfo;
    /**
     * Non-null only between initListener and onDestroyView, so it doubles as the flag that tells
     * onDestroyView there is a registration to remove.
     */
    private PhoneStateListener mPhoneListener = null;
    /**
     * Created lazily on the first true noOpenInfoEvent and reused for later ones.
     */
    private LiveTagsDialog dialog;


    /**
     * Called from initData; the registration lasts until onDestroyView passes the same instance
     * with LISTEN_NONE.
     */
    private void initListener() {
        // The listener is kept in a field so the registered instance can be unregistered in
        // onDestroyView.
        mPhoneListener = new CallStateListener();
        // 获取电话通讯服务
        TelephonyManager manager = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // 通过TelephonyManager注册手机状态监听器：创建一个手机状态监听器的实例，并将它作为参数传递到telephonyManager.listen(PhoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        manager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * Reads the path that onActivityResult just stored in PhotoPicker and uploads it as a
     * one-element list; a null or empty path skips the upload, so a cancelled or failed pick sends
     * nothing.
     */
    private void photoCall() {
        String imgUrl = PhotoPicker.getInstance().imagePath;
        if (!StringUtils.isEmpty(imgUrl)) {
            List<String> listUrl = new ArrayList<>();
            listUrl.add(imgUrl);
            viewModel.onUpLoadCover(listUrl);
        }
    }

    @Override
    public void acceptAgainPK(String anchorId, LiveCallbacks.LiveActivityCallback callBack) {
        viewModel.acceptAgainPK(anchorId, callBack);
    }

    @Override
    public void anchorMicLogout(LiveCallbacks.SimpleCallback callBack) {
        viewModel.anchorMicLogout(callBack);
    }

    @Override
    public void anchorPKLogout(String anchorId, LiveCallbacks.LiveActivityCallback callBack) {
        viewModel.anchorPKLogout(anchorId, callBack);
    }

    @Override
    public void applyAgainPK(String anchorId, LiveCallbacks.LiveActivityCallback callBack) {
        viewModel.applyAgainPK(anchorId, callBack);
    }

    @Override
    public void getLinkMicStatus(String anchorId, LiveCallbacks.PlayerCallback callBack) {
        viewModel.updateLinkMicStatus(anchorId, callBack);
    }


    @Override
    public void getPKStatus(String anchorId, LiveCallbacks.PKStatusCallback PKStatusCallback) {
        viewModel.updatePkStatus(anchorId, PKStatusCallback);
    }

    @Override
    public void getTodayShowFlag(LiveCallbacks.VisibilityCallback visibilityCallback) {
        viewModel.getTodayShowFlag(visibilityCallback);
    }

    @Override
    public void sendMsg(String msg) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_anchor_room;
    }

    @Override
    public void initData() {
        // Base setup runs first so viewModel and binding are ready for the calls below.
        super.initData();
        initListener();
        // The response arrives later through coverInfoEvent, whose observer passes it to
        // initRoomInfo.
        viewModel.getRoomCoverInfo();
        binding.anchorRoom.startLocalPreview();
        binding.anchorRoom.setFragmentManager(getChildFragmentManager());
        // From here the view calls back into this fragment's LiveRoomCallback methods, which
        // mostly delegate to the view model.
        binding.anchorRoom.setLiveAnchorListener(this);
        if (anchorInfo != null) {
            // A zero delay still queues the stream start on this thread's message queue, so it
            // runs after initData and the current setup pass have returned rather than inline.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.anchorRoom.hintOpenView();
                    binding.anchorRoom.startPushStream(anchorInfo);
                }
            }, 0L);
        }
    }

    @Override
    public int initVariableId() {
        return BR.livePushVM;
    }

    @Override
    public void initParam() {
        // Injection has to come before the base setup and initData, since initData decides from
        // anchorInfo whether to start pushing.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is bound to this fragment's lifecycle and writes into binding.anchorRoom,
        // the single sink for view-model results.
        viewModel.events.coverInfoEvent.observe(this, new Observer<LiveMyAnchorResponse>() {
            @Override
            public void onChanged(LiveMyAnchorResponse mineAnchorData) {
                binding.anchorRoom.initRoomInfo(mineAnchorData);
            }
        });
        //封面设置通知刷新UI
        viewModel.events.coverUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable String url) {
                binding.anchorRoom.updateCoverImage(url);
            }
        });
        //添加Fragment
        viewModel.events.switchFragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Fragment fragment) {
                binding.anchorRoom.switchFragment(getChildFragmentManager(), fragment);
            }
        });
        //返回Fragment
        viewModel.events.backFragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Fragment fragment) {
                binding.anchorRoom.backFragment(fragment);
            }
        });
        viewModel.events.messageEvent.observe(this, new Observer<TIMMessage>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable TIMMessage timMessage) {
                binding.anchorRoom.onSendMsg(timMessage);
            }
        });
        // On true, shows the tags dialog; false does nothing. The value is auto-unboxed, so the
        // event must never carry null.
        viewModel.events.noOpenInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (dialog == null) {
                        dialog = new LiveTagsDialog(getActivity());
                    }
                    dialog.show();
                    // The click listener is set again on every show; either choice dismisses the
                    // dialog and finishes the activity, and isExit true first opens the editor
                    // route with type 1.
                    dialog.setOnClick(new LiveTagsDialog.TagsClickListener() {
                        @Override
                        public void onClickListener(boolean isExit) {
                            dialog.dismiss();
                            if (isExit) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                startContainerActivity("/live/live/mine/studio/or/editor", bundle);
                            }
                            getActivity().finish();
                        }
                    });
                }
            }
        });
    }


    /**
     * Same switch the call listener flips: true marks the room as in the background, false as back
     * in the foreground.
     */
    public void isBackground(boolean isBackground) {
        binding.anchorRoom.updateLiveRoomStatus(isBackground);
    }

    @Override
    public void kickOutJoinAnchor(String anchorId) {
        viewModel.kickOutAnchor(anchorId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with a photo URI recorded in PhotoPicker sends that URI to
        // MatisseActivity.startCrop with this fragment as the result target, so the cropped image
        // comes back here under request code 23.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (PhotoPicker.getInstance().getPhotoURI() != null)
                MatisseActivity.startCrop(getActivity(), PhotoPicker.getInstance().getPhotoURI(), this);
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // The crop result path replaces PhotoPicker's imagePath before upload, so photoCall
            // sends the cropped file rather than the original.
            PhotoPicker.getInstance().imagePath = Matisse.obtainCropResult(data);
            photoCall();
        }else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // UCrop results take the same route; a null output URI leaves imagePath untouched and
            // uploads nothing.
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                PhotoPicker.getInstance().imagePath = resultUri.getPath();
                photoCall();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The listener writes to binding.anchorRoom, so it is removed before the view is
        // destroyed; clearing the field keeps a second call from unregistering again.
        if (mPhoneListener != null) {
            TelephonyManager manager = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            manager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        // Destroyed before super.onDestroyView while the binding still holds the view.
        binding.anchorRoom.destroy();
        super.onDestroyView();
    }

    /**
     * Back handling has three cases in order: any child fragment on the stack is popped via
     * backFragmentEvent; with no pushed anchor info the activity simply finishes; otherwise the
     * bottom layout's exit command runs. Any exception is caught and only logged, so a failed back
     * press leaves the screen as it was.
     */
    public void onKeyDownBack() {
        try {
            if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() != 0) {
                // The value set here goes to the backFragmentEvent observer, which hands it to
                // anchorRoom.backFragment.
                viewModel.events.backFragmentEvent.setValue(new RoomAnchorFragment());
            } else if (binding.anchorRoom.getPushAnchorInfo() == null) {
                getActivity().finish();
            } else {
                binding.anchorRoom.getAnchorOverLayout().getLiveBottomLayout().onCommandExit();
            }
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }

    }

    @Override
    public void openLive(OpenInfoCallback callBack) {
        viewModel.getOpenInfo(callBack);
    }

    @Override
    public void openPicture(int isCrap) {
        // isCrap is passed unchanged to PhotoPicker; the chosen photo comes back through
        // onActivityResult.
        PhotoPicker.getInstance().goPhoto(isCrap, this);
    }

    @Override
    public void openShare(String anchorId, long dataTime, LiveCallbacks.ShareCallback shareCallback) {
        viewModel.getShareContent(anchorId, dataTime, shareCallback);
    }

    @Override
    public void playerScore(String anchorId, String playerId, int score, LiveCallbacks.LiveActivityCallback callBack) {
        viewModel.onPlayerScore(anchorId, playerId, score, callBack);
    }

    @Override
    public void refCloudInfo(LiveCallbacks.CloudInfoCallback cloudDataCallBack) {
        viewModel.refCloudInfo(cloudDataCallBack);
    }

    @Override
    public void refusePK(String anchorId, LiveCallbacks.LiveActivityCallback callBack) {
        viewModel.refAgainPk(anchorId, callBack);
    }

    @Override
    public void sendPublicScreenMsg(LiveCallbacks.PublicScreenCallback publicScreenCallback, String thisAnchorId, String thisPublicScreenMsg) {
        viewModel.sendPublicScreenMsg(publicScreenCallback, thisAnchorId, thisPublicScreenMsg);
    }

    /**
     * 设置音量大小
     */
    public void setLiveRoomVolume(int liveRoomVolume) {
        binding.anchorRoom.setVolume(liveRoomVolume);
    }

    @Override
    public void setMuteByID(String liveId, String userId, int type, LiveCallbacks.MuteCallback muteCallback) {
        viewModel.muteSetting(liveId, userId, type, muteCallback);
    }

    @Override
    public void sowing(String anchorId, RoomEventListener.ObjectCallback callBack) {
        viewModel.sowing(anchorId, callBack);
    }

    @Override
    public void textChange(String str) {
        // The room name is set only when a cover object is loaded, but onUpdateAnchor runs either
        // way.
        if (viewModel.roomCover.get() != null)
            viewModel.roomCover.get().setRoomName(str);
        viewModel.onUpdateAnchor();
    }

    @Override
    public void updateLiveRank(long count, LiveCallbacks.RankCallback mCallBack) {
        viewModel.refLiveRank(count, mCallBack);
    }


    @Override
    public void updateRoomMember(String anchorId, LiveCallbacks.OnlineMemberCallback onlineMemberListener) {
        viewModel.updateMemberNum(anchorId, onlineMemberListener);
    }

    /**
     * Maps call states to the room's background flag: ringing or off-hook sets it true, idle sets
     * it false; any other state value is ignored.
     */
    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // 无任何状态,通话结束
                    binding.anchorRoom.updateLiveRoomStatus(false);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 接起电话
                    binding.anchorRoom.updateLiveRoomStatus(true);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // 电话响铃
                    binding.anchorRoom.updateLiveRoomStatus(true);
                    break;
            }
        }
    }
}
