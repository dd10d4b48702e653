/*
 * Contract for joining a list of short video clips, with a listener told when the join finishes
 * with a ShortVideoResult or is canceled.
 */
package unnamed;

import com.alvino.liveroom.shortvideo.module.picker.data.TCVideoFileInfo;
import com.alvino.liveroom.shortvideo.basic.ShortVideoResult;

import java.util.ArrayList;

public interface VideoJoinContract {

    interface VideoJoinListener {
        void onJoinCompleted(ShortVideoResult videoResult);

        void onJoinCanceled();
    }

    void setVideoJoinList(ArrayList<TCVideoFileInfo> videoJoinList);

    void setVideoJoinListener(VideoJoinListener listener);
}
