/*
 * Callbacks a recording screen implements for preview, confirming or resetting state, playing or
 * stopping video, showing pictures, tip text and touch focus.
 */
package unnamed;

import android.graphics.Bitmap;

public interface VideoRecordView {

    public void startPreviewCallback();

    public void confirmState(int videoTime);

    public void resetState(int type);

    public void playVideo(Bitmap firstBitmap, String mVecordFile);

    public void stopVideo();

    public void setTip(String tip);

    public void showPicture(Bitmap thumb, boolean flag);

    /**
     * 手动对焦
     */
    public boolean handlerFoucs(float x, float y);
}
