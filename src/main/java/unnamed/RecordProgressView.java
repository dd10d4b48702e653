package unnamed;

import android.support.annotation.ColorRes;

/**
 * A segmented recording progress bar. Colors are resource ids, not ARGB values. selectLast marks
 * the last segment so that deleteLast can remove it.
 */
public interface RecordProgressView {

    /**
     * 设置正常颜色
     *
     * @param color the color
     */
    void setNormalColor(@ColorRes int color);

    /**
     * 设置删除的颜色
     *
     * @param color the color
     */
    void setDeleteColor(@ColorRes int color);

    /**
     * 设置间隔的颜色
     *
     * @param color the color
     */
    void setSpaceColor(@ColorRes int color);

    /**
     * 设置最小时长
     *
     * @param duration the duration
     */
    void setMinDuration(int duration);

    /**
     * 设置最大时长
     *
     * @param duration the duration
     */
    void setMaxDuration(int duration);

    /**
     * 设置进度
     *
     * @param progress the progress
     */
    void setProgress(int progress);

    /**
     * 选择最后一个，便于删除
     */
    void selectLast();

    /**
     * 删除最后一个
     */
    void deleteLast();

}
