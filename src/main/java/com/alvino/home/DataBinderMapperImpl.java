/*
 * Maps Android layout resource ids to the data binding classes for those layouts, and maps each
 * binding tag string back to its layout id. A layout id first goes through LAYOUT_CODES to get a
 * local code from 1 to 53. getDataBinder then switches on that code, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId runs the reverse lookup from tag string to R.layout id through InnerLayoutIdLookup.
 * convertBrIdToString turns the small ids 0 to 2 into variable names through InnerBrLookup. All
 * tables are static, filled once in static initializers and only read afterwards, so a new layout
 * needs a matching code constant, a LAYOUT_CODES entry, a switch case and a tag entry.
 */
package com.alvino.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HomeMineDetailIntegralBindingImpl;
import unnamed.SingleLinearLayoutBinding;
import unnamed.GoodsCouponBinding;
import unnamed.CallBackSelectionBinding;
import unnamed.HomeEventGoodsGroupBinding;
import unnamed.GoodsDetailBindingImpl;
import unnamed.InvestMoneyBindingImpl;
import unnamed.HomeMineIntegralBindingImpl;
import unnamed.HomeSearchBindingImpl;
import unnamed.SelectionOfficerBindingImpl;
import unnamed.GoodsPropertyBinding;
import unnamed.HomeEducationBindingImpl;
import unnamed.CreateWarehouseBindingImpl;
import unnamed.BannerHeadBinding;
import unnamed.HomeContentBinding;
import unnamed.SearchStatsBinding;
import unnamed.HomeEventGoodsBinding;
import unnamed.HomeGoodsDetailSkuBinding;
import unnamed.HomeBindingImpl;
import unnamed.HomeGoodsBinding;
import unnamed.ItemImageBindingImpl;
import unnamed.GoodsItemBinding;
import unnamed.HotSearchItemBinding;
import unnamed.IntegralListBinding;
import unnamed.HomeGoodsListBinding;
import unnamed.HomeCategoryItemBinding;
import unnamed.HomeActivitiesItemBinding;
import unnamed.RoomItemBinding;
import unnamed.ThreeActivitiesItemBindingImpl;
import unnamed.CloudExchangeItemBindingImpl;
import unnamed.CategoryGoodsItemBinding;
import unnamed.LiveUserItemBinding;
import unnamed.RoundImageBinding;
import unnamed.HomeItemBinding;
import unnamed.GoodsCardBinding;
import unnamed.GoodsIntegralExchangeItemBindingImpl;
import unnamed.GoodsItemBindingImpl;
import unnamed.HomeGoodsItemBinding;
import unnamed.ExchangeItemBinding;
import unnamed.HomeItemHostGoodsBindingImpl;
import unnamed.IntegralRecordBinding;
import unnamed.HomeListBinding;
import unnamed.GoodsTwoItemBinding;
import unnamed.SearchResultRemindBinding;
import unnamed.ClickableTextBinding;
import unnamed.CategoryItemBinding;
import unnamed.CouponItemBinding;
import unnamed.ItemViewpagerBinding;
import unnamed.LiveServiceBinding;
import unnamed.LiveEntryBindingImpl;
import unnamed.MemberZoneBinding;
import unnamed.SpecialZoneBinding;
import unnamed.SpecialZoneItemBinding;

