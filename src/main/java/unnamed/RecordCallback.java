package unnamed;

/**
 * Callbacks for camera recording. The time arguments carry the recorded duration.
 */
public interface RecordCallback {

    /**
     * 开始录制
     */
    void recordStart();


    /**
     * 录制过短 时长
     */
    void recordShort(long time);


    /**
     * 录制结束 时长
     */
    void recordEnd(long time);


    /**
     * 录制出错
     */
    void recordError();


    /**
     * 摄像头缩放
     */
    void recordZoom(float zoom);


    /**
     * 拍照
     */
    void takePictures();

}
