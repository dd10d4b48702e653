/*
 * Contract for a playback-speed picker: callers register a SpeedSelectListener to receive the
 * chosen speed as an int, and can style its text.
 */
package unnamed;

import android.content.res.ColorStateList;

public interface SpeedSettingView {

    void setOnRecordSpeedListener(SpeedSelectListener listener);

    void setSpeedTextSize(int size);

    /**
     * 设置文字颜色
     */
    void setSpeedTextColor(ColorStateList setSpeedSeletTextColor);

    interface SpeedSelectListener{
        /**
         * 倍速选择
         */
        void onSpeedSelect(int speed);
    }
}