/**
 * Instances hold no state of their own; every method reads the static tables below, so any number
 * of instances behave the same. The four overridden methods are independent, and no call order is
 * needed between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each code is a distinct positive int from 1 to 53, used only as a switch label. The value 0 is
   * never used as a code because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_HOME_ITEM_CHILD_ACTIVITIES = 27;

  private static final int LAYOUT_HOME_ITEM_CHILD_GRID = 28;

  private static final int LAYOUT_HOME_ITEM_CHILD_THREE_ACTIVITIES = 29;

  private static final int LAYOUT_HOME_ITEM_CLOUD_EXCHANGE = 30;

  private static final int LAYOUT_HOME_ITEM_CONTENT = 31;

  private static final int LAYOUT_HOME_ITEM_EDUCATION = 32;

  private static final int LAYOUT_HOME_ITEM_EDUCATION_TOP = 33;

  private static final int LAYOUT_HOME_ITEM_EVENT_GOODS = 34;

  private static final int LAYOUT_HOME_ITEM_EVENT_GOODS_TWO = 35;

  private static final int LAYOUT_HOME_ITEM_GOODS_INTAGRAL_EXCHANGE = 36;

  private static final int LAYOUT_HOME_ITEM_GOODS_ONE = 37;

  private static final int LAYOUT_HOME_ITEM_GOODS_TWO = 38;

  private static final int LAYOUT_HOME_ITEM_GRID_GOLD_COINS = 39;

  private static final int LAYOUT_HOME_ITEM_HOST_GOODS = 40;

  private static final int LAYOUT_HOME_ITEM_INTEGRAL_DETAIL = 41;

  private static final int LAYOUT_HOME_ITEM_LIVES = 42;

  private static final int LAYOUT_HOME_ITEM_MINE_EXCHANGE_SHOP = 43;

  private static final int LAYOUT_HOME_ITEM_SEARCH_RELATION = 44;

  private static final int LAYOUT_HOME_ITEM_SORT = 45;

  private static final int LAYOUT_HOME_ITEM_TYPE_CATEGORY = 46;

  private static final int LAYOUT_ITEM_GOODS_COUPON = 47;

  private static final int LAYOUT_ITEM_VIEWPAGER = 48;

  private static final int LAYOUT_POP_DEAIL_MORE = 49;

  private static final int LAYOUT_POP_SELECT_VOIDE_LIVE = 50;

  /**
   * Codes 51 to 53 belong to the three zone layouts. Their LAYOUT_CODES entries, switch cases and
   * tag entries all come last in their lists, so any new code should start at 54 to stay distinct.
   */
  private static final int LAYOUT_HOME_ACT_MEMBER_ZONE = 51;

  private static final int LAYOUT_HOME_ACT_SPECIAL_ZONE = 52;

  private static final int LAYOUT_HOME_ITEM_SPECIAL_ZONE = 53;

  /**
   * Codes 1 to 26 follow the alphabetical order of their layout names, from dialog_goods_kefu to
   * home_item_category. The order in which the constants are declared has no effect, because only
   * the values are compared.
   */
  private static final int LAYOUT_DIALOG_GOODS_KEFU = 1;

  private static final int LAYOUT_FRAGMENT_GOODS_COUPON = 2;

  private static final int LAYOUT_HOME_ACT_CALLBACK_SELECTION = 3;

  private static final int LAYOUT_HOME_ACT_EVENT_GOODS = 4;

  private static final int LAYOUT_HOME_ACT_GOODS_DETAIL = 5;

  private static final int LAYOUT_HOME_ACT_INVEST_MONEY = 6;

  private static final int LAYOUT_HOME_ACT_MINE_DETAIL_INTEGRAL = 7;

  private static final int LAYOUT_HOME_ACT_MINE_INTEGRAL = 8;

  private static final int LAYOUT_HOME_ACT_SEARCH = 9;

  private static final int LAYOUT_HOME_ACT_SELECT_GOODS = 10;

  private static final int LAYOUT_HOME_DETAIL_SKU_ITEM = 11;

  private static final int LAYOUT_HOME_FM_HOME_EDUCATION = 12;

  private static final int LAYOUT_HOME_FRAG_INTEGRAL_STOREHOUSE = 13;

  private static final int LAYOUT_HOME_FRAGMENT_BANNER_HOME = 14;

  private static final int LAYOUT_HOME_FRAGMENT_CONTENT = 15;

  private static final int LAYOUT_HOME_FRAGMENT_DETAIL_DESCRIPTION = 16;

  private static final int LAYOUT_HOME_FRAGMENT_EVENT_GOODS = 17;

  private static final int LAYOUT_HOME_FRAGMENT_GOOD_DETAIL_SKU = 18;

  private static final int LAYOUT_HOME_FRAGMENT_HOME = 19;

  private static final int LAYOUT_HOME_FRAGMENT_SEARCH_GOODS = 20;

  private static final int LAYOUT_HOME_GOODS_DETAIL_ITEM = 21;

  private static final int LAYOUT_HOME_HOME_ITEM_GOODS_TWO = 22;

  private static final int LAYOUT_HOME_INCLUDE_SEARCH_WORDS = 23;

  private static final int LAYOUT_HOME_INTEGRAL_DETAIL_LIST = 24;

  private static final int LAYOUT_HOME_ITEM_ACTIVITIES = 25;

  private static final int LAYOUT_HOME_ITEM_CATEGORY = 26;

  /**
   * The initial capacity of 53 matches the number of entries put below. Adding a layout past that
   * only makes the array grow and does not break the lookup.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(53);

  static {
    // This block runs once when the class is loaded, before any method can read the table. Each
    // R.layout id is a key exactly once. A second put with the same key would replace the earlier
    // code without any error. For example, R.layout.home_act_search maps to 9, which selects the
    // HomeSearchBindingImpl case.
    LAYOUT_CODES.put(R.layout.dialog_goods_kefu, LAYOUT_DIALOG_GOODS_KEFU);
    LAYOUT_CODES.put(R.layout.fragment_goods_coupon, LAYOUT_FRAGMENT_GOODS_COUPON);
    LAYOUT_CODES.put(R.layout.home_act_callback_selection, LAYOUT_HOME_ACT_CALLBACK_SELECTION);
    LAYOUT_CODES.put(R.layout.home_act_event_goods, LAYOUT_HOME_ACT_EVENT_GOODS);
    LAYOUT_CODES.put(R.layout.home_act_goods_detail, LAYOUT_HOME_ACT_GOODS_DETAIL);
    LAYOUT_CODES.put(R.layout.home_act_invest_money, LAYOUT_HOME_ACT_INVEST_MONEY);
    LAYOUT_CODES.put(R.layout.home_act_mine_detail_integral, LAYOUT_HOME_ACT_MINE_DETAIL_INTEGRAL);
    LAYOUT_CODES.put(R.layout.home_act_mine_integral, LAYOUT_HOME_ACT_MINE_INTEGRAL);
    LAYOUT_CODES.put(R.layout.home_act_search, LAYOUT_HOME_ACT_SEARCH);
    LAYOUT_CODES.put(R.layout.home_act_select_goods, LAYOUT_HOME_ACT_SELECT_GOODS);
    LAYOUT_CODES.put(R.layout.home_detail_sku_item, LAYOUT_HOME_DETAIL_SKU_ITEM);
    LAYOUT_CODES.put(R.layout.home_fm_home_education, LAYOUT_HOME_FM_HOME_EDUCATION);
    LAYOUT_CODES.put(R.layout.home_frag_integral_storehouse, LAYOUT_HOME_FRAG_INTEGRAL_STOREHOUSE);
    LAYOUT_CODES.put(R.layout.home_fragment_banner_home, LAYOUT_HOME_FRAGMENT_BANNER_HOME);
    LAYOUT_CODES.put(R.layout.home_fragment_content, LAYOUT_HOME_FRAGMENT_CONTENT);
    LAYOUT_CODES.put(R.layout.home_fragment_detail_description, LAYOUT_HOME_FRAGMENT_DETAIL_DESCRIPTION);
    LAYOUT_CODES.put(R.layout.home_fragment_event_goods, LAYOUT_HOME_FRAGMENT_EVENT_GOODS);
    LAYOUT_CODES.put(R.layout.home_fragment_good_detail_sku, LAYOUT_HOME_FRAGMENT_GOOD_DETAIL_SKU);
    LAYOUT_CODES.put(R.layout.home_fragment_home, LAYOUT_HOME_FRAGMENT_HOME);
    LAYOUT_CODES.put(R.layout.home_fragment_search_goods, LAYOUT_HOME_FRAGMENT_SEARCH_GOODS);
    LAYOUT_CODES.put(R.layout.home_goods_detail_item, LAYOUT_HOME_GOODS_DETAIL_ITEM);
    LAYOUT_CODES.put(R.layout.home_home_item_goods_two, LAYOUT_HOME_HOME_ITEM_GOODS_TWO);
    LAYOUT_CODES.put(R.layout.home_include_search_words, LAYOUT_HOME_INCLUDE_SEARCH_WORDS);
    LAYOUT_CODES.put(R.layout.home_integral_detail_list, LAYOUT_HOME_INTEGRAL_DETAIL_LIST);
    LAYOUT_CODES.put(R.layout.home_item_activities, LAYOUT_HOME_ITEM_ACTIVITIES);
    LAYOUT_CODES.put(R.layout.home_item_category, LAYOUT_HOME_ITEM_CATEGORY);
    LAYOUT_CODES.put(R.layout.home_item_child_activities, LAYOUT_HOME_ITEM_CHILD_ACTIVITIES);
    LAYOUT_CODES.put(R.layout.home_item_child_grid, LAYOUT_HOME_ITEM_CHILD_GRID);
    LAYOUT_CODES.put(R.layout.home_item_child_three_activities, LAYOUT_HOME_ITEM_CHILD_THREE_ACTIVITIES);
    LAYOUT_CODES.put(R.layout.home_item_cloud_exchange, LAYOUT_HOME_ITEM_CLOUD_EXCHANGE);
    LAYOUT_CODES.put(R.layout.home_item_content, LAYOUT_HOME_ITEM_CONTENT);
    LAYOUT_CODES.put(R.layout.home_item_education, LAYOUT_HOME_ITEM_EDUCATION);
    LAYOUT_CODES.put(R.layout.home_item_education_top, LAYOUT_HOME_ITEM_EDUCATION_TOP);
    LAYOUT_CODES.put(R.layout.home_item_event_goods, LAYOUT_HOME_ITEM_EVENT_GOODS);
    LAYOUT_CODES.put(R.layout.home_item_event_goods_two, LAYOUT_HOME_ITEM_EVENT_GOODS_TWO);
    LAYOUT_CODES.put(R.layout.home_item_goods_intagral_exchange, LAYOUT_HOME_ITEM_GOODS_INTAGRAL_EXCHANGE);
    LAYOUT_CODES.put(R.layout.home_item_goods_one, LAYOUT_HOME_ITEM_GOODS_ONE);
    LAYOUT_CODES.put(R.layout.home_item_goods_two, LAYOUT_HOME_ITEM_GOODS_TWO);
    LAYOUT_CODES.put(R.layout.home_item_grid_gold_coins, LAYOUT_HOME_ITEM_GRID_GOLD_COINS);
    LAYOUT_CODES.put(R.layout.home_item_host_goods, LAYOUT_HOME_ITEM_HOST_GOODS);
    LAYOUT_CODES.put(R.layout.home_item_integral_detail, LAYOUT_HOME_ITEM_INTEGRAL_DETAIL);
    LAYOUT_CODES.put(R.layout.home_item_lives, LAYOUT_HOME_ITEM_LIVES);
    LAYOUT_CODES.put(R.layout.home_item_mine_exchange_shop, LAYOUT_HOME_ITEM_MINE_EXCHANGE_SHOP);
    LAYOUT_CODES.put(R.layout.home_item_search_relation, LAYOUT_HOME_ITEM_SEARCH_RELATION);
    LAYOUT_CODES.put(R.layout.home_item_sort, LAYOUT_HOME_ITEM_SORT);
    LAYOUT_CODES.put(R.layout.home_item_type_category, LAYOUT_HOME_ITEM_TYPE_CATEGORY);
    LAYOUT_CODES.put(R.layout.item_goods_coupon, LAYOUT_ITEM_GOODS_COUPON);
    LAYOUT_CODES.put(R.layout.item_viewpager, LAYOUT_ITEM_VIEWPAGER);
    LAYOUT_CODES.put(R.layout.pop_deail_more, LAYOUT_POP_DEAIL_MORE);
    LAYOUT_CODES.put(R.layout.pop_select_voide_live, LAYOUT_POP_SELECT_VOIDE_LIVE);
    // The three zone layouts are appended after the alphabetical run with codes 51 to 53. Their
    // order inside the sparse array does not matter, because SparseIntArray keeps its keys sorted
    // on its own.
    LAYOUT_CODES.put(R.layout.home_act_member_zone, LAYOUT_HOME_ACT_MEMBER_ZONE);
    LAYOUT_CODES.put(R.layout.home_act_special_zone, LAYOUT_HOME_ACT_SPECIAL_ZONE);
    LAYOUT_CODES.put(R.layout.home_item_special_zone, LAYOUT_HOME_ITEM_SPECIAL_ZONE);
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts can be bound as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<>();
  }

  /**
   * Builds the binding for a single root view. It first turns layoutId into a local code, then,
   * for a mapped layout, requires a tag on the view and compares it with the one tag string that
   * layout accepts. Example: layoutId R.layout.home_act_search gives code 9. A view tagged
   * "layout/home_act_search_0" then yields a new HomeSearchBindingImpl, while the same view tagged
   * "layout/home_act_search_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId missing from LAYOUT_CODES comes back as 0 here rather than throwing. This
    // includes layouts that data binding does not process, so the positive check below is the only
    // way an unknown layout is filtered out.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // Because every code is at least 1, this test is true exactly for the 53 layouts in the table.
    // The view is never inspected for any other layout id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. A view from an unmapped
      // layout with no tag therefore gets null back, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is thrown before the switch, so a missing tag fails in the same way for all 53
        // layouts. That keeps the per-case code free of null handling.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 53 codes has its own case, and each case either returns a new binding or
      // throws, so no case falls through into the next. As a result, the return null at the end is
      // reached only when the code was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOG_GOODS_KEFU: {
          // equals is called on the string literal, so a tag of any type can be passed in without
          // a NullPointerException. A tag that is not a String, or is a String with a different
          // suffix, fails the comparison and leads to the throw below.
          if("layout/dialog_goods_kefu_0".equals(tag)) {
            // Each binding is constructed with the caller's component and the tagged root view.
            // The binding class name does not follow the layout name, so the pairing in each case
            // is the only record of which class serves which layout.
            return new SingleLinearLayoutBinding(component, view);
          }
          // The message names the layout and includes the tag that was received. This makes a
          // mismatch between an inflated view and the requested layoutId visible in the stack
          // trace.
          throw new IllegalArgumentException("The tag for dialog_goods_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GOODS_COUPON: {
          if("layout/fragment_goods_coupon_0".equals(tag)) {
            return new GoodsCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_CALLBACK_SELECTION: {
          if("layout/home_act_callback_selection_0".equals(tag)) {
            return new CallBackSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_callback_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_EVENT_GOODS: {
          if("layout/home_act_event_goods_0".equals(tag)) {
            return new HomeEventGoodsGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_event_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_GOODS_DETAIL: {
          if("layout/home_act_goods_detail_0".equals(tag)) {
            // Some layouts map to classes ending in Impl and others do not. The mapper only calls
            // the two-argument constructor, so either kind works as long as that constructor
            // exists.
            return new GoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_INVEST_MONEY: {
          if("layout/home_act_invest_money_0".equals(tag)) {
            return new InvestMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_invest_money is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_MINE_DETAIL_INTEGRAL: {
          if("layout/home_act_mine_detail_integral_0".equals(tag)) {
            return new HomeMineDetailIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_mine_detail_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_MINE_INTEGRAL: {
          if("layout/home_act_mine_integral_0".equals(tag)) {
            return new HomeMineIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_mine_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_SEARCH: {
          if("layout/home_act_search_0".equals(tag)) {
            return new HomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_SELECT_GOODS: {
          if("layout/home_act_select_goods_0".equals(tag)) {
            return new SelectionOfficerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_DETAIL_SKU_ITEM: {
          if("layout/home_detail_sku_item_0".equals(tag)) {
            return new GoodsPropertyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_detail_sku_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FM_HOME_EDUCATION: {
          if("layout/home_fm_home_education_0".equals(tag)) {
            return new HomeEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fm_home_education is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAG_INTEGRAL_STOREHOUSE: {
          if("layout/home_frag_integral_storehouse_0".equals(tag)) {
            return new CreateWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_integral_storehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_BANNER_HOME: {
          if("layout/home_fragment_banner_home_0".equals(tag)) {
            return new BannerHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_banner_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_CONTENT: {
          if("layout/home_fragment_content_0".equals(tag)) {
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_DETAIL_DESCRIPTION: {
          if("layout/home_fragment_detail_description_0".equals(tag)) {
            // The detail description layout is bound to SearchStatsBinding. Renaming either the
            // layout or the class means editing this case, the constant and both lookup tables
            // together.
            return new SearchStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_detail_description is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_EVENT_GOODS: {
          if("layout/home_fragment_event_goods_0".equals(tag)) {
            return new HomeEventGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_event_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_GOOD_DETAIL_SKU: {
          if("layout/home_fragment_good_detail_sku_0".equals(tag)) {
            return new HomeGoodsDetailSkuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_good_detail_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_HOME: {
          if("layout/home_fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_SEARCH_GOODS: {
          if("layout/home_fragment_search_goods_0".equals(tag)) {
            return new HomeGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_GOODS_DETAIL_ITEM: {
          if("layout/home_goods_detail_item_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_goods_detail_item is invalid. Received: " + tag);
        }
        // home_home_item_goods_two maps to GoodsItemBinding, while the similarly named
        // home_item_goods_two below maps to HomeGoodsItemBinding. They are different layouts with
        // different codes, 22 and 38, so the two cases must not be merged.
        case  LAYOUT_HOME_HOME_ITEM_GOODS_TWO: {
          if("layout/home_home_item_goods_two_0".equals(tag)) {
            return new GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_home_item_goods_two is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_INCLUDE_SEARCH_WORDS: {
          if("layout/home_include_search_words_0".equals(tag)) {
            return new HotSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_search_words is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_INTEGRAL_DETAIL_LIST: {
          if("layout/home_integral_detail_list_0".equals(tag)) {
            return new IntegralListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_integral_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_ACTIVITIES: {
          if("layout/home_item_activities_0".equals(tag)) {
            return new HomeGoodsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CATEGORY: {
          if("layout/home_item_category_0".equals(tag)) {
            return new HomeCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CHILD_ACTIVITIES: {
          if("layout/home_item_child_activities_0".equals(tag)) {
            return new HomeActivitiesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_child_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CHILD_GRID: {
          if("layout/home_item_child_grid_0".equals(tag)) {
            return new RoomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_child_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CHILD_THREE_ACTIVITIES: {
          if("layout/home_item_child_three_activities_0".equals(tag)) {
            return new ThreeActivitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_child_three_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CLOUD_EXCHANGE: {
          if("layout/home_item_cloud_exchange_0".equals(tag)) {
            return new CloudExchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_cloud_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_CONTENT: {
          if("layout/home_item_content_0".equals(tag)) {
            return new CategoryGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_EDUCATION: {
          if("layout/home_item_education_0".equals(tag)) {
            return new LiveUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_education is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_EDUCATION_TOP: {
          if("layout/home_item_education_top_0".equals(tag)) {
            return new RoundImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_education_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_EVENT_GOODS: {
          if("layout/home_item_event_goods_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_event_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_EVENT_GOODS_TWO: {
          if("layout/home_item_event_goods_two_0".equals(tag)) {
            return new GoodsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_event_goods_two is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_GOODS_INTAGRAL_EXCHANGE: {
          if("layout/home_item_goods_intagral_exchange_0".equals(tag)) {
            return new GoodsIntegralExchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_intagral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_GOODS_ONE: {
          if("layout/home_item_goods_one_0".equals(tag)) {
            // GoodsItemBindingImpl, used for home_item_goods_one, is a different class from
            // GoodsItemBinding in the code 22 case. Both names appear in the imports.
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_one is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_GOODS_TWO: {
          if("layout/home_item_goods_two_0".equals(tag)) {
            return new HomeGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_two is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_GRID_GOLD_COINS: {
          if("layout/home_item_grid_gold_coins_0".equals(tag)) {
            return new ExchangeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_grid_gold_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_HOST_GOODS: {
          if("layout/home_item_host_goods_0".equals(tag)) {
            return new HomeItemHostGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_host_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_INTEGRAL_DETAIL: {
          if("layout/home_item_integral_detail_0".equals(tag)) {
            return new IntegralRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_LIVES: {
          if("layout/home_item_lives_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_lives is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_MINE_EXCHANGE_SHOP: {
          if("layout/home_item_mine_exchange_shop_0".equals(tag)) {
            return new GoodsTwoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_mine_exchange_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_SEARCH_RELATION: {
          if("layout/home_item_search_relation_0".equals(tag)) {
            return new SearchResultRemindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_SORT: {
          if("layout/home_item_sort_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_TYPE_CATEGORY: {
          if("layout/home_item_type_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_type_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GOODS_COUPON: {
          if("layout/item_goods_coupon_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VIEWPAGER: {
          if("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_DEAIL_MORE: {
          if("layout/pop_deail_more_0".equals(tag)) {
            return new LiveServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_deail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_SELECT_VOIDE_LIVE: {
          if("layout/pop_select_voide_live_0".equals(tag)) {
            return new LiveEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_voide_live is invalid. Received: " + tag);
        }
        // The last three cases match codes 51 to 53. They must stay in step with the three entries
        // added at the end of LAYOUT_CODES and of InnerLayoutIdLookup.
        case  LAYOUT_HOME_ACT_MEMBER_ZONE: {
          if("layout/home_act_member_zone_0".equals(tag)) {
            return new MemberZoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_member_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACT_SPECIAL_ZONE: {
          if("layout/home_act_special_zone_0".equals(tag)) {
            return new SpecialZoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_special_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_SPECIAL_ZONE: {
          if("layout/home_item_special_zone_0".equals(tag)) {
            return new SpecialZoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_special_zone is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for a layout id that LAYOUT_CODES does not hold. A null result means
    // this mapper does not handle the layout, not that the view was invalid.
    return null;
  }

  /**
   * Reverses the tag strings checked in getDataBinder: a tag such as "layout/home_act_search_0"
   * returns R.layout.home_act_search. A null tag, or any string not in the table, returns 0, so
   * callers can test for 0 instead of catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 before the holder class is touched, so a null tag never
    // triggers loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its table is built on the
    // first getLayoutId call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null straight into an int would
    // throw NullPointerException, which is why the ternary checks it and maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the three-entry table. 0 gives "_all", 1 gives
   * "hotSearchModel" and 2 gives "viewModel". Any other id, including negative ones, gives null
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Handles layouts whose bindings span several root views. A null or empty array returns null,
   * and an unmapped layout returns null. A mapped layout whose first view has no tag throws
   * RuntimeException. A mapped layout whose first view is tagged also returns null, so no path
   * here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view is tagged; no multi-view bindings exist here
    if (views == null || views.length == 0) {
      return null;
    }
    // The same LAYOUT_CODES lookup as the single-view method, so the 0-means-absent rule applies
    // here too.
    final int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // Only the first element is read, and the other views in the array are not examined.
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * A holder class: the JVM initializes it the first time sKeys is accessed, so the tag table is
   * built lazily and at most once. The capacity of 53 is only an initial size hint, since the map
   * grows as needed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is exactly the string that the matching getDataBinder case compares with the view
      // tag, and each value is the same R.layout id used as a LAYOUT_CODES key. A tag present here
      // but missing from the switch would make getLayoutId succeed while getDataBinder could not
      // build the binding.
      sKeys.put("layout/dialog_goods_kefu_0", R.layout.dialog_goods_kefu);
      sKeys.put("layout/fragment_goods_coupon_0", R.layout.fragment_goods_coupon);
      sKeys.put("layout/home_act_callback_selection_0", R.layout.home_act_callback_selection);
      sKeys.put("layout/home_act_event_goods_0", R.layout.home_act_event_goods);
      sKeys.put("layout/home_act_goods_detail_0", R.layout.home_act_goods_detail);
      sKeys.put("layout/home_act_invest_money_0", R.layout.home_act_invest_money);
      sKeys.put("layout/home_act_mine_detail_integral_0", R.layout.home_act_mine_detail_integral);
      sKeys.put("layout/home_act_mine_integral_0", R.layout.home_act_mine_integral);
      sKeys.put("layout/home_act_search_0", R.layout.home_act_search);
      sKeys.put("layout/home_act_select_goods_0", R.layout.home_act_select_goods);
      sKeys.put("layout/home_detail_sku_item_0", R.layout.home_detail_sku_item);
      sKeys.put("layout/home_fm_home_education_0", R.layout.home_fm_home_education);
      sKeys.put("layout/home_frag_integral_storehouse_0", R.layout.home_frag_integral_storehouse);
      sKeys.put("layout/home_fragment_banner_home_0", R.layout.home_fragment_banner_home);
      sKeys.put("layout/home_fragment_content_0", R.layout.home_fragment_content);
      sKeys.put("layout/home_fragment_detail_description_0", R.layout.home_fragment_detail_description);
      sKeys.put("layout/home_fragment_event_goods_0", R.layout.home_fragment_event_goods);
      sKeys.put("layout/home_fragment_good_detail_sku_0", R.layout.home_fragment_good_detail_sku);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_search_goods_0", R.layout.home_fragment_search_goods);
      sKeys.put("layout/home_goods_detail_item_0", R.layout.home_goods_detail_item);
      sKeys.put("layout/home_home_item_goods_two_0", R.layout.home_home_item_goods_two);
      sKeys.put("layout/home_include_search_words_0", R.layout.home_include_search_words);
      sKeys.put("layout/home_integral_detail_list_0", R.layout.home_integral_detail_list);
      sKeys.put("layout/home_item_activities_0", R.layout.home_item_activities);
      sKeys.put("layout/home_item_category_0", R.layout.home_item_category);
      sKeys.put("layout/home_item_child_activities_0", R.layout.home_item_child_activities);
      sKeys.put("layout/home_item_child_grid_0", R.layout.home_item_child_grid);
      sKeys.put("layout/home_item_child_three_activities_0", R.layout.home_item_child_three_activities);
      sKeys.put("layout/home_item_cloud_exchange_0", R.layout.home_item_cloud_exchange);
      sKeys.put("layout/home_item_content_0", R.layout.home_item_content);
      sKeys.put("layout/home_item_education_0", R.layout.home_item_education);
      sKeys.put("layout/home_item_education_top_0", R.layout.home_item_education_top);
      sKeys.put("layout/home_item_event_goods_0", R.layout.home_item_event_goods);
      sKeys.put("layout/home_item_event_goods_two_0", R.layout.home_item_event_goods_two);
      // The key keeps the layout's own spelling, "intagral", because it has to equal the resource
      // name and the string checked in the code 36 case. Correcting the spelling here alone would
      // break that match.
      sKeys.put("layout/home_item_goods_intagral_exchange_0", R.layout.home_item_goods_intagral_exchange);
      sKeys.put("layout/home_item_goods_one_0", R.layout.home_item_goods_one);
      sKeys.put("layout/home_item_goods_two_0", R.layout.home_item_goods_two);
      sKeys.put("layout/home_item_grid_gold_coins_0", R.layout.home_item_grid_gold_coins);
      sKeys.put("layout/home_item_host_goods_0", R.layout.home_item_host_goods);
      sKeys.put("layout/home_item_integral_detail_0", R.layout.home_item_integral_detail);
      sKeys.put("layout/home_item_lives_0", R.layout.home_item_lives);
      sKeys.put("layout/home_item_mine_exchange_shop_0", R.layout.home_item_mine_exchange_shop);
      sKeys.put("layout/home_item_search_relation_0", R.layout.home_item_search_relation);
      sKeys.put("layout/home_item_sort_0", R.layout.home_item_sort);
      sKeys.put("layout/home_item_type_category_0", R.layout.home_item_type_category);
      sKeys.put("layout/item_goods_coupon_0", R.layout.item_goods_coupon);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      sKeys.put("layout/pop_deail_more_0", R.layout.pop_deail_more);
      sKeys.put("layout/pop_select_voide_live_0", R.layout.pop_select_voide_live);
      // The zone tags come last, in the same order as codes 51 to 53. HashMap ignores insertion
      // order, so the order is only for matching the other lists.
      sKeys.put("layout/home_act_member_zone_0", R.layout.home_act_member_zone);
      sKeys.put("layout/home_act_special_zone_0", R.layout.home_act_special_zone);
      sKeys.put("layout/home_item_special_zone_0", R.layout.home_item_special_zone);
    }
  }

  /**
   * A second holder class, initialized on the first convertBrIdToString call. Its capacity of 3
   * equals the number of entries, so the array does not need to grow.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids run 0, 1 and 2 with no gaps. Id 0 is named "_all", and the other two ids each give
      // a binding variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "hotSearchModel");
      sKeys.put(2, "viewModel");
    }
  }
}
