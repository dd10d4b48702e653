/*
 * Registers the routes of the "live" group in a map the caller passes in, keyed by path string, so
 * the router can turn a path into a destination class. loadInto only writes to that map. Each put
 * pairs a key with a RouteMeta that records whether the target is an Activity or a Fragment, the
 * target class, the path, the group name and, for some routes, a map from parameter names to type
 * codes. The object keeps no state, so calling loadInto again on the same map replaces the same
 * keys with fresh RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.liveroom.ui.act.LiveAddGoodsActivity;
import com.alvino.liveroom.ui.act.LiveEndActivity;
import com.alvino.liveroom.ui.act.LiveImRoomActivity;
import com.alvino.liveroom.ui.act.LiveFocusOrFansActivity;
import com.alvino.liveroom.ui.act.LiveListActivity;
import com.alvino.liveroom.ui.act.LiveMeActivity;
import com.alvino.liveroom.ui.act.LiveMeIncomeActivity;
import com.alvino.liveroom.ui.act.LiveMeLiveIncomeActivity;
import com.alvino.liveroom.ui.act.LiveMineCloudGoldCoinsActivity;
import com.alvino.liveroom.ui.act.LiveMineIncomeActivity;
import com.alvino.liveroom.ui.act.LiveSetYouthPsdActivity;
import com.alvino.liveroom.ui.act.LiveTheGoodsListActivity;
import com.alvino.liveroom.ui.act.LiveTopUpRecordActivity;
import com.alvino.liveroom.ui.act.LiveWithdrawalActivity;
import com.alvino.liveroom.ui.act.LiveYouthProtectActivity;
import com.alvino.liveroom.ui.act.SlideLiveRoomActivity;
import com.alvino.liveroom.ui.act.video.choose.LivePicturePickerActivity;
import com.alvino.liveroom.ui.act.video.choose.LiveVideoConvertActivity;
import com.alvino.liveroom.ui.act.video.choose.LiveVideoPickerActivity;
import com.alvino.liveroom.ui.act.video.edit.LiveVideoCutActivity;
import com.alvino.liveroom.ui.act.video.edit.LiveVideoEditerActivity;
import com.alvino.liveroom.ui.act.video.edit.LiveVideoEffectActivity;
import com.alvino.liveroom.ui.act.video.joiner.LivePictureJoinActivity;
import com.alvino.liveroom.ui.act.video.joiner.LiveVideoJoinerActivity;
import com.alvino.liveroom.ui.act.video.pusher.LiveVideoPublisherActivity;
import com.alvino.liveroom.ui.act.video.record.LiveVideoRecordActivity;
import com.alvino.liveroom.ui.fragment.LiveApplyAnchorFragment;
import com.alvino.liveroom.ui.fragment.LiveApplyCertificationFragment;
import com.alvino.liveroom.ui.fragment.LiveBackpackFragment;
import com.alvino.liveroom.ui.fragment.LiveBindingAliPayFragment;
import com.alvino.liveroom.ui.fragment.LiveFocusOrFansFragment;
import com.alvino.liveroom.ui.fragment.LiveGiftFragment;
import com.alvino.liveroom.ui.fragment.LiveGiftItemParentFragment;
import com.alvino.liveroom.ui.fragment.LiveGiftParentFragment;
import com.alvino.liveroom.ui.fragment.LiveGoodsListFragment;
import com.alvino.liveroom.ui.fragment.LiveGoodsSkuFragment;
import com.alvino.liveroom.ui.fragment.LiveInvitePKFragment;
import com.alvino.liveroom.ui.fragment.LiveLigatureSettingFragment;
import com.alvino.liveroom.ui.fragment.LiveLinkMicAcceptFragment;
import com.alvino.liveroom.ui.fragment.LiveLinkMicInviteFragment;
import com.alvino.liveroom.ui.fragment.LiveLinkMicListFragment;
import com.alvino.liveroom.ui.fragment.LiveLinkMicParentFragment;
import com.alvino.liveroom.ui.fragment.LiveListFragment;
import com.alvino.liveroom.ui.fragment.LiveMineLabelFragment;
import com.alvino.liveroom.ui.fragment.LiveMineListFragment;
import com.alvino.liveroom.ui.fragment.LiveMineStudioOrEditMeFragment;
import com.alvino.liveroom.ui.fragment.LivePkListFragment;
import com.alvino.liveroom.ui.fragment.LiveRecordFragment;
import com.alvino.liveroom.ui.fragment.LiveRefereeLinkListFragment;
import com.alvino.liveroom.ui.fragment.LiveRefereeResultListFragment;
import com.alvino.liveroom.ui.fragment.LiveReportCauseFragment;
import com.alvino.liveroom.ui.fragment.LiveRoomActWebFragment;
import com.alvino.liveroom.ui.fragment.LiveRoomListDrawerFragment;
import com.alvino.liveroom.ui.fragment.LiveSendGiftRecordFragment;
import com.alvino.liveroom.ui.fragment.LiveSetYouthPhoneFragment;
import com.alvino.liveroom.ui.fragment.LiveSetYouthPsdFragment;
import com.alvino.liveroom.ui.fragment.LiveTaskDetailFragment;
import com.alvino.liveroom.ui.fragment.LiveTaskFragment;
import com.alvino.liveroom.ui.fragment.LiveTheRankListFragment;
import com.alvino.liveroom.ui.fragment.LiveTimeLimitFragment;
import com.alvino.liveroom.ui.fragment.LiveTodayRankFragment;
import com.alvino.liveroom.ui.fragment.LiveTodayRankListFragment;
import com.alvino.liveroom.ui.fragment.LiveTopUpFragment;
import com.alvino.liveroom.ui.fragment.LiveWithdrawalApplySuccessFragment;
import com.alvino.liveroom.ui.fragment.ModifyNickNameFragment;
import com.alvino.liveroom.ui.fragment.SlideLiveRoomChatFragment;
import com.alvino.liveroom.ui.room.ui.RoomAnchorActivity;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.liveroom.ui.room.ui.RoomAudienceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, the router's interface for a group whose routes are added on request.
 * The class has no fields, so every instance fills a map in exactly the same way.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  /**
   * Adds 69 distinct keys to atlas. Map.put replaces any entry that already has the same key, and
   * a null atlas throws NullPointerException at the first put, before any entry is added. Because
   * the keys are all different, the order of the puts has no effect on lookups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is the spelling callers use, and the third RouteMeta argument repeats the path. The
    // fourth argument names the group and matches the first path segment. The last two arguments
    // are -1 and Integer.MIN_VALUE in every entry of this file. A null fifth argument means the
    // route declares no typed parameters.
    atlas.put("/live/binding/ali/pay", RouteMeta.build(RouteType.FRAGMENT, LiveBindingAliPayFragment.class, "/live/binding/ali/pay", "live", null, -1, Integer.MIN_VALUE));
    // Here the key and the stored path differ in case: the key has "rankingList" and the stored
    // path has "rankinglist". A map lookup compares strings exactly, so only the mixed-case key
    // finds this entry. When renaming, change both strings together.
    atlas.put("/live/gift/rankingList/the", RouteMeta.build(RouteType.FRAGMENT, LiveTheRankListFragment.class, "/live/gift/rankinglist/the", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/gift_backpack", RouteMeta.build(RouteType.FRAGMENT, LiveBackpackFragment.class, "/live/gift_backpack", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/gift_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveGiftFragment.class, "/live/gift_fragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/gift_page_item", RouteMeta.build(RouteType.FRAGMENT, LiveGiftItemParentFragment.class, "/live/gift_page_item", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/gift_parent", RouteMeta.build(RouteType.FRAGMENT, LiveGiftParentFragment.class, "/live/gift_parent", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/gift_record", RouteMeta.build(RouteType.FRAGMENT, LiveSendGiftRecordFragment.class, "/live/gift_record", "live", null, -1, Integer.MIN_VALUE));
    // RouteType.ACTIVITY makes navigation start LiveImRoomActivity. The FRAGMENT entries above
    // instead give back a fragment instance, which the caller must place itself.
    atlas.put("/live/im_room", RouteMeta.build(RouteType.ACTIVITY, LiveImRoomActivity.class, "/live/im_room", "live", null, -1, Integer.MIN_VALUE));
    // This key and "/live/linkMic/referee/result" are separate entries. A path matches only as a
    // whole string, not by prefix, so a request for the longer path never falls back to the
    // shorter one.
    atlas.put("/live/linkMic/referee", RouteMeta.build(RouteType.FRAGMENT, LiveRefereeLinkListFragment.class, "/live/linkmic/referee", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/linkMic/referee/result", RouteMeta.build(RouteType.FRAGMENT, LiveRefereeResultListFragment.class, "/live/linkmic/referee/result", "live", null, -1, Integer.MIN_VALUE));
    // The four linkMic_ keys are also stored with a lower-cased path, for example
    // "/live/linkMic_accept" is stored as "/live/linkmic_accept". Callers must keep the capital M.
    atlas.put("/live/linkMic_accept", RouteMeta.build(RouteType.FRAGMENT, LiveLinkMicAcceptFragment.class, "/live/linkmic_accept", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/linkMic_invite", RouteMeta.build(RouteType.FRAGMENT, LiveLinkMicInviteFragment.class, "/live/linkmic_invite", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/linkMic_list", RouteMeta.build(RouteType.FRAGMENT, LiveLinkMicListFragment.class, "/live/linkmic_list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/linkMic_req", RouteMeta.build(RouteType.FRAGMENT, LiveLinkMicParentFragment.class, "/live/linkmic_req", "live", null, -1, Integer.MIN_VALUE));
    // "/live/live/LiveRoom" is a FRAGMENT route and "/live/live/LiveRoom/list" is an ACTIVITY
    // route. A caller that picks the wrong key gets back a different kind of object.
    atlas.put("/live/live/LiveRoom", RouteMeta.build(RouteType.FRAGMENT, LiveListFragment.class, "/live/live/liveroom", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/LiveRoom/list", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/live/liveroom/list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/drawerFragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomListDrawerFragment.class, "/live/live/drawerfragment", "live", null, -1, Integer.MIN_VALUE));
    // The map lists the extras this activity declares, each name paired with the router's type
    // code for its value. A double-brace HashMap subclass fills the map inline. A name must match
    // the key the caller puts into the navigation request exactly. Three of these names share one
    // code, while "responseFinishRoom" has another, so it carries a different kind of value.
    atlas.put("/live/live/end", RouteMeta.build(RouteType.ACTIVITY, LiveEndActivity.class, "/live/live/end", "live", new HashMap<String, Integer>() {{put("roomImage", 8); put("responseFinishRoom", 9); put("roomName", 8); put("liveUserId", 8); }}, -1, Integer.MIN_VALUE));
    // "anchorUserId" has code 3 here but code 8 on "/live/live/mine/live/list". The same name
    // therefore needs a value of a different type depending on which route is called.
    atlas.put("/live/live/focus/fans", RouteMeta.build(RouteType.ACTIVITY, LiveFocusOrFansActivity.class, "/live/live/focus/fans", "live", new HashMap<String, Integer>() {{put("selectedPosition", 3); put("nickName", 8); put("subscribeCount", 3); put("fansCount", 3); put("anchorUserId", 3); }}, -1, Integer.MIN_VALUE));
    // This key is separate from "/live/live/focus/fans": this one yields a fragment and the other
    // an activity, and only the activity declares parameters.
    atlas.put("/live/live/focus/or/fans", RouteMeta.build(RouteType.FRAGMENT, LiveFocusOrFansFragment.class, "/live/live/focus/or/fans", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/goods/sku", RouteMeta.build(RouteType.FRAGMENT, LiveGoodsSkuFragment.class, "/live/live/goods/sku", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/invite/ligature/setting", RouteMeta.build(RouteType.FRAGMENT, LiveLigatureSettingFragment.class, "/live/live/invite/ligature/setting", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/invite/pk/setting", RouteMeta.build(RouteType.FRAGMENT, LiveInvitePKFragment.class, "/live/live/invite/pk/setting", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/me", RouteMeta.build(RouteType.ACTIVITY, LiveMeActivity.class, "/live/live/me", "live", null, -1, Integer.MIN_VALUE));
    // "/live/live/me/income" and "/live/live/me/live/income" each declare a single "type" with
    // code 3, but they open different activities. The keys differ only by the middle "live"
    // segment.
    atlas.put("/live/live/me/income", RouteMeta.build(RouteType.ACTIVITY, LiveMeIncomeActivity.class, "/live/live/me/income", "live", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/me/live/income", RouteMeta.build(RouteType.ACTIVITY, LiveMeLiveIncomeActivity.class, "/live/live/me/live/income", "live", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/mine/could/coins", RouteMeta.build(RouteType.ACTIVITY, LiveMineCloudGoldCoinsActivity.class, "/live/live/mine/could/coins", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/mine/income", RouteMeta.build(RouteType.ACTIVITY, LiveMineIncomeActivity.class, "/live/live/mine/income", "live", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route can also declare parameters. These three names apply to the arguments the
    // fragment receives, and "id" and "fromType" share a code that differs from the one for
    // "anchorUserId".
    atlas.put("/live/live/mine/live/list", RouteMeta.build(RouteType.FRAGMENT, LiveMineListFragment.class, "/live/live/mine/live/list", "live", new HashMap<String, Integer>() {{put("id", 3); put("fromType", 3); put("anchorUserId", 8); }}, -1, Integer.MIN_VALUE));
    // "tags" is the only parameter here. It uses code 9, the same code given to "anchorInfo",
    // "roomInfo" and "requestUserIdInfo" elsewhere in this file.
    atlas.put("/live/live/mine/select/label", RouteMeta.build(RouteType.FRAGMENT, LiveMineLabelFragment.class, "/live/live/mine/select/label", "live", new HashMap<String, Integer>() {{put("tags", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/mine/studio/or/editor", RouteMeta.build(RouteType.FRAGMENT, LiveMineStudioOrEditMeFragment.class, "/live/live/mine/studio/or/editor", "live", null, -1, Integer.MIN_VALUE));
    // "youthType" uses code 3, the same code every "type" parameter in this file uses.
    atlas.put("/live/live/mine/youth", RouteMeta.build(RouteType.ACTIVITY, LiveYouthProtectActivity.class, "/live/live/mine/youth", "live", new HashMap<String, Integer>() {{put("youthType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/modify/nick/name", RouteMeta.build(RouteType.FRAGMENT, ModifyNickNameFragment.class, "/live/live/modify/nick/name", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/pk/list", RouteMeta.build(RouteType.FRAGMENT, LivePkListFragment.class, "/live/live/pk/list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/record/list", RouteMeta.build(RouteType.FRAGMENT, LiveRecordFragment.class, "/live/live/record/list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/report/cause", RouteMeta.build(RouteType.FRAGMENT, LiveReportCauseFragment.class, "/live/live/report/cause", "live", null, -1, Integer.MIN_VALUE));
    // RoomAnchorFragment and, on the next line, RoomAnchorActivity both declare "anchorInfo" with
    // code 9. One value of that type can therefore be passed to either route.
    atlas.put("/live/live/room/anchor", RouteMeta.build(RouteType.FRAGMENT, RoomAnchorFragment.class, "/live/live/room/anchor", "live", new HashMap<String, Integer>() {{put("anchorInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/room/anchor/parent", RouteMeta.build(RouteType.ACTIVITY, RoomAnchorActivity.class, "/live/live/room/anchor/parent", "live", new HashMap<String, Integer>() {{put("anchorInfo", 9); }}, -1, Integer.MIN_VALUE));
    // "isData" and "clickGoods" share code 0, which differs from the code for "roomInfo". A caller
    // must supply each one in its matching type.
    atlas.put("/live/live/room/audience/parent", RouteMeta.build(RouteType.ACTIVITY, RoomAudienceActivity.class, "/live/live/room/audience/parent", "live", new HashMap<String, Integer>() {{put("roomInfo", 9); put("isData", 0); put("clickGoods", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/roomChat_slide", RouteMeta.build(RouteType.FRAGMENT, SlideLiveRoomChatFragment.class, "/live/live/roomchat_slide", "live", null, -1, Integer.MIN_VALUE));
    // This key differs from "/live/set/youth/psd" further down only by the extra "live" segment,
    // and that other key yields LiveSetYouthPsdFragment instead. Here "type" and
    // "verificationCode" have different codes.
    atlas.put("/live/live/set/youth/psd", RouteMeta.build(RouteType.ACTIVITY, LiveSetYouthPsdActivity.class, "/live/live/set/youth/psd", "live", new HashMap<String, Integer>() {{put("type", 3); put("verificationCode", 8); }}, -1, Integer.MIN_VALUE));
    // The only parameter is "type" with code 3.
    atlas.put("/live/live/shopping/add/goods", RouteMeta.build(RouteType.ACTIVITY, LiveAddGoodsActivity.class, "/live/live/shopping/add/goods", "live", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/shopping/list/goods", RouteMeta.build(RouteType.FRAGMENT, LiveGoodsListFragment.class, "/live/live/shopping/list/goods", "live", null, -1, Integer.MIN_VALUE));
    // "requestUserIdInfo" uses code 9, the same as "anchorInfo" and "roomInfo".
    atlas.put("/live/live/the/goods/list", RouteMeta.build(RouteType.ACTIVITY, LiveTheGoodsListActivity.class, "/live/live/the/goods/list", "live", new HashMap<String, Integer>() {{put("requestUserIdInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/time/limit", RouteMeta.build(RouteType.FRAGMENT, LiveTimeLimitFragment.class, "/live/live/time/limit", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/today/rank", RouteMeta.build(RouteType.FRAGMENT, LiveTodayRankFragment.class, "/live/live/today/rank", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/today/rank/list", RouteMeta.build(RouteType.FRAGMENT, LiveTodayRankListFragment.class, "/live/live/today/rank/list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/top/up", RouteMeta.build(RouteType.FRAGMENT, LiveTopUpFragment.class, "/live/live/top/up", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/top/up/record", RouteMeta.build(RouteType.ACTIVITY, LiveTopUpRecordActivity.class, "/live/live/top/up/record", "live", null, -1, Integer.MIN_VALUE));
    // From here to "/live/live/video/act/video/picker", every entry is an ACTIVITY route whose
    // parameter map is null.
    atlas.put("/live/live/video/act/cut", RouteMeta.build(RouteType.ACTIVITY, LiveVideoCutActivity.class, "/live/live/video/act/cut", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/editer", RouteMeta.build(RouteType.ACTIVITY, LiveVideoEditerActivity.class, "/live/live/video/act/editer", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/effece", RouteMeta.build(RouteType.ACTIVITY, LiveVideoEffectActivity.class, "/live/live/video/act/effece", "live", null, -1, Integer.MIN_VALUE));
    // "/live/live/video/act/join" leads to LivePictureJoinActivity and
    // "/live/live/video/act/joiner" leads to LiveVideoJoinerActivity. The keys differ by two
    // letters, so a slip in the key opens the other screen without any error.
    atlas.put("/live/live/video/act/join", RouteMeta.build(RouteType.ACTIVITY, LivePictureJoinActivity.class, "/live/live/video/act/join", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/joiner", RouteMeta.build(RouteType.ACTIVITY, LiveVideoJoinerActivity.class, "/live/live/video/act/joiner", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/picture/picker", RouteMeta.build(RouteType.ACTIVITY, LivePicturePickerActivity.class, "/live/live/video/act/picture/picker", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/pusher", RouteMeta.build(RouteType.ACTIVITY, LiveVideoPublisherActivity.class, "/live/live/video/act/pusher", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/record", RouteMeta.build(RouteType.ACTIVITY, LiveVideoRecordActivity.class, "/live/live/video/act/record", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/video/convert", RouteMeta.build(RouteType.ACTIVITY, LiveVideoConvertActivity.class, "/live/live/video/act/video/convert", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/live/video/act/video/picker", RouteMeta.build(RouteType.ACTIVITY, LiveVideoPickerActivity.class, "/live/live/video/act/video/picker", "live", null, -1, Integer.MIN_VALUE));
    // The only parameter is "businessType" with code 3.
    atlas.put("/live/live/withdrawal", RouteMeta.build(RouteType.ACTIVITY, LiveWithdrawalActivity.class, "/live/live/withdrawal", "live", new HashMap<String, Integer>() {{put("businessType", 3); }}, -1, Integer.MIN_VALUE));
    // Keys whose second segment is "liveav" still belong to group "live", because the fourth
    // argument sets the group.
    atlas.put("/live/liveav/anchor_apply", RouteMeta.build(RouteType.FRAGMENT, LiveApplyAnchorFragment.class, "/live/liveav/anchor_apply", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/liveav/room/web", RouteMeta.build(RouteType.FRAGMENT, LiveRoomActWebFragment.class, "/live/liveav/room/web", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/liveav/task/frag", RouteMeta.build(RouteType.FRAGMENT, LiveTaskFragment.class, "/live/liveav/task/frag", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/liveav/task/frag/detail", RouteMeta.build(RouteType.FRAGMENT, LiveTaskDetailFragment.class, "/live/liveav/task/frag/detail", "live", null, -1, Integer.MIN_VALUE));
    // This key starts "/live/mine/" with no second "live" segment, unlike the other "mine" routes
    // in this file.
    atlas.put("/live/mine/certification/apply", RouteMeta.build(RouteType.FRAGMENT, LiveApplyCertificationFragment.class, "/live/mine/certification/apply", "live", null, -1, Integer.MIN_VALUE));
    // Declares three parameters: "anchorInfo" and "roomInfo" share code 9, and "createRoom" has
    // code 0, the code "isData" and "clickGoods" use on the audience route.
    atlas.put("/live/room_slide", RouteMeta.build(RouteType.ACTIVITY, SlideLiveRoomActivity.class, "/live/room_slide", "live", new HashMap<String, Integer>() {{put("anchorInfo", 9); put("createRoom", 0); put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/set/youth/phone", RouteMeta.build(RouteType.FRAGMENT, LiveSetYouthPhoneFragment.class, "/live/set/youth/phone", "live", null, -1, Integer.MIN_VALUE));
    // This fragment key has no second "live" segment. "/live/live/set/youth/psd" is the activity
    // route.
    atlas.put("/live/set/youth/psd", RouteMeta.build(RouteType.FRAGMENT, LiveSetYouthPsdFragment.class, "/live/set/youth/psd", "live", null, -1, Integer.MIN_VALUE));
    // A new route in this group needs its own put in this method, with a key that no other put
    // uses, because a repeated key replaces the earlier entry.
    atlas.put("/live/withdrawal/apply/success", RouteMeta.build(RouteType.FRAGMENT, LiveWithdrawalApplySuccessFragment.class, "/live/withdrawal/apply/success", "live", null, -1, Integer.MIN_VALUE));
  }
}
