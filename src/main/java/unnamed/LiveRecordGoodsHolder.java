/*
 * Wraps one LiveRecordGoodsResponse that callers may replace through the setter or the public
 * field. Neither path checks for null, so the getter can return null.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;

public class LiveRecordGoodsHolder {

    public LiveRecordGoodsResponse recordGoodsResponse;

    public LiveRecordGoodsHolder(LiveRecordGoodsResponse recordGoodsResponse) {
        this.recordGoodsResponse = recordGoodsResponse;
    }

    public LiveRecordGoodsResponse getLiveRecordGoodsResponse() {
        return recordGoodsResponse;
    }

    public void setLiveRecordGoodsResponse(LiveRecordGoodsResponse recordGoodsResponse) {
        this.recordGoodsResponse = recordGoodsResponse;
    }
}
