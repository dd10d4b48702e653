/*
 * Builds the styled text for one live-room chat line from either an IM system announcement or a
 * typed message body (ordinary chat, member enter, follow or share). The constructor picks the
 * sender's display name, sender id and body text from the body type, then joins name and text into
 * one SpannableString. The name part is colored and clickable, and a click posts the sender id
 * through the parent view model's events. The result is published through the message field for
 * data binding.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.tencent.imsdk.TIMMessage;

/**
 * 消息子布局
 */
public class ChatMessageViewModel extends ItemViewModel<LiveRoomChatViewModel> {


    /**
     * Holds the rendered line. It stays unset when neither an announcement nor a sender name was
     * found.
     */
    public ObservableField<SpannableString> message = new ObservableField<>();

    public String senderId;


    /**
     * The message and model arguments may both be null only for an announcement, in which case
     * itemMessage alone is shown.
     */
    public ChatMessageViewModel(LiveRoomChatViewModel viewModel, TIMMessage message, MsgBaseBody model, String itemMessage) {
        super(viewModel);

        // imAnnouncement always returns true, so a null message and model always end construction
        // here.
        if (message == null && model == null) {
            //查看是否是系统公告
            if (imAnnouncement(itemMessage)) {
                return;
            }
        }


        // Stays null unless the body is one of the four handled types and carries user info, and a
        // null name skips all styling below.
        String userName = null;

        // Defaults to the raw item text, and the member, follow and share branches may replace it
        // with a fixed phrase.
        String annotatorMessage = itemMessage;

        if (model instanceof MsgOrdinaryEntity) {

            MsgOrdinaryEntity textEntity = (MsgOrdinaryEntity) model;

            if (textEntity.getUserInfo() != null) {
                // The trailing colon and spaces become part of the clickable name span, so the
                // body starts after them.
                userName = textEntity.getUserInfo().getUserName() + " :  ";
                senderId = textEntity.getUserInfo().getUid();
            }
        }

        else if (model instanceof MsgMemberGroupEntity) {

            MsgMemberGroupEntity enterEntity = (MsgMemberGroupEntity) model;

            if (enterEntity.getUserInfo() != null) {
                userName = enterEntity.getUserInfo().getUserName() + " :  ";
                senderId = enterEntity.getUserInfo().getUid();
            }

            // Only a member change of 1 gets the fixed "has arrived" text; any other value keeps
            // the raw item text.
            if (enterEntity.getMemberChange() == 1) {
                annotatorMessage = "来了";
            }
        }


        else if (model instanceof MsgAttentionEntity) {

            MsgAttentionEntity enterEntity = (MsgAttentionEntity) model;

            if (enterEntity.getUserInfo() != null) {
                // Follow and share names get two spaces and no colon, since the fixed phrase reads
                // as a sentence after the name.
                userName = enterEntity.getUserInfo().getUserName() + "  ";
                senderId = enterEntity.getUserInfo().getUid();
            }

            annotatorMessage = "关注了主播";

        }


        else if (model instanceof MsgShareEntity) {

            MsgShareEntity shareEntity = (MsgShareEntity) model;

            if (shareEntity.getUserInfo() != null) {
                userName = shareEntity.getUserInfo().getUserName() + "  ";
                senderId = shareEntity.getUserInfo().getUid();
            }

            annotatorMessage = "分享了直播间";

        }


        // A uid taken from the body wins, and the IM message's sender is used only when none was
        // found.
        if (TextUtils.isEmpty(senderId)) {
            //获取发送对象
            senderId = message.getSender();
        }


        if (!StringUtils.isEmpty(userName)) {
            // For a name "abc :  " (length 7) and text "来了", content is "abc :  来了", and the name
            // spans cover 0–7 while the body span covers 7–9.
            SpannableString content = new SpannableString(userName + annotatorMessage);

            //名称点击
            content.setSpan(new ClickableSpan() {
                // The click sends the captured senderId to the parent's clearEvent, so listeners
                // learn which sender was tapped.
                @Override
                public void onClick(@NonNull View widget) {
                    //点击了名字
                    ChatMessageViewModel.this.viewModel.events.clearEvent.setValue(senderId);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Turns off the default link underline so the name shows only in its color.
                    ds.setUnderlineText(false);
                }
            }, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            content.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Follow and share lines are colored blue throughout, and every other type gets a
            // white body after the blue name.
            if (model instanceof MsgAttentionEntity) {
                content.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), userName.length(), (userName + annotatorMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (model instanceof MsgShareEntity) {
                content.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), userName.length(), (userName + annotatorMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else {
                content.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(R.color.white)), userName.length(), (userName + annotatorMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            this.message.set(content);


        }

        LogUtils.i("查看IM获取的iD========" + senderId);

    }


    //设置系统公告
    public boolean imAnnouncement(String message) {
        //IM 系统公告
        SpannableString content = new SpannableString(message);


        content.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.message.set(content);

        return true;

    }
}
