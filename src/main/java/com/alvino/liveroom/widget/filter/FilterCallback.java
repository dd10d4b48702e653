/*
 * Receives the filter map the dialog reports when it is confirmed or cancelled.
 */
package com.alvino.liveroom.widget.filter;

import java.util.HashMap;

public interface FilterCallback {
    void resultMap(HashMap<String, Object> map);
}
