/*
 * A single no-argument callback, so it carries no detail of which item changed.
 */
package com.alvino.liveroom.widget.slidablelayout;

/**
 * 监听view的item变化，使view能做响应
 */
public interface ChangeListener {
    void onChanged();
}
