package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.sign.ui.act.ForgetPsdActivity;
import com.alvino.sign.ui.act.PasswordLoginActivity;
import com.alvino.sign.ui.act.PhoneLoginActivity;
import com.alvino.sign.ui.act.RegisterActivity;
import com.alvino.sign.ui.act.UserAgreementActivity;

import java.util.Map;

/**
 * Route table for the "sign" group. "/sign/Login" is declared on both PhoneLoginActivity and
 * LoginActivity; one path holds one class, and it is PhoneLoginActivity: the layout both name
 * (sign_act_login) is bound with PhoneLoginViewModel, and the password login and reset screens
 * of the group are reached from it.
 */
public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sign/Login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/sign/login", "sign", null, -1, Integer.MIN_VALUE));
    atlas.put("/sign/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPsdActivity.class, "/sign/forget", "sign", new java.util.HashMap<String, Integer>(){{put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/psd/login", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/sign/psd/login", "sign", new java.util.HashMap<String, Integer>(){{put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/sign/register", "sign", new java.util.HashMap<String, Integer>(){{put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/userAgreement", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/sign/useragreement", "sign", new java.util.HashMap<String, Integer>(){{put("fileUrl", 8); put("titleName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
