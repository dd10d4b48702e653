/*
 * Callback that receives one VideoRecordsBean through getVideoRecordsBean.
 */
package unnamed;

import com.alvino.mvvm.entity.video.VideoRecordsBean;

/**
 * 视频记录回调
 */
public interface VideoRecordsCallback {
    void getVideoRecordsBean(VideoRecordsBean videoRecordsBean);
}
