package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 多用途事件监听器
 */
public interface MultiPurposeListener extends CompositeCallback, RefreshStateListener {

    /**将要开始释放 */
    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);
    /**将要开始动画 */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);
    /**在释放动画结束时 */
    void onHeaderFinish(RefreshHeader header, boolean success);
    /**在拖动高度变化时 */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);



    /**将要释放 */
    void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int extendHeight);
    /**将要开始动画 */
    void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int extendHeight);
    /**在释放动画结束时 */
    void onFooterFinish(RefreshFooter refreshFooter, boolean success);
    /**在拖动高度变化时 */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);
}
