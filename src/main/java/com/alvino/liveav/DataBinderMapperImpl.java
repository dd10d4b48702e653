/*
 * Looks up the factory that builds a layout's binding object from a layout resource id in the
 * liveroom module, and checks the inflated root view's tag before building it. The static
 * initializer calls map once per layout, which fills three static tables in step: layout id to
 * factory, layout id to expected root tag, and root tag back to layout id. getDataBinder reads the
 * first two tables, getLayoutId the third, and convertBrIdToString translates this module's BR
 * ids. The tables are written only while the class initializes, so every lookup sees the full set.
 */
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

  /**
   * Builds one layout's binding from the data binding component and the inflated root view; each
   * map call supplies a lambda that constructs a new binding every time it runs.
   */
  private interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Layout resource id to binding factory; an id that is absent here makes getDataBinder return
   * null.
   */
  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  /**
   * Layout resource id to the tag the layout's root view must carry. It is always written together
   * with the FACTORIES entry, so any key found in FACTORIES is also found here.
   */
  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  /**
   * Reverse of ROOT_TAGS, read by getLayoutId: "layout/liveav_item_grid_0" maps back to
   * R.layout.liveav_item_grid.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Registers one layout in all three tables, with the tag "layout/" + layoutName + "_0"; for
   * act_live_im_room that is "layout/act_live_im_room_0". Calling it twice with the same layoutId
   * replaces the factory and tag, but the first tag stays in LAYOUT_IDS, still pointing at that
   * id. Reusing a name for another id repoints that tag to the newer id.
   */
  private static void map(int layoutId, String layoutName, BindingFactory factory) {
    FACTORIES.put(layoutId, factory);
    ROOT_TAGS.put(layoutId, "layout/" + layoutName + "_0");
    LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
  }

  static {
    // live rooms and the live square
    map(R.layout.act_live_im_room, "act_live_im_room", (c, v) -> new unnamed.LiveRoomBinding(c, v));
    // The name string is used only to build the tag. getDataBinder compares that tag with the root
    // view's tag, so a misspelled name here makes every bind of this layout throw
    // IllegalArgumentException.
    map(R.layout.liveav_liveroom_act_end, "liveav_liveroom_act_end", (c, v) -> new unnamed.LiveavLiveroomActEndBindingImpl(c, v));
    map(R.layout.liveav_liveroom_act_list, "liveav_liveroom_act_list", (c, v) -> new unnamed.LiveListFragmentBindingImpl(c, v));
    // Item layouts such as this grid cell go through the same lookup as screens; each call of the
    // lambda returns a new binding, so every inflated row gets its own object.
    map(R.layout.liveav_item_grid, "liveav_item_grid", (c, v) -> new unnamed.LiveRoomItemBinding(c, v));
    map(R.layout.liveav_item_grid_video, "liveav_item_grid_video", (c, v) -> new unnamed.LivingListItemBindingImpl(c, v));
    map(R.layout.liveav_item_recommended_grid, "liveav_item_recommended_grid", (c, v) -> new unnamed.LiveAnchorItemBinding(c, v));
    map(R.layout.item_live_goods, "item_live_goods", (c, v) -> new unnamed.ItemLiveGoodsBindingImpl(c, v));
    map(R.layout.liveav_liveroom_drawer, "liveav_liveroom_drawer", (c, v) -> new unnamed.LiveDrawerBinding(c, v));
    map(R.layout.liveav_liveroom_fans_focus_list, "liveav_liveroom_fans_focus_list", (c, v) -> new unnamed.FocusFansFragBinding(c, v));
    map(R.layout.liveav_item_focus_fans, "liveav_item_focus_fans", (c, v) -> new unnamed.LiveMineItemBinding(c, v));
    // Only the lambda decides the class that is built, not the layout name: video_history_item
    // yields LiveVideoPlaybackBinding. Renaming a binding class means editing only the lambda;
    // renaming a layout means editing both the R reference and the string.
    map(R.layout.video_history_item, "video_history_item", (c, v) -> new unnamed.LiveVideoPlaybackBinding(c, v));
    map(R.layout.activity_slide_live, "activity_slide_live", (c, v) -> new unnamed.SlideActBindingImpl(c, v));
    map(R.layout.act_slide_room, "act_slide_room", (c, v) -> new unnamed.SlideRoomBindingImpl(c, v));
    map(R.layout.fragment_live_slide_room_chat, "fragment_live_slide_room_chat", (c, v) -> new unnamed.FragmentLiveSlideRoomChatBindingImpl(c, v));
    map(R.layout.liveav_drawer_item_grid, "liveav_drawer_item_grid", (c, v) -> new unnamed.LiveavDrawerItemGridBindingImpl(c, v));
    map(R.layout.activity_anchor_live, "activity_anchor_live", (c, v) -> new unnamed.RoomAnchorParentBinding(c, v));
    map(R.layout.fragment_anchor_room, "fragment_anchor_room", (c, v) -> new unnamed.RoomAnchorBinding(c, v));

    // in-room panels
    map(R.layout.liveav_room_act_web, "liveav_room_act_web", (c, v) -> new unnamed.LiveRoomActWebBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_report_cause, "liveav_liveroom_frag_report_cause", (c, v) -> new unnamed.LiveReportCauseBindingImpl(c, v));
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
    map(R.layout.fragment_gift_list, "fragment_gift_list", (c, v) -> new unnamed.LiveGiftBindingImpl(c, v));
    map(R.layout.fragment_gift_backpack, "fragment_gift_backpack", (c, v) -> new unnamed.GiftBackpackBinding(c, v));
    map(R.layout.liveav_frag_top_up, "liveav_frag_top_up", (c, v) -> new unnamed.LiveTopUpBinding(c, v));
    map(R.layout.fragment_live_sendgift_record, "fragment_live_sendgift_record", (c, v) -> new unnamed.SendGiftRecordBinding(c, v));
    map(R.layout.liveav_item_grid_gold_coins, "liveav_item_grid_gold_coins", (c, v) -> new unnamed.IntegralBindingImpl(c, v));
    // The name is copied exactly as written, so this layout's tag is
    // "layout/liveav_liveroom_frag_tasg_0", and the root view must carry exactly that string.
    map(R.layout.liveav_liveroom_frag_tasg, "liveav_liveroom_frag_tasg", (c, v) -> new unnamed.LiveTaskBindingImpl(c, v));
    map(R.layout.liveav_item_task, "liveav_item_task", (c, v) -> new unnamed.TaskItemBindingImpl(c, v));
    // Task rows and child task rows are separate layout ids with separate tags, so a view inflated
    // from one fails the tag check when bound with the other's id.
    map(R.layout.liveav_item_child_task, "liveav_item_child_task", (c, v) -> new unnamed.ChildTaskItemBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_task_details, "liveav_liveroom_frag_task_details", (c, v) -> new unnamed.LiveTaskDetailBinding(c, v));
    map(R.layout.liveav_today_rank_frag, "liveav_today_rank_frag", (c, v) -> new unnamed.LiveTodayRankBinding(c, v));
    map(R.layout.liveav_today_rank_list_frag, "liveav_today_rank_list_frag", (c, v) -> new unnamed.LiveTodayRankListBinding(c, v));
    map(R.layout.liveav_item_today_rank, "liveav_item_today_rank", (c, v) -> new unnamed.RankingItemBinding(c, v));
    map(R.layout.liveav_fragment_pk_list, "liveav_fragment_pk_list", (c, v) -> new unnamed.LivePkListBinding(c, v));
    map(R.layout.liveav_item_pk_list, "liveav_item_pk_list", (c, v) -> new unnamed.LiveRankPkItemBinding(c, v));
    map(R.layout.liveav_goods_list_frag, "liveav_goods_list_frag", (c, v) -> new unnamed.LiveGoodsListBindingImpl(c, v));
    map(R.layout.liveav_item_goods, "liveav_item_goods", (c, v) -> new unnamed.LiveRecordGoodsBinding(c, v));
    map(R.layout.liveav_goods_sku, "liveav_goods_sku", (c, v) -> new unnamed.LiveGoodsSkuItemBinding(c, v));
    map(R.layout.fragment_link_mic_accept, "fragment_link_mic_accept", (c, v) -> new unnamed.LinkMicAcceptBinding(c, v));
    map(R.layout.item_link_mic_list, "item_link_mic_list", (c, v) -> new unnamed.LiveLinkMicListItemBinding(c, v));
    map(R.layout.item_referee_link_list, "item_referee_link_list", (c, v) -> new unnamed.LiveRefereeLinkItemBinding(c, v));
    map(R.layout.item_referee_result, "item_referee_result", (c, v) -> new unnamed.RefereeResultItemBindingImpl(c, v));
    map(R.layout.liveav_invite_pk_frag, "liveav_invite_pk_frag", (c, v) -> new unnamed.LiveInvitePkFragBindingImpl(c, v));
    map(R.layout.liveav_item_report_cause_data, "liveav_item_report_cause_data", (c, v) -> new unnamed.LiveReportCauseDataBindingImpl(c, v));
    map(R.layout.liveav_fragment_live_the_rank, "liveav_fragment_live_the_rank", (c, v) -> new unnamed.LiveRankListBinding(c, v));
    map(R.layout.liveav_item_live_the_rank, "liveav_item_live_the_rank", (c, v) -> new unnamed.GiftRankItemBindingImpl(c, v));

    // anchor centre, goods, money, youth mode
    map(R.layout.item_live_sendgift_record, "item_live_sendgift_record", (c, v) -> new unnamed.GiftRecordBinding(c, v));
    map(R.layout.liveav_liveroom_frag_me, "liveav_liveroom_frag_me", (c, v) -> new unnamed.LiveMeHeaderBindingImpl(c, v));
    // The tag is "layout/liveav_liveroom_activity_foucus_fans_0", spelled as in the name string;
    // getLayoutId finds this id only for that exact string.
    map(R.layout.liveav_liveroom_activity_foucus_fans, "liveav_liveroom_activity_foucus_fans", (c, v) -> new unnamed.FocusOrFansActivityBinding(c, v));
    map(R.layout.liveav_liveroom_youth_psd_set, "liveav_liveroom_youth_psd_set", (c, v) -> new unnamed.LiveSetYouthPsdBindingImpl(c, v));
    map(R.layout.liveav_act_youth_protect, "liveav_act_youth_protect", (c, v) -> new unnamed.YouthProtectBinding(c, v));
    map(R.layout.liveav_liveroom_act_me, "liveav_liveroom_act_me", (c, v) -> new unnamed.LiveMineBinding(c, v));
    map(R.layout.dialog_live_end, "dialog_live_end", (c, v) -> new unnamed.DialogLiveEndBindingImpl(c, v));
    // liveav_liveroom_act_focus_or_fans and liveav_liveroom_activity_foucus_fans are distinct
    // names and ids, so each keeps its own tag and factory.
    map(R.layout.liveav_liveroom_act_focus_or_fans, "liveav_liveroom_act_focus_or_fans", (c, v) -> new unnamed.TitleTabsBinding(c, v));
    map(R.layout.fragment_live_room_list, "fragment_live_room_list", (c, v) -> new unnamed.DrawerAnchorListBinding(c, v));
    map(R.layout.fragment_mine_live_list, "fragment_mine_live_list", (c, v) -> new unnamed.LiveMineListBinding(c, v));
    map(R.layout.liveav_frag_binding_alipay, "liveav_frag_binding_alipay", (c, v) -> new unnamed.AliPayAccountBinding(c, v));
    map(R.layout.liveav_liveroom_act_withdrawal, "liveav_liveroom_act_withdrawal", (c, v) -> new unnamed.LiveWithdrawalBinding(c, v));
    map(R.layout.liveav_liveroom_frag_apply_success_withdrawal, "liveav_liveroom_frag_apply_success_withdrawal", (c, v) -> new unnamed.LiveWithdrawalApplySuccessBinding(c, v));
    map(R.layout.liveav_liveroom_act_top_up_record_list, "liveav_liveroom_act_top_up_record_list", (c, v) -> new unnamed.LiveTopUpRecordBinding(c, v));
    map(R.layout.liveav_liveroom_act_mine_income, "liveav_liveroom_act_mine_income", (c, v) -> new unnamed.LiveMineIncomeBindingImpl(c, v));
    map(R.layout.liveav_me_live_income, "liveav_me_live_income", (c, v) -> new unnamed.LiveMeIncomeBindingImpl(c, v));
    // liveav_liveroom_act_me_income and liveav_liveroom_act_mine_income, two lines above, are
    // different layouts with different tags; passing one's id for a view inflated from the other
    // fails the tag check.
    map(R.layout.liveav_liveroom_act_me_income, "liveav_liveroom_act_me_income", (c, v) -> new unnamed.ViewModelIncomeBinding(c, v));
    map(R.layout.liveav_item_withdrawal_msg, "liveav_item_withdrawal_msg", (c, v) -> new unnamed.IncomeSummaryBinding(c, v));
    map(R.layout.liveav_liveroom_act_mine_cloud_gold_coins, "liveav_liveroom_act_mine_cloud_gold_coins", (c, v) -> new unnamed.LiveMineCloudGoldCoinsBinding(c, v));
    map(R.layout.liveav_item_top_up_record, "liveav_item_top_up_record", (c, v) -> new unnamed.LiveInfoBinding(c, v));
    map(R.layout.liveav_shopp_frag_add_goods, "liveav_shopp_frag_add_goods", (c, v) -> new unnamed.LiveAddGoodsBinding(c, v));
    map(R.layout.liveav_item_add_goods, "liveav_item_add_goods", (c, v) -> new unnamed.AddGoodsItemBindingImpl(c, v));
    map(R.layout.liveav_shopp_frag_the_goods, "liveav_shopp_frag_the_goods", (c, v) -> new unnamed.LiveTheGoodsListBinding(c, v));
    map(R.layout.liveav_item_the_goods, "liveav_item_the_goods", (c, v) -> new unnamed.ItemGoodsBindingImpl(c, v));
    map(R.layout.liveav_liveroom_youth_phone, "liveav_liveroom_youth_phone", (c, v) -> new unnamed.LiveSetYouthPhoneBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_me_studio_or_edit_mine, "liveav_liveroom_frag_me_studio_or_edit_mine", (c, v) -> new unnamed.LiveMineStudioOrEditMeBinding(c, v));
    map(R.layout.activity_live_apply_anchor, "activity_live_apply_anchor", (c, v) -> new unnamed.ActivityLiveApplyAnchorBinding(c, v));
    map(R.layout.liveav_liveroom_frag_label, "liveav_liveroom_frag_label", (c, v) -> new unnamed.LiveMineLabelBinding(c, v));
    map(R.layout.liveav_item_label, "liveav_item_label", (c, v) -> new unnamed.LabelItemBindingImpl(c, v));
    map(R.layout.liveav_liveroom_frag_record_list, "liveav_liveroom_frag_record_list", (c, v) -> new unnamed.LiveRecordBinding(c, v));
    map(R.layout.liveav_item_record, "liveav_item_record", (c, v) -> new unnamed.LiveRecordItemBinding(c, v));
    map(R.layout.liveav_liveroom_frag_modify_name, "liveav_liveroom_frag_modify_name", (c, v) -> new unnamed.ModifyNickNameBindingImpl(c, v));
    map(R.layout.video_mine_head_middle, "video_mine_head_middle", (c, v) -> new unnamed.VideoMineHeadMiddleBindingImpl(c, v));
    // As elsewhere, the pairing comes from the lambda alone: video_video_item builds
    // VideoRecordBinding and item_video_topic builds VideoRecordItemBinding.
    map(R.layout.video_video_item, "video_video_item", (c, v) -> new unnamed.VideoRecordBinding(c, v));
    map(R.layout.item_video_topic, "item_video_topic", (c, v) -> new unnamed.VideoRecordItemBinding(c, v));
    map(R.layout.liveav_frag_apply_certification, "liveav_frag_apply_certification", (c, v) -> new unnamed.ApplyCertificationBindingImpl(c, v));

    // short videos
    map(R.layout.video_user_item, "video_user_item", (c, v) -> new unnamed.LiveUserInfoBinding(c, v));
    map(R.layout.video_topic_item, "video_topic_item", (c, v) -> new unnamed.VideoTopicItemBindingImpl(c, v));
    map(R.layout.video_common_item, "video_common_item", (c, v) -> new unnamed.VideoCommonItemBindingImpl(c, v));
    map(R.layout.video_mine_head_bg, "video_mine_head_bg", (c, v) -> new unnamed.VideoMineHeadBgBindingImpl(c, v));
    map(R.layout.video_mine_head_title, "video_mine_head_title", (c, v) -> new unnamed.VideoMineHeadTitleBinding(c, v));
    map(R.layout.video_mine_head_content, "video_mine_head_content", (c, v) -> new unnamed.VideoMineHeadContentBinding(c, v));
    map(R.layout.activity_video_mine_information, "activity_video_mine_information", (c, v) -> new unnamed.VideoMineInformationBinding(c, v));
    map(R.layout.video_common_item_view, "video_common_item_view", (c, v) -> new unnamed.VideoCommonItemViewBindingImpl(c, v));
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
    // This is the last entry. Any layout id not registered above makes getDataBinder return null,
    // and any tag not built here makes getLayoutId return 0.
    map(R.layout.live_act_video_record, "live_act_video_record", (c, v) -> new unnamed.LiveActVideoRecordBindingImpl(c, v));

  }

  /**
   * Builds the binding for a view inflated from layoutId. An unregistered id returns null before
   * the view is touched. For a registered id, the view's tag must equal the stored root tag or an
   * exception is thrown, and only after that check is a new binding created.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    // A registered layout whose root view has no tag throws RuntimeException instead of returning
    // null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // ROOT_TAGS has an entry here because map wrote it alongside the factory just found. The
    // stored String's equals is used, so a tag that isn't a String never matches. Example: a view
    // tagged "layout/liveav_item_task_0" passed with R.layout.liveav_item_child_task throws
    // IllegalArgumentException naming both tags.
    if (!ROOT_TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + ROOT_TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  /**
   * Returns null for every layout id, so no layout in this mapper is bound from several root views
   * at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, a value no layout resource id takes. Example:
    // "layout/video_common_item_0" returns R.layout.video_common_item, while
    // "layout/video_common_item_1" returns 0, because only the _0 suffix is stored.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR here is this package's class. Id 0 gives "_all" and id 2 gives "viewModel", even for
    // names that BR also sets to 2, such as vm or item; any other id, such as 1, gives null.
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }

  /**
   * Returns a new empty list on each call, so this mapper pulls in no other mapper, and a caller
   * can add to the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<>();
  }
}
