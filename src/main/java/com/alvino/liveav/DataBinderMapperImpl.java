package com.alvino.liveav;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the liveroom module's layouts (R package com.alvino.liveav) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static void map(int layoutId, String layoutName, BindingFactory factory) {
    FACTORIES.put(layoutId, factory);
    ROOT_TAGS.put(layoutId, "layout/" + layoutName + "_0");
    LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
  }

  static {
    // live rooms and the live square
    map(R.layout.act_live_im_room, "act_live_im_room", (c, v) -> new unnamed.LiveRoomBinding(c, v));
    map(R.layout.liveav_liveroom_act_end, "liveav_liveroom_act_end", (c, v) -> new unnamed.LiveEndBinding2(c, v));
    map(R.layout.liveav_liveroom_act_list, "liveav_liveroom_act_list", (c, v) -> new unnamed.LiveListFragmentBindingImpl(c, v));
    map(R.layout.liveav_item_grid, "liveav_item_grid", (c, v) -> new unnamed.LiveRoomItemBinding(c, v));
    map(R.layout.liveav_item_grid_video, "liveav_item_grid_video", (c, v) -> new unnamed.LivingListItemBindingImpl(c, v));
    map(R.layout.item_live_goods, "item_live_goods", (c, v) -> new unnamed.GoodsItemBinding2(c, v));
    map(R.layout.liveav_liveroom_drawer, "liveav_liveroom_drawer", (c, v) -> new unnamed.LiveDrawerBinding(c, v));
    map(R.layout.liveav_liveroom_fans_focus_list, "liveav_liveroom_fans_focus_list", (c, v) -> new unnamed.FocusFansFragBinding(c, v));
    map(R.layout.liveav_item_focus_fans, "liveav_item_focus_fans", (c, v) -> new unnamed.LiveMineItemBinding(c, v));
    map(R.layout.liveav_drawer_item_grid, "liveav_drawer_item_grid", (c, v) -> new unnamed.LiveRoomItemBinding2(c, v));

    // in-room panels
    map(R.layout.liveav_room_act_web, "liveav_room_act_web", (c, v) -> new unnamed.LiveRoomActWebBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_report_cause, "liveav_liveroom_frag_report_cause", (c, v) -> new unnamed.LiveReportCauseBinding2(c, v));
    map(R.layout.fragment_gift_parent, "fragment_gift_parent", (c, v) -> new unnamed.LiveGiftParentBindingImpl(c, v));
    map(R.layout.item_gift_backpack_parent, "item_gift_backpack_parent", (c, v) -> new unnamed.LiveGiftBackpackPageBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_time_limit, "liveav_liveroom_frag_time_limit", (c, v) -> new unnamed.LiveTimeLimitBinding(c, v));
    map(R.layout.liveav_ligature_set_frag, "liveav_ligature_set_frag", (c, v) -> new unnamed.LigatureSettingBindingImpl(c, v));
    map(R.layout.fragment_review_mark_list, "fragment_review_mark_list", (c, v) -> new unnamed.LiveRefereeResultBindingImpl(c, v));
    map(R.layout.fragment_link_mic_parent, "fragment_link_mic_parent", (c, v) -> new unnamed.LiveLinkMicParentBinding(c, v));
    map(R.layout.fragment_link_mic_invite, "fragment_link_mic_invite", (c, v) -> new unnamed.LinkMicInviteBinding(c, v));
    map(R.layout.fragment_link_mic_list, "fragment_link_mic_list", (c, v) -> new unnamed.LinkMicListBinding(c, v));
    map(R.layout.fragment_referee_link_list, "fragment_referee_link_list", (c, v) -> new unnamed.LiveRefereeLinkBinding(c, v));
    map(R.layout.live_fg_item_gift_parent, "live_fg_item_gift_parent", (c, v) -> new unnamed.LiveGiftParentItemBindingImpl(c, v));

    // anchor centre, goods, money, youth mode
    map(R.layout.item_live_sendgift_record, "item_live_sendgift_record", (c, v) -> new unnamed.GiftRecordBinding(c, v));
    map(R.layout.liveav_liveroom_frag_me, "liveav_liveroom_frag_me", (c, v) -> new unnamed.LiveMeHeaderBindingImpl(c, v));
    map(R.layout.liveav_liveroom_activity_foucus_fans, "liveav_liveroom_activity_foucus_fans", (c, v) -> new unnamed.FocusOrFansActivityBinding(c, v));
    map(R.layout.liveav_liveroom_youth_psd_set, "liveav_liveroom_youth_psd_set", (c, v) -> new unnamed.LiveSetYouthPsdBindingImpl(c, v));
    map(R.layout.liveav_act_youth_protect, "liveav_act_youth_protect", (c, v) -> new unnamed.YouthProtectBinding(c, v));
    map(R.layout.liveav_liveroom_act_me, "liveav_liveroom_act_me", (c, v) -> new unnamed.LiveMineBinding(c, v));
    map(R.layout.dialog_live_end, "dialog_live_end", (c, v) -> new unnamed.LiveUserInfoBinding2(c, v));
    map(R.layout.liveav_liveroom_act_focus_or_fans, "liveav_liveroom_act_focus_or_fans", (c, v) -> new unnamed.TitleTabsBinding(c, v));
    map(R.layout.fragment_live_room_list, "fragment_live_room_list", (c, v) -> new unnamed.DrawerAnchorListBinding(c, v));
    map(R.layout.fragment_mine_live_list, "fragment_mine_live_list", (c, v) -> new unnamed.LiveMineListBinding(c, v));

    // short videos
    map(R.layout.video_user_item, "video_user_item", (c, v) -> new unnamed.LiveUserInfoBinding(c, v));
    map(R.layout.video_topic_item, "video_topic_item", (c, v) -> new unnamed.VideoTopicItemBinding2(c, v));
    map(R.layout.video_common_item, "video_common_item", (c, v) -> new unnamed.VideoItemBinding2(c, v));
    map(R.layout.video_mine_head_bg, "video_mine_head_bg", (c, v) -> new unnamed.VideoMineInformationBinding2(c, v));
    map(R.layout.video_common_item_view, "video_common_item_view", (c, v) -> new unnamed.VideoItemBinding3(c, v));
    map(R.layout.act_video_playback, "act_video_playback", (c, v) -> new unnamed.ActVideoPlaybackBindingImpl(c, v));
    map(R.layout.fragment_video_playback, "fragment_video_playback", (c, v) -> new unnamed.VideoPlaybackItemBinding(c, v));
    map(R.layout.dialog_comments_bottomsheet, "dialog_comments_bottomsheet", (c, v) -> new unnamed.DialogCommentsBottomsheetBinding(c, v));
    map(R.layout.dialog_item_comments_two, "dialog_item_comments_two", (c, v) -> new unnamed.ItemCommentChildBinding(c, v));
    map(R.layout.act_video_search, "act_video_search", (c, v) -> new unnamed.ActivitySearchBinding(c, v));
    map(R.layout.frag_video_common_search, "frag_video_common_search", (c, v) -> new unnamed.VideoCommonSearchBindingImpl(c, v));
    map(R.layout.frag_video_video_search, "frag_video_video_search", (c, v) -> new unnamed.VideoSearchBindingImpl(c, v));
    map(R.layout.frag_video_user_search, "frag_video_user_search", (c, v) -> new unnamed.SearchUserListBinding(c, v));
    map(R.layout.frag_video_topic_search, "frag_video_topic_search", (c, v) -> new unnamed.VideoSearchTopicBinding(c, v));
    map(R.layout.act_video_topic, "act_video_topic", (c, v) -> new unnamed.VideoTopicBindingImpl(c, v));
    map(R.layout.item_video_grid_view, "item_video_grid_view", (c, v) -> new unnamed.VideoListItemBinding(c, v));
    map(R.layout.frag_video_mine_information, "frag_video_mine_information", (c, v) -> new unnamed.VideoMineInfoListBinding(c, v));
    map(R.layout.act_video_publisher, "act_video_publisher", (c, v) -> new unnamed.VideoPublishBinding(c, v));
    map(R.layout.act_convert_selected, "act_convert_selected", (c, v) -> new unnamed.ActConvertSelectedBinding(c, v));
    map(R.layout.live_act_video_record, "live_act_video_record", (c, v) -> new unnamed.VideoRecordBinding2(c, v));

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!ROOT_TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + ROOT_TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<>();
  }
}
