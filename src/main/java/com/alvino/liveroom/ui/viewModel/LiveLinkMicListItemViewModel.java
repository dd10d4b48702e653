/*
 * Backs one row of the link-mic list: the constructor copies a LiveLinkMicListItemBean into
 * observable fields, and the row's status and linkMicType (5 or 6) choose the status text shown. A
 * click goes through clickCommand, which picks one of the request methods from isHost, linkMicType
 * and status. Each request is handed to the parent LiveLinkMicListViewModel with a callback. On
 * success the callback keeps four values in step: the status field, statusBackground, the bean's
 * own status and statusText. It then posts an RxBus event, and a failure leaves all of them
 * unchanged.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveLinkMicInviteFragment;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicListItemBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.pk.PKApplyResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;

import java.util.HashMap;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LinkMicResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class LiveLinkMicListItemViewModel extends ItemViewModel<LiveLinkMicListViewModel> {
    
    /**
     * Set from the constructor's remark argument, so a null or empty remark leaves it false.
     */
    public ObservableBoolean hasRemark = new ObservableBoolean(false);
    public ObservableField<CharSequence> remark = new ObservableField<>();

    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_oval);
    public ObservableField<String> headImage = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableBoolean vip = new ObservableBoolean(false);
    /**
     * Starts with a count of zero. The constructor clears it for type 5 and fills it with the
     * bean's count for type 6. For a non-host row it is replaced again by the bean's formatted
     * time.
     */
    public ObservableField<String> viewCountText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_linkMic_invite_audience_count, 0));
    public ObservableField<String> cloudCountText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_linkMic_invite_cloud_wave_count, 0));

    /**
     * Holds a drawable resource only until the constructor runs. After that, the constructor and
     * the success callbacks store the status number itself (1 or 2) in it.
     */
    public ObservableInt statusBackground = new ObservableInt(R.drawable.corner_stroke_green_radius_14);
    
    /**
     * Default text, replaced in the constructor by a lookup in one of the status maps below.
     */
    public ObservableField<String> statusText=new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_room_function_tab));

    public ObservableField<LiveLinkMicListItemBean> bean = new ObservableField<>();

    /**
     * Keyed by status 1 to 3. The success callbacks read it when the viewer is the host and
     * linkMicType is 5.
     */
    public HashMap<Integer, String> guestStatusTexts = new HashMap<Integer, String>() {
        {
            put(1, AppContextHolder.getContext().getString(R.string.live_linkMic_status_invite_mic));
            put(2, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
            put(3, AppContextHolder.getContext().getString(R.string.live_linkMic_status_kick_out));
        }
    };

    /**
     * Statuses 2 and 3 map to the same in-progress text. The constructor reads this map for a host
     * with type 5.
     */
    public HashMap<Integer, String> hostStatusTexts = new HashMap<Integer, String>() {
        {
            put(1, AppContextHolder.getContext().getString(R.string.live_linkMic_status_invite_mic));
            put(2, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
            put(3, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
        }
    };

    /**
     * Has only keys 1 and 2, so the constructor folds every status other than 1 into 2 before
     * looking it up.
     */
    public HashMap<Integer, String> pkStatusTexts = new HashMap<Integer, String>() {
        {
            put(1, AppContextHolder.getContext().getString(R.string.live_linkMic_status_invite_pk));
            put(2, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
        }
    };
    
    /**
     * Used for every non-host row, whatever the linkMicType is.
     */
    public HashMap<Integer, String> audienceStatusTexts = new HashMap<Integer, String>() {
        {
            put(1, AppContextHolder.getContext().getString(R.string.live_linkMic_status_accept));
            put(2, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
            put(3, AppContextHolder.getContext().getString(R.string.live_linkMic_status_kick_out));
        }
    };
    
    /**
     * Chooses between the host branches and the audience branches, both in the constructor and in
     * clickCommand.
     */
    private boolean isHost;
    /**
     * Mirrors the bean's status and is updated together with it in every success callback.
     */
    private int status = 1;
    
    /**
     * Compared only against 5 and 6; any other value gets no count text and no click action.
     */
    private int linkMicType = 1;

    /**
     * The same object handed to super, kept here so the request methods can call onLinkMicAccept,
     * onSendLinkMicInvite and the other request calls on it.
     */
    private LiveLinkMicListViewModel listViewModel;

    public LiveLinkMicListItemViewModel(@NonNull LiveLinkMicListViewModel viewModel, boolean isHost, int linkMicType, CharSequence remarkString, LiveLinkMicListItemBean data) {
        super(viewModel);

        this.listViewModel = viewModel;
        this.bean.set(data);
        this.hasRemark.set(!StringUtils.isEmpty(remarkString));
        this.remark.set(remarkString);
        this.headImage.set(data.getHeadImage());
        this.nickName.set(data.getNickName());
        this.vip.set(data.isVip());
        // For a type outside 5 and 6, both count texts keep their zero-count defaults.
        if (linkMicType == 5) {
            this.viewCountText.set("");
            this.cloudCountText.set("");
        } else if (linkMicType == 6) {
            this.viewCountText.set(AppContextHolder.getContext().getString(R.string.live_linkMic_invite_audience_count, data.getViewCount()));
            this.cloudCountText.set(AppContextHolder.getContext().getString(R.string.live_linkMic_invite_cloud_wave_count, data.getCloudCount()));
        }
        this.isHost = isHost;
        this.linkMicType=linkMicType;
        this.status = data.getStatus();
        

        if (isHost) {
            // For type 5, the host's status is looked up directly. For PK, status 1 stays 1 and
            // any other status becomes 2; for example, status 3 looks up key 2 and shows the
            // in-progress text.
            this.statusText.set((linkMicType == 5 ? hostStatusTexts : pkStatusTexts).get(linkMicType == 5 ? data.getStatus() : (data.getStatus() == 1 ? 1 : 2)));
            // Stores 1 when the status is 1, otherwise 2, matching the key used for the text.
            this.statusBackground.set(status == 1 ? 1 : 2);
        } else {
            this.statusText.set((linkMicType == 5 ? audienceStatusTexts : audienceStatusTexts).get(data.getStatus()));
            this.statusBackground.set(status);
            // An empty time is parsed as "0". Long.parseLong throws NumberFormatException on a
            // non-numeric time, so the constructor itself would fail.
            this.viewCountText.set(DateUtils.converTime(Long.parseLong(StringUtils.isEmpty(data.getTime()) ? "0" : data.getTime())));
        }
    }

    public ActionCommand clickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Status 2 makes the row inert for every role and type, so a click sends no second
            // request while one is in progress.
            if (status == 2) {
               return;
            }

            if (isHost) {
                // A host can only act on status 1: it sends a normal invite for type 5 or a PK
                // invite for type 6.
                if (linkMicType==5) {
                    if (status == 1) {
                        sendLinkMic();
                    }
                } else if (linkMicType==6) {
                    if(status==1){
                        sendLinkMicPK();
                    }
                }

            } else {
                // For type 5, the audience accepts at status 1, or is asked to confirm a kick-out
                // at status 3.
                if (linkMicType==5) {
                    if (status == 1) {
                        acceptLinkMic();
                    } else if (status == 3) {
                        showConfirmDialog();
                    }
                } else if (linkMicType==6) {
                    // The audience in PK mode only sees a toast; no request is sent.
                    ToastUtils.showShort("连麦PK操作");
                }
                
            }
        }
    });

    /**
     * Sends the accept with the target user id converted to a string and role type 2. On success
     * the row moves to status 2.
     */
    private void acceptLinkMic() {
        LiveLinkMicRequest requestBean = new LiveLinkMicRequest();
        requestBean.setTargetId(bean.get().getTargetUserId() + "");
        requestBean.setCustomType(linkMicType == 5 ? 5 : 6);// 5普通连麦 6连麦pk
        requestBean.setRoleType(2);
        listViewModel.onLinkMicAccept(requestBean, new LinkMicResultCallback() {
            @Override
            public void suc(Object o) {
                status = 2;
                statusBackground.set(2);
                bean.get().setStatus(2);
                if (isHost) {
                    statusText.set((linkMicType==5 ? guestStatusTexts : pkStatusTexts).get(2));
                } else {
                    statusText.set((linkMicType == 5 ? audienceStatusTexts : audienceStatusTexts).get(2));
                }
                // Tells RxBus subscribers that the link-mic state changed. The same kind of event
                // is posted after a kick-out or a logout.
                RxBus.getDefault().post(new FragmentHolder());
            }

            @Override
            public void fail(Object o) {

            }
        });
    }

    /**
     * Sends role "1" for a host or "2" otherwise, plus the target id and type "5" or "6" as
     * strings. On success the row goes back to status 1, so it can be invited or accepted again.
     */
    private void linkMicKicOut() {
        listViewModel.onLinkMicKicOut(isHost ? "1" : "2", bean.get().getTargetUserId()+"", linkMicType==5?"5":"6", new LinkMicResultCallback() {
            @Override
            public void suc(Object o) {
                ToastUtils.showShort("踢出连麦成功");
                status = 1;
                statusBackground.set(1);
                bean.get().setStatus(1);
                if (isHost) {
                    statusText.set((linkMicType==5 ? guestStatusTexts : pkStatusTexts).get(1));
                } else {
                    statusText.set((linkMicType == 5 ? audienceStatusTexts : audienceStatusTexts).get(1));
                }

                RxBus.getDefault().post(new FragmentHolder());
                
            }

            @Override
            public void fail(Object o) {

            }
        });
    }
    
    /**
     * Same arguments and success handling as linkMicKicOut, but the request goes through
     * onLinkMicLoginOut and shows a different toast.
     */
    private void linkMicLoginOut() {
        listViewModel.onLinkMicLoginOut(isHost ? "1" : "2", bean.get().getTargetUserId()+"", linkMicType==5?"5":"6", new LinkMicResultCallback() {
            @Override
            public void suc(Object o) {
                ToastUtils.showShort("退出连麦成功");
                status = 1;
                statusBackground.set(1);
                bean.get().setStatus(1);
                if (isHost) {
                    statusText.set((linkMicType==5 ? guestStatusTexts : pkStatusTexts).get(1));
                } else {
                    statusText.set((linkMicType == 5 ? audienceStatusTexts : audienceStatusTexts).get(1));
                }
                
                RxBus.getDefault().post(new FragmentHolder());
                
            }

            @Override
            public void fail(Object o) {

            }
        });
    }
    
    
    /**
     * On success the row moves to status 2. For a host, the bean's name, VIP flag, id and image
     * are also copied into an AnchorInfo for the invite screen.
     */
    private void sendLinkMic() {
        listViewModel.onSendLinkMicInvite(isHost ? "1" : "2", bean.get().getTargetUserId()+"", linkMicType==5?"5":"6", new LinkMicResultCallback() {
            @Override
            public void suc(Object o) {
                ToastUtils.showShort("连麦邀请发送成功");
                status = 2;
                statusBackground.set(2);
                bean.get().setStatus(2);
                if (isHost) {
                    statusText.set((linkMicType==5 ? guestStatusTexts : pkStatusTexts).get(2));

                    AnchorInfo anchorInfo = new AnchorInfo();
                    anchorInfo.anchorName = bean.get().getNickName();
                    anchorInfo.vip = bean.get().isVip();
                    anchorInfo.userId = bean.get().getTargetUserId()+"";
                    anchorInfo.anchorImage = bean.get().getHeadImage();
                    
                    // Builds the fragment through the ARouter path with the type and anchor info
                    // as arguments. navigation() returns the instance here instead of showing it;
                    // the FragmentEvent carries it to an RxBus subscriber.
                    LiveLinkMicInviteFragment linkMicInviteFragment = (LiveLinkMicInviteFragment) ARouter.getInstance()
                            .build("/live/linkMic_invite")
                            .withInt("linkMicType", linkMicType)
                            .withSerializable("anchorInfo", anchorInfo)
                            .navigation();

                    RxBus.getDefault().post(new FragmentEvent(linkMicInviteFragment));
                } else {
                    statusText.set((linkMicType == 5 ? audienceStatusTexts : audienceStatusTexts).get(2));
                    
                }
            }

            @Override
            public void fail(Object o) {

            }
        });
    }

    /**
     * Sends only the target id. The host branch mirrors sendLinkMic, except that it adds the PK id
     * from the response.
     */
    private void sendLinkMicPK() {
        listViewModel.onSendLinkMicPKInvite(bean.get().getTargetUserId()+"", new LinkMicResultCallback() {
            @Override
            public void suc(Object o) {
                ToastUtils.showShort("PK邀请发送成功");
                status = 2;
                statusBackground.set(2);
                bean.get().setStatus(2);
                if (isHost) {
                    statusText.set((linkMicType==5 ? guestStatusTexts : pkStatusTexts).get(2));

                    AnchorInfo anchorInfo = new AnchorInfo();
                    anchorInfo.anchorName = bean.get().getNickName();
                    anchorInfo.vip = bean.get().isVip();
                    anchorInfo.userId = bean.get().getTargetUserId()+"";
                    anchorInfo.anchorImage = bean.get().getHeadImage();
                    // pkId is copied only when the success object is a PKApplyResponse; otherwise
                    // AnchorInfo keeps its default pkId.
                    if (o instanceof PKApplyResponse) {
                        anchorInfo.pkId = ((PKApplyResponse) o).getPkId();
                    } 

                    LiveLinkMicInviteFragment linkMicInviteFragment = (LiveLinkMicInviteFragment) ARouter.getInstance()
                            .build("/live/linkMic_invite")
                            .withInt("linkMicType", linkMicType)
                            .withSerializable("anchorInfo", anchorInfo)
                            .navigation();

                    RxBus.getDefault().post(new FragmentEvent(linkMicInviteFragment));
                }
            }

            @Override
            public void fail(Object o) {

            }
        });
    }

    
    /**
     * Stored in a field so the click listener can dismiss the dialog it belongs to.
     */
    CommonDialog confirmDialog;
    private void showConfirmDialog() {
        // With no fragment manager or context, no dialog is shown, and so no kick-out is sent
        // either.
        if (listViewModel.getFragmentManager() == null || listViewModel.getContext() == null) {
            return;
        }
        confirmDialog = new CommonDialog.Builder(listViewModel.getFragmentManager())
                .setLayoutRes(R.layout.view_live_exit_dialog)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setScreenWidthAspect(listViewModel.getContext(), 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        // Only the confirm button triggers the kick-out, and every click on either
                        // listed button closes the dialog.
                        if (view.getId() != R.id.tv_cancel && view.getId() == R.id.tv_confirm) {
                            linkMicKicOut();
                        }
                        confirmDialog.dismiss();
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        final TextView warningMsg = (TextView) viewHolder.getView(R.id.tv_content);
                        // Fills the layout's content view each time the dialog binds its views.
                        warningMsg.setText(AppContextHolder.getContext().getString(R.string.live_dialog_content_9)); 
                        
                    }
                })
                .create()
                .show();
    }
}
