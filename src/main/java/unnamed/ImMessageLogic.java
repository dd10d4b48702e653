/*
 * Connects a chat screen to the IM SDK and reports every outcome through one ImChatListener. A
 * session runs login, then addGroupChat, whose success stores the group conversation and asks the
 * listener for the announcement and the members. receiveMsg registers a single SDK listener that
 * sends each new message to parsingMsg. There, the message's elements are sorted by type and the
 * custom payload is parsed into a MsgBaseBody for the listener. sendMsg, the join retry and the
 * parsing share the fields listener, conversation, retryCount and messageListener, and every
 * callback drops its result when no listener is set.
 */
package unnamed;

import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.parser.CustomMsgParser;
import com.alvino.mvvm.utils.LogUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class ImMessageLogic implements ImLogic {
    /**
     * Every SDK callback checks this for null before reporting, so results that arrive while it is
     * null are lost without a trace.
     */
    ImChatListener listener;

    /**
     * Set when a join succeeds or on the first sendMsg call. Once set, sendMsg keeps using it and
     * ignores the groupId passed to later calls.
     */
    TIMConversation conversation;
    /**
     * A non-null value marks the SDK message listener as registered, which is what stops
     * receiveMsg from adding a second one.
     */
    public TIMMessageListener messageListener;

    @Override
    public void setImServiceListener(
            ImChatListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLoginStatus() {
        // Returns the SDK's login status code as is.
        return TIMManager.getInstance().getLoginStatus();
    }

    @Override
    public void login(String account, String sig) {
        // Only success or failure reaches the listener. The SDK error code and message are not
        // passed on.
        TIMManager.getInstance().login(account, sig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (listener == null) return;
                listener.loginError();
            }

            @Override
            public void onSuccess() {
                if (listener == null) return;
                listener.loginSuccess();
            }
        });
    }


    /**
     * Counts error-10010 failures of the join under way. It is reset when a join succeeds or
     * gives up, so each join gets its own retries.
     */
    private int retryCount = 0;

    /**
     * Joins the group with the given id.
     *
     * @param groupId
     */
    @Override
    public void addGroupChat(final String groupId) {
        // The join is applied for with an empty reason string.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

                LogUtils.i("IM \u6d88\u606f\u903b\u8f91 addGroupChat \u5931\u8d25 = " + s);
                if (listener == null) return;
                // error 10010 is retried until six failures have been counted
                if (i == 10010) {
                    // With this counter, error 10010 makes up to six attempts. Failures 1 to 5
                    // each start a new join at once, and the sixth resets the counter to 0 and
                    // reports addGroupError.
                    retryCount++;
                    if (retryCount >= 6) {
                        retryCount = 0;
                        listener.addGroupError();
                    } else {
                        // The new attempt is asynchronous and gets a fresh callback, so the
                        // retries do not nest on the stack.
                        addGroupChat(groupId);
                    }
                } else {
                    // Any other error code ends the join at once and clears the counter for the
                    // next join.
                    retryCount = 0;
                    listener.addGroupError();
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i("IM \u6d88\u606f\u903b\u8f91 addGroupChat \u6210\u529f = " + listener);
                // The counter is reset before the listener check, so the next join starts from
                // zero even when no listener is set.
                retryCount = 0;
                if (listener == null) return;
                // The conversation is stored before addGroupSuccess is reported, so the listener
                // can send to the group right away. With no listener, the conversation is not
                // fetched at all.
                conversation = TIMManager.getInstance().getConversation(
                        TIMConversationType.Group,
                        groupId);
                addIMAnnouncement();
                getGroupMembers();
                listener.addGroupSuccess();
            }
        });
    }

    @Override
    public void addIMAnnouncement() {
        LogUtils.i("IM \u6d88\u606f\u903b\u8f91 addIMAnnouncement \u52a0\u5165\u5934\u90e8\u6d88\u606f = " + listener);
        if (listener == null) return;
        listener.addIMAnnouncement();
    }


    @Override
    public void getGroupMembers() {
        if (listener == null) return;
        listener.getGroupMembers();
    }


    /**
     * Quits the group with the given id, logging out afterwards when isOutIm is set.
     *
     * @param groupId
     */
    @Override
    public void outChatGroup(String groupId, final boolean isOutIm) {
        // On success with isOutIm set, logout starts before outGroupSuccess is reported, and it
        // runs even when no listener is set. The logout's own result comes later through
        // outLoginSuccess or outLoginError.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.i("IM \u6d88\u606f\u903b\u8f91 outChatGroup \u5931\u8d25  " + s);
                if (listener == null) return;
                listener.outGroupError(isOutIm);
            }

            @Override
            public void onSuccess() {
                if (isOutIm) {
                    logout(isOutIm);
                }
                if (listener == null) return;
                listener.outGroupSuccess(isOutIm);
            }
        });
    }

    @Override
    public void logout(final boolean isOutIm) {
        // outLoginSuccess receives isOutIm, but outLoginError does not.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (listener == null) {
                    return;
                }
                listener.outLoginError();
            }

            @Override
            public void onSuccess() {
                if (listener == null) {
                    return;
                }
                listener.outLoginSuccess(isOutIm);
            }
        });
    }

    @Override
    public void receiveMsg() {
        // Any call after the first returns here, so messages are never parsed twice by duplicate
        // listeners.
        if (messageListener != null) return;
        messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                // Each message in the batch goes through parsingMsg in order.
                for (int i = 0; i < list.size(); i++) {
                    TIMMessage timMessage = list.get(i);
                    parsingMsg(timMessage);
                }
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    /**
     * Sends a message to the group; without a conversation yet, only the conversation is created.
     *
     * @param message
     * @param groupId
     */
    @Override
    public void sendMsg(final TIMMessage message, String groupId) {
        // The first call without a conversation only creates it, and the message is not sent. The
        // caller has to call sendMsg again to send it.
        if (conversation == null) {
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            return;
        }

        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String s) {
                // Only error 6014 reaches the listener. Any other error code ends here without a
                // report.
                if (code == 6014 && listener != null) {
                    // member-change messages with a change of 0 are not reported as failed
                    if (message.getElement(0) instanceof TIMCustomElem) {
                        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
                        // The payload bytes are decoded with the platform's default charset, the
                        // same way parserCustomMsg decodes them.
                        String json = new String(elem.getData());
                        MsgBaseBody msgBaseBody = new CustomMsgParser().parser(json);
                        if (msgBaseBody instanceof MsgMemberGroupEntity && ((MsgMemberGroupEntity) msgBaseBody).getMemberChange() == 0) {
                            return;
                        }
                    }
                    if (listener != null)
                        listener.sendMsgError(message);
                }

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (listener == null) return;
                // The sent message goes through the same parsing as received ones, so the sender's
                // own message reaches parserCustomMsg too. The parsing uses the original message,
                // while sendMsgSuccess gets the message object that the SDK returned.
                parsingMsg(message);
                listener.sendMsgSuccess(timMessage);
            }
        });
    }


    @Override
    public void parsingMsg(TIMMessage timMessage) {
        int elemCount = timMessage.getElementCount();
        LogUtils.i("IM \u6d88\u606f\u903b\u8f91 parsingMsg \u6210\u529f sender = " + timMessage.getSender() + " msgId = " + timMessage.getMsgId());
        // When a message holds several elements of the same type, the last one wins, because each
        // pass of the loop overwrites the matching variable.
        TIMElem elem = null;
        TIMTextElem textElem = null;
        TIMCustomElem customElem = null;
        TIMGroupTipsElem groupTipsElem = null;
        TIMGroupSystemElem systemTipsElem = null;
        for (int i = 0; i < elemCount; i++) {
            elem = timMessage.getElement(i);
            TIMElemType type = elem.getType();
            if (type == TIMElemType.Custom) {
                customElem = (TIMCustomElem) elem;
            } else if (type == TIMElemType.Text) {
                textElem = (TIMTextElem) elem;
            } else if (type == TIMElemType.GroupTips) {
                groupTipsElem = (TIMGroupTipsElem) elem;
            } else if (type == TIMElemType.GroupSystem) {
                systemTipsElem = (TIMGroupSystemElem) elem;
            }
        }
        // Routing works as follows. Without text, a custom element is parsed with an empty text;
        // otherwise group tips are ignored and system tips are checked. With text, something
        // happens only if a custom element is present too. For example, elements [Text "hi",
        // Custom] give parserCustomMsg(custom, msg, "hi"), while a message holding only text
        // produces no callback.
        if (textElem == null) {
            if (customElem != null) {
                parserCustomMsg(customElem, timMessage, "");
            } else if (groupTipsElem != null) {
                // group tips are not handled
            } else if (systemTipsElem != null) {
                parserSystemTips(systemTipsElem);
            }
        } else {
            if (customElem != null) {
                String content = parserTexTips(textElem);
                parserCustomMsg(customElem, timMessage, content);
            }
        }
    }

    @Override
    public void parserCustomMsg(TIMCustomElem customElem, TIMMessage timMessage, String MsgText) {
        // The payload is decoded and parsed before the listener check, so the parsing runs even
        // when there is nobody to receive the result.
        String ext = new String(customElem.getData());
        LogUtils.i("IM \u6d88\u606f\u903b\u8f91 parserCustomMsg \u5185\u5bb9 content = " + ext);
        CustomMsgParser customMsgParser = new CustomMsgParser();
        MsgBaseBody msgBaseBody = customMsgParser.parser(ext);
        if (listener == null) return;
        listener.parserCustomMsg(msgBaseBody, timMessage, MsgText);

    }

    @Override
    public void parserSystemTips(TIMGroupSystemElem systemTipsElem) {
        TIMGroupSystemElemType subType = systemTipsElem.getSubtype();
        // Only the group-deleted subtype is reported, together with the group id. Every other
        // system subtype is ignored.
        if (subType == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
            if (listener == null) return;
            listener.parserSystemTips(systemTipsElem.getGroupId());
        }
    }


    @Override
    public String parserTexTips(TIMTextElem textElem) {
        return textElem.getText();
    }
}
