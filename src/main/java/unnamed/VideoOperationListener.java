/*
 * Callbacks for deleting a video record, given its view, or modifying one at a list position.
 */
package unnamed;

import android.view.View;

import com.alvino.mvvm.entity.video.VideoRecordsBean;

public interface VideoOperationListener {
    void deleteVideo(VideoRecordsBean t, View view);
    void modification(VideoRecordsBean t, int Position);
}
