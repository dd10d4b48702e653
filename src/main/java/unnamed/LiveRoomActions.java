/*
 * Callbacks a live-room screen calls for playback, messaging, exit, gifts, reports, sharing and
 * similar user actions.
 */
package unnamed;

public interface LiveRoomActions {

  void progressChange(int duration);

  void playVideo();

  void pauseVideo();

  void onSendMsg(String msg, int type);

  void onExit();

  void onGift();

  void onReport();

  void onMore();

  void onBags();

  void share();

  void sendPublicScreenMsg();
}
