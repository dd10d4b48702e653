package unnamed;

/**
 * The buttons of a room's bottom bar and more-panel, handled by the room they sit in.
 */
public interface BottomLayoutListener {

    void onExit();

    void onGift();

    void onBags();

    void onMore();

    void onMic();

    void onPk();

    /**
     * type 0 is a chat message, 1 a public-screen (bullet) message.
     */
    void onSendMsg(String msg, int type);

    void onReport();

    void share();

    void sendPublicScreenMsg();
}
