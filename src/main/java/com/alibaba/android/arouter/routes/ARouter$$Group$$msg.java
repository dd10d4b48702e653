/*
 * Fills the caller's map with the three Fragment routes of group "msg", none of which declares
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.msg.ui.fragment.MsgFragment;
import com.alvino.msg.ui.fragment.MsgUserFragment;
import com.alvino.msg.ui.fragment.SysUserFragment;

import java.util.Map;

public class ARouter$$Group$$msg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/msg/msg/Msg", RouteMeta.build(RouteType.FRAGMENT, MsgFragment.class, "/msg/msg/msg", "msg", null, -1, Integer.MIN_VALUE));
    // Lookups must use the camel-case key "/msg/msg/sysMsg", because map keys are compared exactly
    // and the lower-cased stored path "/msg/msg/sysmsg" is not a key.
    atlas.put("/msg/msg/sysMsg", RouteMeta.build(RouteType.FRAGMENT, SysUserFragment.class, "/msg/msg/sysmsg", "msg", null, -1, Integer.MIN_VALUE));
    atlas.put("/msg/msg/userMsg", RouteMeta.build(RouteType.FRAGMENT, MsgUserFragment.class, "/msg/msg/usermsg", "msg", null, -1, Integer.MIN_VALUE));
  }
}
