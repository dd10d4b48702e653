/*
 * Callbacks for four camera actions; two of them carry a boolean on/off argument.
 */
package unnamed;

public interface LiveCameraListener {
    /** 美颜 */
    void onBeauty();
    /** 镜像 */
    void onMirror(boolean isMirror);
    /** 耳返开关 */
    void onEarMonitoring(boolean isOpen);
    /** 切换摄像头 */
    void onCameraSwitch();
}
