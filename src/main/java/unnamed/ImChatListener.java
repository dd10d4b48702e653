/*
 * Callbacks through which IM code reports results to a listener: login and logout outcomes,
 * joining and leaving a group, message send results, parsed system tips and custom messages, and
 * announcement and member-list events.
 */
package unnamed;

import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.tencent.imsdk.TIMMessage;

/**
 * IM相关数据回调
 **/
public interface ImChatListener {
    void loginSuccess();

    void loginError();

    void addIMAnnouncement();

    void parserSystemTips(String tips);

    void parserCustomMsg(MsgBaseBody body, TIMMessage timMessage, String msg);

    void sendMsgSuccess(TIMMessage message);

    void sendMsgError(TIMMessage message);

    void addGroupSuccess();

    void addGroupError();

    void addGroupNetWorkError();

    void outGroupSuccess(boolean isSetCurrentIdentity);

    void outGroupError(boolean isSetCurrentIdentity);

    void outLoginSuccess(boolean isSetCurrentIdentity);

    void outLoginError();

    void getGroupMembers();

}
