/*
 * Single callback that hands an AnchorInfo to the implementer.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;

public interface OpenInfoCallback {
    void getOpenInfoCall(AnchorInfo anchorInfo);
}
