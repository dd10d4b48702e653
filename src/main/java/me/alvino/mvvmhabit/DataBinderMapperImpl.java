/*
 * Maps this module's 18 layouts to their generated binding classes and back. getDataBinder turns a
 * layout id into a local code through layoutCodes, checks that the root view's tag names the same
 * layout, and builds the binding for that code. getLayoutId works the other way, from a tag to a
 * layout id, through InnerLayoutIdLookup. convertBrIdToString names the two variable ids kept in
 * InnerBrLookup, and collectDependencies supplies two further mappers. layoutCodes, the switch and
 * InnerLayoutIdLookup must list the same layouts with matching tag strings, or a layout resolves
 * in one direction only.
 */
package me.alvino.mvvmhabit;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WebCommonBindingImpl;
import unnamed.DialogSelectLiveVideoBinding;
import unnamed.DialogAct11BindingImpl;
import unnamed.TopUpSuccessBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.PosterShareBinding;
import unnamed.AnchorInfoItemBinding;
import unnamed.YouthModeDialogBinding;
import unnamed.SkuDialogBindingImpl;
import unnamed.ShareVideoDialogBindingImpl;
import unnamed.CreateWarehouseDialogBinding;
import unnamed.DialogItemKeFuBinding;
import unnamed.DialogItemKeFuLineBindingImpl;
import unnamed.DialogKeFuBindingImpl;
import unnamed.DialogLiveConfirmBindingImpl;
import unnamed.GoodsSkuDialogBinding;
import unnamed.TitleContentCommitBinding;
import unnamed.DialogPhotoPicturesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are used only by the switch in getDataBinder. Each must be unique and above zero,
   * because a zero from layoutCodes means the layout is not handled here.
   */
  private static final int LAYOUT_ACT_COMMON_WEB = 1;

  private static final int LAYOUT_DIALOG_ACT_11 = 2;

  private static final int LAYOUT_DIALOG_CONFIRM = 3;

  private static final int LAYOUT_DIALOG_FOCUS_OR_FANS = 4;

  private static final int LAYOUT_DIALOG_GOODS_SKU = 5;

  private static final int LAYOUT_DIALOG_INTEGRAL_STOREHOUSE = 6;

  private static final int LAYOUT_DIALOG_ITEM_KE_FU = 7;

  private static final int LAYOUT_DIALOG_ITEM_KE_FU_LINE = 8;

  private static final int LAYOUT_DIALOG_KE_FU = 9;

  private static final int LAYOUT_DIALOG_LIVE_CONFIRM = 10;

  private static final int LAYOUT_DIALOG_LIVE_GOODS_SKU = 11;

  private static final int LAYOUT_DIALOG_LIVE_PROMPT = 12;

  private static final int LAYOUT_DIALOG_PHOTO_PICTURES = 13;

  private static final int LAYOUT_DIALOG_SELECT_LIVE_VIDEO = 14;

  private static final int LAYOUT_DIALOG_TOP_UP_SUCCESS = 15;

  private static final int LAYOUT_SHARE_DIALOG = 16;

  private static final int LAYOUT_SHARE_NONAGE_PROJECT_DIALOG = 17;

  /**
   * This is the last code. layoutCodes and InnerLayoutIdLookup are both sized 18 to match this
   * count.
   */
  private static final int LAYOUT_SHARE_VIDEO_DIALOG = 18;

  /**
   * The key is the layout id passed to getDataBinder and the value is the local code above.
   * SparseIntArray.get returns 0 for a missing key, and the > 0 test in both getDataBinder methods
   * relies on that.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(18);

  static {
    // Filled once when the class is initialized. The order of the puts does not matter, but each
    // layout id must appear only once, since a second put for the same key replaces the first
    // code.
    layoutCodes.put(R.layout.act_common_web, LAYOUT_ACT_COMMON_WEB);
    layoutCodes.put(R.layout.dialog_act_11, LAYOUT_DIALOG_ACT_11);
    layoutCodes.put(R.layout.dialog_confirm, LAYOUT_DIALOG_CONFIRM);
    layoutCodes.put(R.layout.dialog_focus_or_fans, LAYOUT_DIALOG_FOCUS_OR_FANS);
    layoutCodes.put(R.layout.dialog_goods_sku, LAYOUT_DIALOG_GOODS_SKU);
    layoutCodes.put(R.layout.dialog_integral_storehouse, LAYOUT_DIALOG_INTEGRAL_STOREHOUSE);
    layoutCodes.put(R.layout.dialog_item_ke_fu, LAYOUT_DIALOG_ITEM_KE_FU);
    layoutCodes.put(R.layout.dialog_item_ke_fu_line, LAYOUT_DIALOG_ITEM_KE_FU_LINE);
    layoutCodes.put(R.layout.dialog_ke_fu, LAYOUT_DIALOG_KE_FU);
    layoutCodes.put(R.layout.dialog_live_confirm, LAYOUT_DIALOG_LIVE_CONFIRM);
    layoutCodes.put(R.layout.dialog_live_goods_sku, LAYOUT_DIALOG_LIVE_GOODS_SKU);
    layoutCodes.put(R.layout.dialog_live_prompt, LAYOUT_DIALOG_LIVE_PROMPT);
    layoutCodes.put(R.layout.dialog_photo_pictures, LAYOUT_DIALOG_PHOTO_PICTURES);
    layoutCodes.put(R.layout.dialog_select_live_video, LAYOUT_DIALOG_SELECT_LIVE_VIDEO);
    layoutCodes.put(R.layout.dialog_top_up_success, LAYOUT_DIALOG_TOP_UP_SUCCESS);
    layoutCodes.put(R.layout.share_dialog, LAYOUT_SHARE_DIALOG);
    layoutCodes.put(R.layout.share_nonage_project_dialog, LAYOUT_SHARE_NONAGE_PROJECT_DIALOG);
    layoutCodes.put(R.layout.share_video_dialog, LAYOUT_SHARE_VIDEO_DIALOG);
  }

  /**
   * Builds fresh instances of both mappers on every call and returns them in a list with capacity
   * 2; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when the layout id is not in layoutCodes. For a known id, it either returns a new
   * binding or throws, because every one of the 18 codes has a case that does one or the other.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.dialog_confirm maps to 3, while an id missing from the table maps to
    // the default 0 and skips straight to the final return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts may have no tag. A known layout with a null tag fails with a RuntimeException, not
      // the IllegalArgumentException used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names, for example dialog_focus_or_fans uses
      // AnchorInfoItemBinding. When renaming a layout or a class, change both in the same case.
      switch(localizedLayoutId) {
        // Each case accepts only the exact string "layout/<layout name>_0", calling equals on the
        // literal, so a tag that is not a String simply fails the test. For code 1, a tag of
        // "layout/act_common_web_0" builds WebCommonBindingImpl, and any other tag throws with the
        // received tag in the message.
        case  LAYOUT_ACT_COMMON_WEB: {
          if("layout/act_common_web_0".equals(tag)) {
            return new WebCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ACT_11: {
          if("layout/dialog_act_11_0".equals(tag)) {
            return new DialogAct11BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FOCUS_OR_FANS: {
          if("layout/dialog_focus_or_fans_0".equals(tag)) {
            return new AnchorInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_focus_or_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GOODS_SKU: {
          if("layout/dialog_goods_sku_0".equals(tag)) {
            return new SkuDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_INTEGRAL_STOREHOUSE: {
          if("layout/dialog_integral_storehouse_0".equals(tag)) {
            return new CreateWarehouseDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_storehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ITEM_KE_FU: {
          if("layout/dialog_item_ke_fu_0".equals(tag)) {
            return new DialogItemKeFuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_ke_fu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ITEM_KE_FU_LINE: {
          if("layout/dialog_item_ke_fu_line_0".equals(tag)) {
            return new DialogItemKeFuLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_ke_fu_line is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_KE_FU: {
          if("layout/dialog_ke_fu_0".equals(tag)) {
            return new DialogKeFuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ke_fu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIVE_CONFIRM: {
          if("layout/dialog_live_confirm_0".equals(tag)) {
            return new DialogLiveConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIVE_GOODS_SKU: {
          if("layout/dialog_live_goods_sku_0".equals(tag)) {
            return new GoodsSkuDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_goods_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIVE_PROMPT: {
          if("layout/dialog_live_prompt_0".equals(tag)) {
            return new TitleContentCommitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PHOTO_PICTURES: {
          if("layout/dialog_photo_pictures_0".equals(tag)) {
            return new DialogPhotoPicturesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SELECT_LIVE_VIDEO: {
          if("layout/dialog_select_live_video_0".equals(tag)) {
            return new DialogSelectLiveVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TOP_UP_SUCCESS: {
          if("layout/dialog_top_up_success_0".equals(tag)) {
            return new TopUpSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top_up_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARE_DIALOG: {
          if("layout/share_dialog_0".equals(tag)) {
            return new PosterShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARE_NONAGE_PROJECT_DIALOG: {
          if("layout/share_nonage_project_dialog_0".equals(tag)) {
            return new YouthModeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_nonage_project_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARE_VIDEO_DIALOG: {
          if("layout/share_video_dialog_0".equals(tag)) {
            return new ShareVideoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_video_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutCodes, since every case above returns or
    // throws.
    return null;
  }

  /**
   * Reverses the tag check. A null tag, or a tag that is not in InnerLayoutIdLookup, gives 0, the
   * same "not handled here" value that layoutCodes yields.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what builds its map, through ordinary lazy
    // class initialization. For example, "layout/share_dialog_0" yields R.layout.share_dialog,
    // while "layout/share_dialog_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so only 0 and 2 have names; id 1, for
    // example, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A null or empty array gives null before layoutCodes is consulted. For a known layout, only the
   * first view's tag is required to be non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from several views. For a known layout, the only effect is the
    // null-tag check on views[0], after which null is returned.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose map is built only when convertBrIdToString first reads sKeys. Java class
   * initialization runs that build once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class built on the first getLayoutId call. Its 18 keys must be exactly the tag strings
   * tested in getDataBinder, each mapped to the same layout id that layoutCodes uses as its key,
   * so a tag accepted in one direction resolves in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/act_common_web_0", R.layout.act_common_web);
      sKeys.put("layout/dialog_act_11_0", R.layout.dialog_act_11);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_focus_or_fans_0", R.layout.dialog_focus_or_fans);
      sKeys.put("layout/dialog_goods_sku_0", R.layout.dialog_goods_sku);
      sKeys.put("layout/dialog_integral_storehouse_0", R.layout.dialog_integral_storehouse);
      sKeys.put("layout/dialog_item_ke_fu_0", R.layout.dialog_item_ke_fu);
      sKeys.put("layout/dialog_item_ke_fu_line_0", R.layout.dialog_item_ke_fu_line);
      sKeys.put("layout/dialog_ke_fu_0", R.layout.dialog_ke_fu);
      sKeys.put("layout/dialog_live_confirm_0", R.layout.dialog_live_confirm);
      sKeys.put("layout/dialog_live_goods_sku_0", R.layout.dialog_live_goods_sku);
      sKeys.put("layout/dialog_live_prompt_0", R.layout.dialog_live_prompt);
      sKeys.put("layout/dialog_photo_pictures_0", R.layout.dialog_photo_pictures);
      sKeys.put("layout/dialog_select_live_video_0", R.layout.dialog_select_live_video);
      sKeys.put("layout/dialog_top_up_success_0", R.layout.dialog_top_up_success);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/share_nonage_project_dialog_0", R.layout.share_nonage_project_dialog);
      sKeys.put("layout/share_video_dialog_0", R.layout.share_video_dialog);
    }
  }
}
