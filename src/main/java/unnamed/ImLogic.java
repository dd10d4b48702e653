package unnamed;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * The live rooms' group chat: log in, join and leave the room's group, send and receive its
 * messages. Results go to the ImChatListener set last.
 */
public interface ImLogic {

    void setImServiceListener(ImChatListener listener);

    /**
     * The IM SDK's login status: 1 logged in, 2 logging in, 3 logged out.
     */
    int getLoginStatus();

    void login(String account, String sig);

    void addGroupChat(String groupId);

    void addIMAnnouncement();

    void getGroupMembers();

    void outChatGroup(String groupId, boolean isOutIm);

    void logout(boolean isOutIm);

    void receiveMsg();

    void sendMsg(TIMMessage message, String groupId);

    void parsingMsg(TIMMessage timMessage);

    void parserCustomMsg(TIMCustomElem customElem, TIMMessage timMessage, String msgText);

    void parserSystemTips(TIMGroupSystemElem systemTipsElem);

    String parserTexTips(TIMTextElem textElem);
}
