/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this module's 40
 * layouts. A lookup has two steps: LAYOUT_CODES turns a resource id into a local code from 1 to
 * 40, then a switch on that code checks the root view's tag string and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through the
 * InnerLayoutIdLookup map, and convertBrIdToString names the binding variable ids. Every table is
 * filled in a static initializer and only read by the methods, so the four lists of layouts must
 * be kept in step.
 */
package com.alvino.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActRedPacketInfoBindingImpl;
import unnamed.ActUserLevelBindingImpl;
import unnamed.ActivityUserDetailBinding;
import unnamed.AddressItemBindingImpl;
import unnamed.AreaTextBinding;
import unnamed.ApplyInvoiceBinding;
import unnamed.CollectionGoodsItemBinding;
import unnamed.DayInviteListBinding;
import unnamed.DividerListBinding;
import unnamed.IncomeDetailsBinding;
import unnamed.InvoiceDetailsBindingImpl;
import unnamed.ItemPacketInfoBinding;
import unnamed.ItemUserLevelBindingImpl;
import unnamed.MeFragmentBindingImpl;
import unnamed.MeNewBinding;
import unnamed.MinePosterBindingImpl;
import unnamed.ModifySynopsisBinding;
import unnamed.ProfitItemBinding;
import unnamed.QrScanDialogBinding;
import unnamed.RedPackageTaskItemBinding;
import unnamed.RedPacketItemBindingImpl;
import unnamed.SalesCenterBinding;
import unnamed.SettingBinding;
import unnamed.SimpleConstraintBinding;
import unnamed.TradeRecordItemBinding;
import unnamed.UserActMineCumulativeProfitBindingImpl;
import unnamed.UserAddressBindingImpl;
import unnamed.UserActAddressSelectedBindingImpl;
import unnamed.UserAddressUpdateBindingImpl;
import unnamed.UserAmountBinding;
import unnamed.UserCollectionBinding;
import unnamed.UserFragmentCumulativteListBinding;
import unnamed.UserInfoBinding;
import unnamed.UserItemMeAllBindingImpl;
import unnamed.UserItemMeMenuBinding;
import unnamed.UserItemSuccessInviteBinding;
import unnamed.UserLevelBinding;
import unnamed.UserMineSuccessInviteBinding;
import unnamed.UserSafeBinding;
import unnamed.UserUpdatePsdBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module". Each code must be unique and have its own case in
   * getDataBinder. A new layout needs a constant here, a LAYOUT_CODES entry, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACT_RED_PACKAGE = 1;

  private static final int LAYOUT_ACT_RED_PACKET_INFO = 2;

  private static final int LAYOUT_ACT_SCAN_QR = 3;

  private static final int LAYOUT_ACT_USER_LEVEL = 4;

  private static final int LAYOUT_ACTIVITY_USER_DETAIL = 5;

  private static final int LAYOUT_ITEM_ADDRESS_AREA = 6;

  private static final int LAYOUT_ITEM_ADDRESS_VIEWPAGER = 7;

  private static final int LAYOUT_ITEM_PACKET_INFO = 8;

  private static final int LAYOUT_ITEM_PG = 9;

  private static final int LAYOUT_ITEM_PG_TASK = 10;

  private static final int LAYOUT_ITEM_USER_LEVEL = 11;

  private static final int LAYOUT_USER_ACT_ADDRESS = 12;

  private static final int LAYOUT_USER_ACT_ADDRESS_SELECTED = 13;

  private static final int LAYOUT_USER_ACT_ADDRESS_UPDATE = 14;

  private static final int LAYOUT_USER_ACT_APPLY_INVOICE = 15;

  private static final int LAYOUT_USER_ACT_INCOME_DETAILS = 16;

  private static final int LAYOUT_USER_ACT_INVOICE_DETAILS = 17;

  private static final int LAYOUT_USER_ACT_MINE_CUMULATIVE_PROFIT = 18;

  private static final int LAYOUT_USER_ACT_MINE_DAY_INVITE = 19;

  private static final int LAYOUT_USER_ACT_MINE_SUCCESS_INVITE = 20;

  private static final int LAYOUT_USER_ACT_SALES_CENTER = 21;

  private static final int LAYOUT_USER_ACT_USER_ERROR = 22;

  private static final int LAYOUT_USER_FRAGMENT_COLLECTION = 23;

  private static final int LAYOUT_USER_FRAGMENT_CUMULATIVTE_LIST = 24;

  private static final int LAYOUT_USER_FRAGMENT_ME = 25;

  private static final int LAYOUT_USER_FRAGMENT_ME_NEW = 26;

  private static final int LAYOUT_USER_FRAGMENT_MINE_SYNOPSIS = 27;

  private static final int LAYOUT_USER_FRAGMENT_SETTING = 28;

  private static final int LAYOUT_USER_FRAGMENT_SETTING_PASSWORD = 29;

  private static final int LAYOUT_USER_FRAGMENT_SETTING_SAFE = 30;

  private static final int LAYOUT_USER_ITEM_ADDRESS = 31;

  private static final int LAYOUT_USER_ITEM_ADDRESS_FOOTER = 32;

  private static final int LAYOUT_USER_ITEM_COLLECTION = 33;

  private static final int LAYOUT_USER_ITEM_CUMLATIVE_DETAIL = 34;

  private static final int LAYOUT_USER_ITEM_DAY_INVITE = 35;

  private static final int LAYOUT_USER_ITEM_INCOME_DETAILS = 36;

  private static final int LAYOUT_USER_ITEM_ME_ALL = 37;

  private static final int LAYOUT_USER_ITEM_ME_MENU = 38;

  private static final int LAYOUT_USER_ITEM_SUCCESS_INVITE = 39;

  /**
   * The poster layout takes the highest code, 40, and comes last in each table. Codes need not
   * follow the order of resource ids, because every lookup goes by key.
   */
  private static final int LAYOUT_USER_ACT_MINE_POSTER = 40;

  /**
   * The capacity of 39 is the number of layouts the table started with. It is only an initial size, so the
   * array still grows if more entries are put.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(39);

  static {
    // Keys are R.layout resource ids and values are the local codes above. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts does not affect
    // lookups. Putting the same resource id twice keeps only the later code.
    LAYOUT_CODES.put(R.layout.act_red_package, LAYOUT_ACT_RED_PACKAGE);
    LAYOUT_CODES.put(R.layout.act_red_packet_info, LAYOUT_ACT_RED_PACKET_INFO);
    LAYOUT_CODES.put(R.layout.act_scan_qr, LAYOUT_ACT_SCAN_QR);
    LAYOUT_CODES.put(R.layout.act_user_level, LAYOUT_ACT_USER_LEVEL);
    LAYOUT_CODES.put(R.layout.activity_user_detail, LAYOUT_ACTIVITY_USER_DETAIL);
    LAYOUT_CODES.put(R.layout.item_address_area, LAYOUT_ITEM_ADDRESS_AREA);
    LAYOUT_CODES.put(R.layout.item_address_viewpager, LAYOUT_ITEM_ADDRESS_VIEWPAGER);
    LAYOUT_CODES.put(R.layout.item_packet_info, LAYOUT_ITEM_PACKET_INFO);
    LAYOUT_CODES.put(R.layout.item_pg, LAYOUT_ITEM_PG);
    LAYOUT_CODES.put(R.layout.item_pg_task, LAYOUT_ITEM_PG_TASK);
    LAYOUT_CODES.put(R.layout.item_user_level, LAYOUT_ITEM_USER_LEVEL);
    LAYOUT_CODES.put(R.layout.user_act_address, LAYOUT_USER_ACT_ADDRESS);
    LAYOUT_CODES.put(R.layout.user_act_address_selected, LAYOUT_USER_ACT_ADDRESS_SELECTED);
    LAYOUT_CODES.put(R.layout.user_act_address_update, LAYOUT_USER_ACT_ADDRESS_UPDATE);
    LAYOUT_CODES.put(R.layout.user_act_apply_invoice, LAYOUT_USER_ACT_APPLY_INVOICE);
    LAYOUT_CODES.put(R.layout.user_act_income_details, LAYOUT_USER_ACT_INCOME_DETAILS);
    LAYOUT_CODES.put(R.layout.user_act_invoice_details, LAYOUT_USER_ACT_INVOICE_DETAILS);
    LAYOUT_CODES.put(R.layout.user_act_mine_cumulative_profit, LAYOUT_USER_ACT_MINE_CUMULATIVE_PROFIT);
    LAYOUT_CODES.put(R.layout.user_act_mine_day_invite, LAYOUT_USER_ACT_MINE_DAY_INVITE);
    LAYOUT_CODES.put(R.layout.user_act_mine_success_invite, LAYOUT_USER_ACT_MINE_SUCCESS_INVITE);
    LAYOUT_CODES.put(R.layout.user_act_sales_center, LAYOUT_USER_ACT_SALES_CENTER);
    LAYOUT_CODES.put(R.layout.user_act_user_error, LAYOUT_USER_ACT_USER_ERROR);
    LAYOUT_CODES.put(R.layout.user_fragment_collection, LAYOUT_USER_FRAGMENT_COLLECTION);
    LAYOUT_CODES.put(R.layout.user_fragment_cumulativte_list, LAYOUT_USER_FRAGMENT_CUMULATIVTE_LIST);
    LAYOUT_CODES.put(R.layout.user_fragment_me, LAYOUT_USER_FRAGMENT_ME);
    LAYOUT_CODES.put(R.layout.user_fragment_me_new, LAYOUT_USER_FRAGMENT_ME_NEW);
    LAYOUT_CODES.put(R.layout.user_fragment_mine_synopsis, LAYOUT_USER_FRAGMENT_MINE_SYNOPSIS);
    LAYOUT_CODES.put(R.layout.user_fragment_setting, LAYOUT_USER_FRAGMENT_SETTING);
    LAYOUT_CODES.put(R.layout.user_fragment_setting_password, LAYOUT_USER_FRAGMENT_SETTING_PASSWORD);
    LAYOUT_CODES.put(R.layout.user_fragment_setting_safe, LAYOUT_USER_FRAGMENT_SETTING_SAFE);
    LAYOUT_CODES.put(R.layout.user_item_address, LAYOUT_USER_ITEM_ADDRESS);
    LAYOUT_CODES.put(R.layout.user_item_address_footer, LAYOUT_USER_ITEM_ADDRESS_FOOTER);
    LAYOUT_CODES.put(R.layout.user_item_collection, LAYOUT_USER_ITEM_COLLECTION);
    LAYOUT_CODES.put(R.layout.user_item_cumlative_detail, LAYOUT_USER_ITEM_CUMLATIVE_DETAIL);
    LAYOUT_CODES.put(R.layout.user_item_day_invite, LAYOUT_USER_ITEM_DAY_INVITE);
    LAYOUT_CODES.put(R.layout.user_item_income_details, LAYOUT_USER_ITEM_INCOME_DETAILS);
    LAYOUT_CODES.put(R.layout.user_item_me_all, LAYOUT_USER_ITEM_ME_ALL);
    LAYOUT_CODES.put(R.layout.user_item_me_menu, LAYOUT_USER_ITEM_ME_MENU);
    LAYOUT_CODES.put(R.layout.user_item_success_invite, LAYOUT_USER_ITEM_SUCCESS_INVITE);
    LAYOUT_CODES.put(R.layout.user_act_mine_poster, LAYOUT_USER_ACT_MINE_POSTER);
  }

  /**
   * Returns a new empty list on each call, so this mapper offers no further mappers to consult.
   * Callers can add to the list without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<DataBinderMapper>();
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.item_pg maps to code 9. A
   * tag of "layout/item_pg_0" then returns a new UserAmountBinding, and any other tag throws
   * IllegalArgumentException. A resource id absent from LAYOUT_CODES gives code 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // A positive code is the only sign that the layout belongs to this module. Every stored code
    // lies from 1 to 40 and each has a case below, so a known layout either yields a binding or
    // throws. Only unknown ids reach the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and compared as a plain Object. It must equal
      // the exact "layout/<name>_0" string checked in the matching case.
      final Object tag = view.getTag();
      // A missing tag on a known layout is rejected before the switch with a plain
      // RuntimeException. This is separate from the IllegalArgumentException thrown when a tag is
      // present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switching on the local code rather than the resource id keeps every case label a
      // compile-time constant defined in this class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_RED_PACKAGE: {
          // The constant string is the receiver of equals, so a tag of another type is simply
          // unequal rather than failing. It then reaches the throw below, whose message includes
          // the tag's toString.
          if ("layout/act_red_package_0".equals(tag)) {
            return new RedPacketItemBindingImpl(component, view);
          }
          // The message names the requested layout and the tag actually received, so a mismatch
          // between the inflated view and the layout id can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for act_red_package is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: one exact tag string is accepted, one binding class
        // is constructed with the component and the view, and any other tag throws an exception
        // naming the layout.
        case  LAYOUT_ACT_RED_PACKET_INFO: {
          if ("layout/act_red_packet_info_0".equals(tag)) {
            return new ActRedPacketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_red_packet_info is invalid. Received: " + tag);
        }
        // Example: R.layout.act_scan_qr gives code 3 and lands here. The tag
        // "layout/act_scan_qr_0" yields a QrScanDialogBinding, while "layout/act_scan_qr_1"
        // throws.
        case  LAYOUT_ACT_SCAN_QR: {
          if ("layout/act_scan_qr_0".equals(tag)) {
            return new QrScanDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACT_USER_LEVEL: {
          if ("layout/act_user_level_0".equals(tag)) {
            return new ActUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_DETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ADDRESS_AREA: {
          if ("layout/item_address_area_0".equals(tag)) {
            return new AreaTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ADDRESS_VIEWPAGER: {
          if ("layout/item_address_viewpager_0".equals(tag)) {
            return new DividerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PACKET_INFO: {
          if ("layout/item_packet_info_0".equals(tag)) {
            return new ItemPacketInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PG: {
          if ("layout/item_pg_0".equals(tag)) {
            return new UserAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PG_TASK: {
          if ("layout/item_pg_task_0".equals(tag)) {
            return new RedPackageTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pg_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_USER_LEVEL: {
          if ("layout/item_user_level_0".equals(tag)) {
            return new ItemUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_ADDRESS: {
          if ("layout/user_act_address_0".equals(tag)) {
            return new UserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_address is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_ADDRESS_SELECTED: {
          if ("layout/user_act_address_selected_0".equals(tag)) {
            return new UserActAddressSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_address_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_ADDRESS_UPDATE: {
          if ("layout/user_act_address_update_0".equals(tag)) {
            return new UserAddressUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_address_update is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_APPLY_INVOICE: {
          if ("layout/user_act_apply_invoice_0".equals(tag)) {
            return new ApplyInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_apply_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_INCOME_DETAILS: {
          if ("layout/user_act_income_details_0".equals(tag)) {
            return new IncomeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_income_details is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_INVOICE_DETAILS: {
          if ("layout/user_act_invoice_details_0".equals(tag)) {
            return new InvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_invoice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_MINE_CUMULATIVE_PROFIT: {
          if ("layout/user_act_mine_cumulative_profit_0".equals(tag)) {
            return new UserActMineCumulativeProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_mine_cumulative_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_MINE_DAY_INVITE: {
          if ("layout/user_act_mine_day_invite_0".equals(tag)) {
            return new DayInviteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_mine_day_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_MINE_SUCCESS_INVITE: {
          if ("layout/user_act_mine_success_invite_0".equals(tag)) {
            return new UserMineSuccessInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_mine_success_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_SALES_CENTER: {
          if ("layout/user_act_sales_center_0".equals(tag)) {
            return new SalesCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_sales_center is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACT_USER_ERROR: {
          if ("layout/user_act_user_error_0".equals(tag)) {
            return new UserLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_user_error is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_COLLECTION: {
          if ("layout/user_fragment_collection_0".equals(tag)) {
            return new UserCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_CUMULATIVTE_LIST: {
          if ("layout/user_fragment_cumulativte_list_0".equals(tag)) {
            return new UserFragmentCumulativteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_cumulativte_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_ME: {
          if ("layout/user_fragment_me_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_ME_NEW: {
          if ("layout/user_fragment_me_new_0".equals(tag)) {
            return new MeNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_me_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_MINE_SYNOPSIS: {
          if ("layout/user_fragment_mine_synopsis_0".equals(tag)) {
            return new ModifySynopsisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_mine_synopsis is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_SETTING: {
          if ("layout/user_fragment_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_SETTING_PASSWORD: {
          if ("layout/user_fragment_setting_password_0".equals(tag)) {
            return new UserUpdatePsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FRAGMENT_SETTING_SAFE: {
          if ("layout/user_fragment_setting_safe_0".equals(tag)) {
            return new UserSafeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setting_safe is invalid. Received: " + tag);
        }
        // A view whose tag belongs to another layout fails this check and throws. For example, a
        // view tagged "layout/user_item_collection_0" passed with R.layout.user_item_address ends
        // here.
        case  LAYOUT_USER_ITEM_ADDRESS: {
          if ("layout/user_item_address_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_ADDRESS_FOOTER: {
          if ("layout/user_item_address_footer_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_address_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_COLLECTION: {
          if ("layout/user_item_collection_0".equals(tag)) {
            return new CollectionGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_CUMLATIVE_DETAIL: {
          if ("layout/user_item_cumlative_detail_0".equals(tag)) {
            return new TradeRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_cumlative_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_DAY_INVITE: {
          if ("layout/user_item_day_invite_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_day_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_INCOME_DETAILS: {
          if ("layout/user_item_income_details_0".equals(tag)) {
            return new ProfitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_income_details is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_ME_ALL: {
          if ("layout/user_item_me_all_0".equals(tag)) {
            return new UserItemMeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_me_all is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_ME_MENU: {
          if ("layout/user_item_me_menu_0".equals(tag)) {
            return new UserItemMeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_me_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_SUCCESS_INVITE: {
          if ("layout/user_item_success_invite_0".equals(tag)) {
            return new UserItemSuccessInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_success_invite is invalid. Received: " + tag);
        }
        // The tag string accepted here must match the key registered for the poster layout in
        // InnerLayoutIdLookup, so that getLayoutId and this method agree on the same layout.
        case  LAYOUT_USER_ACT_MINE_POSTER: {
          if ("layout/user_act_mine_poster_0".equals(tag)) {
            return new MinePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_mine_poster is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local code. Null here means the id is not one of this
    // module's layouts.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once. For
   * a known layout, the first view's tag must be non-null or a RuntimeException is thrown. Apart
   * from that exception, the method returns null for every layout, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example, "layout/item_pg_0"
   * returns R.layout.item_pg. A null tag, an unknown tag, or a tag with a different suffix such as
   * "_1" returns 0, the same value LAYOUT_CODES gives for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. The 40 strings
    // are therefore built once, only when a tag lookup is first needed, and Java class
    // initialization runs that setup one time even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0 and 2, since only those two are registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so the id-to-name table is built on the first call to convertBrIdToString rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two puts below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 2 is "viewModel" (BR.viewModel). These are the only binding ids
      // this module knows.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its keys are the tag strings the
   * switch in getDataBinder accepts, each paired with the resource id that LAYOUT_CODES maps to
   * the matching code.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 39 up to a 64-slot table with a resize threshold of 48 at the
     * default 0.75 load factor. The 40 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys are exact tag strings, so a lookup is case-sensitive and must match the "layout/"
      // prefix and the "_0" suffix. Putting a key twice keeps the later resource id.
      sKeys.put("layout/act_red_package_0", com.alvino.user.R.layout.act_red_package);
      sKeys.put("layout/act_red_packet_info_0", com.alvino.user.R.layout.act_red_packet_info);
      sKeys.put("layout/act_scan_qr_0", com.alvino.user.R.layout.act_scan_qr);
      sKeys.put("layout/act_user_level_0", com.alvino.user.R.layout.act_user_level);
      sKeys.put("layout/activity_user_detail_0", com.alvino.user.R.layout.activity_user_detail);
      sKeys.put("layout/item_address_area_0", com.alvino.user.R.layout.item_address_area);
      sKeys.put("layout/item_address_viewpager_0", com.alvino.user.R.layout.item_address_viewpager);
      sKeys.put("layout/item_packet_info_0", com.alvino.user.R.layout.item_packet_info);
      sKeys.put("layout/item_pg_0", com.alvino.user.R.layout.item_pg);
      sKeys.put("layout/item_pg_task_0", com.alvino.user.R.layout.item_pg_task);
      sKeys.put("layout/item_user_level_0", com.alvino.user.R.layout.item_user_level);
      sKeys.put("layout/user_act_address_0", com.alvino.user.R.layout.user_act_address);
      sKeys.put("layout/user_act_address_selected_0", com.alvino.user.R.layout.user_act_address_selected);
      sKeys.put("layout/user_act_address_update_0", com.alvino.user.R.layout.user_act_address_update);
      sKeys.put("layout/user_act_apply_invoice_0", com.alvino.user.R.layout.user_act_apply_invoice);
      sKeys.put("layout/user_act_income_details_0", com.alvino.user.R.layout.user_act_income_details);
      sKeys.put("layout/user_act_invoice_details_0", com.alvino.user.R.layout.user_act_invoice_details);
      sKeys.put("layout/user_act_mine_cumulative_profit_0", com.alvino.user.R.layout.user_act_mine_cumulative_profit);
      sKeys.put("layout/user_act_mine_day_invite_0", com.alvino.user.R.layout.user_act_mine_day_invite);
      sKeys.put("layout/user_act_mine_success_invite_0", com.alvino.user.R.layout.user_act_mine_success_invite);
      sKeys.put("layout/user_act_sales_center_0", com.alvino.user.R.layout.user_act_sales_center);
      sKeys.put("layout/user_act_user_error_0", com.alvino.user.R.layout.user_act_user_error);
      sKeys.put("layout/user_fragment_collection_0", com.alvino.user.R.layout.user_fragment_collection);
      sKeys.put("layout/user_fragment_cumulativte_list_0", com.alvino.user.R.layout.user_fragment_cumulativte_list);
      sKeys.put("layout/user_fragment_me_0", com.alvino.user.R.layout.user_fragment_me);
      sKeys.put("layout/user_fragment_me_new_0", com.alvino.user.R.layout.user_fragment_me_new);
      sKeys.put("layout/user_fragment_mine_synopsis_0", com.alvino.user.R.layout.user_fragment_mine_synopsis);
      sKeys.put("layout/user_fragment_setting_0", com.alvino.user.R.layout.user_fragment_setting);
      sKeys.put("layout/user_fragment_setting_password_0", com.alvino.user.R.layout.user_fragment_setting_password);
      sKeys.put("layout/user_fragment_setting_safe_0", com.alvino.user.R.layout.user_fragment_setting_safe);
      sKeys.put("layout/user_item_address_0", com.alvino.user.R.layout.user_item_address);
      sKeys.put("layout/user_item_address_footer_0", com.alvino.user.R.layout.user_item_address_footer);
      sKeys.put("layout/user_item_collection_0", com.alvino.user.R.layout.user_item_collection);
      sKeys.put("layout/user_item_cumlative_detail_0", com.alvino.user.R.layout.user_item_cumlative_detail);
      sKeys.put("layout/user_item_day_invite_0", com.alvino.user.R.layout.user_item_day_invite);
      sKeys.put("layout/user_item_income_details_0", com.alvino.user.R.layout.user_item_income_details);
      sKeys.put("layout/user_item_me_all_0", com.alvino.user.R.layout.user_item_me_all);
      sKeys.put("layout/user_item_me_menu_0", com.alvino.user.R.layout.user_item_me_menu);
      sKeys.put("layout/user_item_success_invite_0", com.alvino.user.R.layout.user_item_success_invite);
      // If a layout were added here without a matching LAYOUT_CODES entry and switch case,
      // getLayoutId would return its id while getDataBinder returned null for that id.
      sKeys.put("layout/user_act_mine_poster_0", com.alvino.user.R.layout.user_act_mine_poster);
    }
  }
}
