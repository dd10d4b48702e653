/*
 * Mutable holder pairing a goods response with a flag saying whether the live view is in
 * small-screen mode, so both travel as one value; either can be replaced after construction
 * through its setter.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;

public class LiveRecordGoodsState {

  private LiveRecordGoodsResponse liveRecordGoodsResponse;
  private boolean liveIsSmallScreen;

  /**
   * Arguments come flag first, then response, the reverse of the field declaration order.
   */
  public LiveRecordGoodsState(boolean liveIsSmallScreen,
      LiveRecordGoodsResponse liveRecordGoodsResponse) {
    this.liveIsSmallScreen = liveIsSmallScreen;
    this.liveRecordGoodsResponse = liveRecordGoodsResponse;
  }

  public LiveRecordGoodsResponse getLiveRecordGoodsResponse() {
    return liveRecordGoodsResponse;
  }

  public boolean isLiveIsSmallScreen() {
    return liveIsSmallScreen;
  }

  public void setLiveIsSmallScreen(boolean liveIsSmallScreen) {
    this.liveIsSmallScreen = liveIsSmallScreen;
  }

  public void setLiveRecordGoodsResponse(LiveRecordGoodsResponse liveRecordGoodsResponse) {
    this.liveRecordGoodsResponse = liveRecordGoodsResponse;
  }
}
