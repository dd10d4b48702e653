package com.alvino.home.widget.filter;

import java.util.HashMap;

/**
 * 筛选结果回调
 */
public interface FilterResultListener {
    /**
     * 返回筛选结果和数据
     * @param filterMap 筛选结果
     */
    void resultMap(HashMap<String, Object> filterMap);
}
