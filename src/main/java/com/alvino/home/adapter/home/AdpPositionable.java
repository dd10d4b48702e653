package com.alvino.home.adapter.home;

/**
 * Implemented by every holder; header and footer holders return 0.
 */
public interface AdpPositionable {
    /**
     * 获取 adapter<br/>
     * 所在的位置
     *
     * @return 返回 adapter<br/>
     * 所在的位置
     */
    int getAdpPosition();
}
