/*
 * Shows each shared dialog in a themed FragmentActivity, checks the text it fills in, clicks its
 * buttons and checks that the right listener methods ran and whether the dialog closed. Listener
 * calls are added as strings to the calls list, so one assert checks both which callbacks ran and
 * their order. JUnit makes a new test instance for every test method, so the list starts empty
 * each time. liveListener and shareListener give shared recorders for the listener types that
 * several tests use. The last tests build the data-binding classes directly and through
 * DataBindingUtil, and run a fragment-based CommonDialog whose showing needs the main looper to be
 * idled.
 */
package com.alvino.mvvm.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.widget.dialog.cloud.CreateWarehouseCallBackListener;
import com.alvino.mvvm.widget.dialog.cloud.DialogCreateWarehouse;
import com.alvino.mvvm.widget.dialog.cloud.SubmitDialog;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.dialog.live.DialogCopyPsd;
import com.alvino.mvvm.widget.dialog.live.DialogLiveType;
import com.alvino.mvvm.widget.dialog.live.DialogNonageProtect;
import com.alvino.mvvm.widget.dialog.live.DialogOnclickListener;
import com.alvino.mvvm.widget.dialog.live.DialogSelectLiveOrVideo;
import com.alvino.mvvm.widget.dialog.live.DialogVideoType;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.dialog.live.LivePromptDialog;
import com.alvino.mvvm.widget.dialog.live.ShareCopyPsdCallBackListener;
import com.alvino.mvvm.widget.dialog.live.DialogPasteShare;
import com.alvino.mvvm.widget.dialog.live.ShareCallBackListener;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.mvvm.widget.dialog.topup.TopUpSuccessDialog;
import com.alvino.mvvm.widget.dialog.video.DialogVideoShare;
import com.alvino.mvvm.widget.dialog.video.DialogVideoShareListener;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.alvino.mvvmhabit.R;
import unnamed.AnchorInfoItemBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.CreateWarehouseDialogBinding;
import unnamed.DialogLiveConfirmBindingImpl;
import unnamed.DialogItemKeFuBinding;
import unnamed.DialogPhotoPicturesBinding;
import unnamed.DialogSelectLiveVideoBinding;
import unnamed.GoodsSkuDialogBinding;
import unnamed.DialogAct11BindingImpl;
import unnamed.PosterShareBinding;
import unnamed.ShareVideoDialogBindingImpl;
import unnamed.DialogItemKeFuLineBindingImpl;
import unnamed.SkuDialogBindingImpl;
import unnamed.DialogKeFuBindingImpl;
import unnamed.TitleContentCommitBinding;
import unnamed.TopUpSuccessBinding;
import unnamed.UserManager;
import unnamed.YouthModeDialogBinding;

/**
 * The shared dialogs show their layouts, fill them and call their listeners from the buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Rebuilt before every test.
     */
    private FragmentActivity activity;
    /**
     * Records listener calls in the order they happen. Tests compare it whole, so an extra or
     * missing callback fails.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme comes from a different module's R and must be set before any dialog inflates
        // its layout.
        activity.setTheme(com.alvino.main.R.style.AppTheme);
    }

    /**
     * Records onConfirm as "confirm" and close as "close". Several tests use it, and some assert
     * the combined sequence.
     */
    private LiveCallBackListener liveListener() {
        return new LiveCallBackListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        };
    }

    @Test
    public void confirmDialogShowsItsTextsAndCallsBothButtons() {
        DialogConfirm dialog = new DialogConfirm.Builder("Title", activity)
                .setContent("Delete it?")
                .setCommPopupListener(new ConfirmDialogCallBackListener() {
                    @Override
                    public void onLeftClick() {
                        calls.add("left");
                    }

                    @Override
                    public void onRightClick() {
                        calls.add("right");
                    }
                }).build(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Delete it?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // The cancel view maps to onLeftClick and the confirm view to onRightClick.
        dialog.findViewById(R.id.tv_cancel).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Arrays.asList("left", "right"), calls);
    }

    @Test
    public void liveDialogPicksItsLabelsFromTheContent() {
        // With this exact content string the confirm button shows the common_cancel text and the
        // title is visible. Any other content, as below, hides the title.
        LiveDialog dialog = new LiveDialog.Builder(liveListener(), "确认关闭直播么").build(activity);
        dialog.show();
        assertEquals(activity.getString(R.string.common_cancel),
                ((TextView) dialog.findViewById(R.id.tv_btn_confirm)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_title).getVisibility());
        // Clicking confirm calls onConfirm and dismisses the dialog.
        dialog.findViewById(R.id.tv_btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        LiveDialog other = new LiveDialog.Builder(liveListener(), "other").build(activity);
        other.show();
        assertEquals(View.GONE, other.findViewById(R.id.tv_title).getVisibility());
        // The cancel view calls close, so the sequence across both dialogs is confirm, then close.
        other.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Arrays.asList("confirm", "close"), calls);
    }

    @Test
    public void promptAndSubmitDialogsShowTheirContent() {
        LivePromptDialog prompt = new LivePromptDialog.Builder(liveListener(), "Notice").build(activity);
        prompt.show();
        assertEquals("Notice", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // The commit view calls onConfirm and closes the prompt.
        prompt.findViewById(R.id.tv_commit).performClick();
        assertFalse(prompt.isShowing());

        SubmitDialog submit = new SubmitDialog.Builder(liveListener(), "100").build(activity);
        submit.show();
        // The submit dialog shows the given number with a fixed suffix added, so "100" is shown as
        // "100积分".
        assertEquals("100积分", ((TextView) submit.findViewById(R.id.tv_content)).getText().toString());
        // The cancel view calls close, giving confirm then close across the two dialogs.
        submit.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Arrays.asList("confirm", "close"), calls);
    }

    @Test
    public void customerServiceDialogListsThePhonesAndDialsOne() {
        ContactResponse contact = new ContactResponse();
        contact.setWorkTime("9:00-18:00");
        contact.setPhoneList(Arrays.asList("400-000-0001", "400-000-0002"));
        DialogKeFu dialog = new DialogKeFu.Builder(contact).build(activity);
        dialog.show();
        // Rows are added in code: the work time, then a line before each phone, then a final
        // cancel row. Two phones give 1 + 2×2 + 1 = 6.
        LinearLayout rows = dialog.findViewById(R.id.ll_add);
        // work time, line, phone, line, phone, cancel
        assertEquals(6, rows.getChildCount());
        assertEquals("9:00-18:00", ((TextView) rows.getChildAt(0)).getText().toString());
        // Child 4 is the second phone row. Clicking it starts an ACTION_DIAL intent with that
        // number as a tel: URI, checked on the shadow application.
        rows.getChildAt(4).performClick();
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0002", dial.getDataString());
        // The last row closes the dialog.
        rows.getChildAt(5).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void photoAndLiveOrVideoChoicesReachTheirListeners() {
        // Clicking the photo option reports index 1 to the listener and dismisses the dialog.
        DialogPhotoPictures photo = new DialogPhotoPictures.Builder(index -> calls.add("photo" + index)).build(activity);
        photo.show();
        photo.findViewById(R.id.tv_photo).performClick();
        assertFalse(photo.isShowing());

        DialogSelectLiveOrVideo select = new DialogSelectLiveOrVideo(activity, new DialogOnclickListener() {
            @Override
            public void startLive() {
                calls.add("live");
            }

            @Override
            public void startVideo() {
                calls.add("video");
            }

            @Override
            public void close() {
                calls.add("closed");
            }
        });
        select.show();
        // Choosing video calls startVideo only, and the dialog closes without calling close.
        select.findViewById(R.id.ll_video).performClick();
        assertFalse(select.isShowing());
        assertEquals(Arrays.asList("photo1", "video"), calls);
    }

    @Test
    public void copyDialogShowsTheCodeAndSharesIt() {
        // The final argument 1 selects the QQ variant: the confirm button shows share_go_qq_copy
        // and clicking it calls onQQShare with the code.
        DialogCopyPsd dialog = new DialogCopyPsd.Builder().build("t", "code-123", activity, new ShareCopyPsdCallBackListener() {
            @Override
            public void onWechatShare(String content) {
                calls.add("wechat:" + content);
            }

            @Override
            public void onQQShare(String content) {
                calls.add("qq:" + content);
            }

            @Override
            public void onWechatFriendShare(String content) {
                calls.add("friends:" + content);
            }
        }, 1);
        dialog.show();
        assertEquals(activity.getString(R.string.share_go_qq_copy),
                ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Arrays.asList("qq:code-123"), calls);
    }

    @Test
    public void alertViewCallsThePositiveButton() {
        UIAlertView alert = new UIAlertView.Builder(activity)
                .setTitle("Title")
                .setMessage("Message")
                .setPositiveButton("OK", (d, which) -> calls.add("ok" + which))
                .create();
        alert.show();
        assertEquals("Message", ((TextView) alert.findViewById(R.id.message)).getText().toString());
        // Only a positive button is set, so the cancel button stays hidden.
        assertEquals(View.GONE, alert.findViewById(R.id.cancel_btn).getVisibility());
        alert.findViewById(R.id.confirm_btn).performClick();
        // The lambda gets BUTTON_POSITIVE as which, so the recorded string ends with that
        // constant's value.
        assertEquals(Arrays.asList("ok" + DialogInterface.BUTTON_POSITIVE), calls);
    }

    @Test
    public void realNameDialogForwardsBothButtons() {
        RealNameDialog dialog = new RealNameDialog(activity);
        dialog.setClickListener(new RealNameDialog.ClickListener() {
            @Override
            public void confirm() {
                calls.add("confirm");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Each button calls only its own method, in click order.
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }

    @Test
    public void skuDialogListsTheSkusCountsAndConfirmsTheChoice() {
        SkuBean red = new SkuBean();
        red.setId(1);
        red.setSpecValues("red");
        red.setSalesPrice("10.00");
        red.setStock(5);
        SkuBean blue = new SkuBean();
        blue.setId(2);
        blue.setSpecValues("blue");
        blue.setSalesPrice("12.00");
        blue.setStock(3);
        CarGoodsBean goods = new CarGoodsBean();
        goods.setId(9);
        // The cart item points at sku 2, so the dialog opens with the blue sku selected and shows
        // its stock of 3 rather than the first sku's 5.
        goods.setGoodsSkuId(2);
        goods.setSpecValues("blue");
        Object[] chosen = new Object[3];
        // setQuantity makes the quantity row visible and starts it at 1.
        DialogSku dialog = new DialogSku.Builder(Arrays.asList(red, blue), goods)
                .setQuantity(View.VISIBLE, 1)
                .setSkuListener((id, skuBean, quantity, postagePrice) -> {
                    chosen[0] = id;
                    chosen[1] = skuBean;
                    chosen[2] = quantity;
                })
                .build(activity);
        dialog.show();
        TagFlowLayout tags = dialog.findViewById(R.id.tfl_content);
        // The tag layout holds one tag per sku.
        assertEquals(2, tags.getChildCount());
        assertEquals(activity.getString(R.string.sign_sku_stock, 3),
                ((TextView) dialog.findViewById(R.id.tv_stock)).getText().toString());
        // The plus button raises the quantity from 1 to 2. Blue's stock of 3 allows it.
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_quantity)).getText().toString());
        dialog.findViewById(R.id.tv_btn_confirm).performClick();
        // The id passed back is the cart item's id 9, as a long, not the sku id. The sku is passed
        // back as the same instance that was put in, and the dialog closes after confirm.
        assertEquals(9L, chosen[0]);
        assertTrue(chosen[1] == blue);
        assertEquals(2, chosen[2]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void skuDialogWithoutACartItemSelectsTheFirstSkuAndConfirmsIt() {
        SkuBean red = new SkuBean();
        red.setId(1);
        red.setSalesPrice("10.00");
        red.setStock(5);
        SkuBean blue = new SkuBean();
        blue.setId(2);
        blue.setSalesPrice("12.00");
        blue.setStock(3);
        Object[] chosen = new Object[2];
        // With no cart item the first sku, red, is selected, so its stock of 5 is shown.
        DialogSku dialog = new DialogSku.Builder(Arrays.asList(red, blue), null)
                .setSkuListener((id, skuBean, quantity, postagePrice) -> {
                    chosen[0] = id;
                    chosen[1] = skuBean;
                })
                .build(activity);
        dialog.show();
        assertEquals(activity.getString(R.string.sign_sku_stock, 5),
                ((TextView) dialog.findViewById(R.id.tv_stock)).getText().toString());
        dialog.findViewById(R.id.tv_btn_confirm).performClick();
        // With no cart item the id passed back is 0, and the selected bean is red.
        assertEquals(0L, chosen[0]);
        assertTrue(chosen[1] == red);
    }

    @Test
    public void shareSheetAndTopUpSuccessShowAndClose() {
        DialogPasteShare share = new DialogPasteShare.Builder().build(activity, shareListener());
        share.show();
        // The posters section is hidden in this sheet.
        assertEquals(View.GONE, share.findViewById(R.id.layout_posters).getVisibility());
        // Choosing friends calls onWechatFriendShare only, then closes the sheet.
        share.findViewById(R.id.ll_friends).performClick();
        assertFalse(share.isShowing());
        assertEquals(Arrays.asList("friends"), calls);

        TopUpSuccessDialog topUp = new TopUpSuccessDialog.Builder().build(activity);
        topUp.show();
        // The success image must already have an animation attached once the dialog is showing.
        assertNotNull(topUp.findViewById(R.id.iv_success_bac).getAnimation());
        // Tapping the root layout closes the top-up dialog.
        topUp.findViewById(R.id.rl_dialog).performClick();
        assertFalse(topUp.isShowing());
    }

    /**
     * Records each ShareCallBackListener method under a short name. dismiss is recorded as
     * "dismiss", so a close button that goes through it shows up in the sequence.
     */
    private ShareCallBackListener shareListener() {
        return new ShareCallBackListener() {
            @Override
            public void onWechatShare() {
                calls.add("wechat");
            }

            @Override
            public void onWechatFriendShare() {
                calls.add("friends");
            }

            @Override
            public void onQQShare() {
                calls.add("qq");
            }

            @Override
            public void dismiss() {
                calls.add("dismiss");
            }

            @Override
            public void onCommit() {
                calls.add("commit");
            }
        };
    }

    @Test
    public void roomAndVideoCardsShowTheSharedItem() {
        LiveShareInfoResponse room = new LiveShareInfoResponse();
        room.setUserName("anchor");
        room.setRoomName("room");
        room.setStreamName("stream-1");
        DialogLiveType live = new DialogLiveType.Builder().build(room, activity, shareListener());
        live.show();
        // The room card shows the user name with an "@" in front.
        assertEquals("@anchor", ((TextView) live.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.tv_live_going).getVisibility());
        // The commit view calls onCommit and closes the room card.
        live.findViewById(R.id.tv_commit).performClick();
        assertFalse(live.isShowing());

        VideoRecordsBean video = new VideoRecordsBean();
        video.setNickname("author");
        video.setTitle("clip");
        DialogVideoType card = new DialogVideoType(video, activity, shareListener());
        card.show();
        assertEquals("clip", ((TextView) card.findViewById(R.id.dialog_content)).getText().toString());
        // The close icon on the video card calls dismiss, so across both cards the sequence is
        // commit, then dismiss.
        card.findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList("commit", "dismiss"), calls);
    }

    @Test
    public void videoMenuOffersDeleteToTheAuthorAndReportToOthers() {
        UserInfoResponse user = new UserInfoResponse();
        user.setId(5);
        // The saved user id 5 is compared with the id given to each menu, so the menu built with 5
        // counts as the author's own.
        UserManager.saveUserInfo(user);
        DialogVideoShareListener listener = new DialogVideoShareListener() {
            @Override
            public void copyLink() {
                calls.add("copy");
            }

            @Override
            public void deleteVideo() {
                calls.add("delete");
            }

            @Override
            public void report() {
                calls.add("report");
            }

            @Override
            public void savePhoto() {
                calls.add("save");
            }
        };
        DialogVideoShare own = new DialogVideoShare.Builder().build(5, activity, listener);
        own.show();
        // For the author the report slot shows the common_delete text and calls deleteVideo. For
        // id 6 the same slot calls report.
        assertEquals(activity.getString(R.string.common_delete), ((TextView) own.findViewById(R.id.tv_report)).getText().toString());
        own.findViewById(R.id.ll_report).performClick();
        DialogVideoShare other = new DialogVideoShare.Builder().build(6, activity, listener);
        other.show();
        other.findViewById(R.id.ll_report).performClick();
        DialogVideoShare third = new DialogVideoShare.Builder().build(6, activity, listener);
        third.show();
        // Copy calls copyLink and closes the menu.
        third.findViewById(R.id.ll_copy).performClick();
        assertFalse(third.isShowing());
        assertEquals(Arrays.asList("delete", "report", "copy"), calls);
    }

    @Test
    public void homeAdvertClosesOnATapOutsideTheImage() {
        MainActDialogResponse advert = new MainActDialogResponse();
        advert.setImage("http://127.0.0.1/none.png");
        advert.setName("advert");
        // The image address cannot load, so the test only needs the image view to exist, not a
        // loaded image.
        DialogAct11 dialog = new DialogAct11.Builder(advert).build(activity);
        dialog.show();
        assertNotNull(dialog.findViewById(R.id.iv_image));
        // Tapping the root layout, outside the image, closes the dialog.
        dialog.findViewById(R.id.rl_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachDialogBindingMapsTheViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Each binding is built straight from an inflated root with a null component. The assert
        // on one named field, or on the root, checks that the binding found the view in that
        // layout.
        assertNotNull(new DialogAct11BindingImpl(null, inflater.inflate(R.layout.dialog_act_11, null)).imageView);
        assertNotNull(new ConfirmDialogBinding(null, inflater.inflate(R.layout.dialog_confirm, null)).getRoot());
        assertNotNull(new AnchorInfoItemBinding(null, inflater.inflate(R.layout.dialog_focus_or_fans, null)).getRoot());
        assertNotNull(new SkuDialogBindingImpl(null, inflater.inflate(R.layout.dialog_goods_sku, null)).tflContent);
        assertNotNull(new CreateWarehouseDialogBinding(null, inflater.inflate(R.layout.dialog_integral_storehouse, null)).clearEditText);
        assertNotNull(new DialogItemKeFuBinding(null, inflater.inflate(R.layout.dialog_item_ke_fu, null)).textView);
        assertNotNull(new DialogItemKeFuLineBindingImpl(null, inflater.inflate(R.layout.dialog_item_ke_fu_line, null)).getRoot());
        assertNotNull(new DialogKeFuBindingImpl(null, inflater.inflate(R.layout.dialog_ke_fu, null)).bottomLayout);
        assertNotNull(new DialogLiveConfirmBindingImpl(null, inflater.inflate(R.layout.dialog_live_confirm, null)).titleView);
        assertNotNull(new GoodsSkuDialogBinding(null, inflater.inflate(R.layout.dialog_live_goods_sku, null)).tagSkuFlow);
        assertNotNull(new TitleContentCommitBinding(null, inflater.inflate(R.layout.dialog_live_prompt, null)).tvCommit);
        assertNotNull(new DialogPhotoPicturesBinding(null, inflater.inflate(R.layout.dialog_photo_pictures, null)).tvPictures);
        assertNotNull(new DialogSelectLiveVideoBinding(null, inflater.inflate(R.layout.dialog_select_live_video, null)).ivClose);
        assertNotNull(new TopUpSuccessBinding(null, inflater.inflate(R.layout.dialog_top_up_success, null)).getRoot());
        assertNotNull(new PosterShareBinding(null, inflater.inflate(R.layout.share_dialog, null)).getRoot());
        assertNotNull(new YouthModeDialogBinding(null, inflater.inflate(R.layout.share_nonage_project_dialog, null)).confirmText);
        assertNotNull(new ShareVideoDialogBindingImpl(null, inflater.inflate(R.layout.share_video_dialog, null)).closeIcon);
    }

    /** These two dialogs inflate through DataBindingUtil, through the module's binder mapper. */
    @Test
    public void bindingDialogsInflateThroughTheirBindings() {
        DialogNonageProtect nonage = new DialogNonageProtect.Builder().build(activity, liveListener());
        nonage.show();
        // In this dialog the youth-mode view calls onConfirm and the commit view calls close and
        // dismisses, which puts confirm and close at the front of the final sequence.
        nonage.findViewById(R.id.tv_set_youth_type).performClick();
        nonage.findViewById(R.id.tv_commit).performClick();
        assertFalse(nonage.isShowing());

        CloudWarehouseIntegralBean bean = new CloudWarehouseIntegralBean();
        // Integral 500 and ratio 2: the shown size is the typed amount times the ratio.
        bean.setIntegral(500);
        bean.setWarehouseRatio(2);
        bean.setGoodsId(7);
        DialogCreateWarehouse warehouse = new DialogCreateWarehouse.Builder(bean, new CreateWarehouseCallBackListener() {
            @Override
            public void onConfirm(long goodsId, int integral) {
                calls.add("create" + goodsId + ":" + integral);
            }

            @Override
            public void dimiss() {
                calls.add("dismiss");
            }

            @Override
            public void investMoney() {
                calls.add("invest");
            }
        }).build(activity);
        warehouse.show();
        // more digits than an int holds: no size, and no crash
        ((TextView) warehouse.findViewById(R.id.cl_input_num)).setText("99999999999");
        // A number too large for an int shows a size of 0, and nothing throws.
        assertEquals("0", ((TextView) warehouse.findViewById(R.id.tv_warehouse_num)).getText().toString());
        ((TextView) warehouse.findViewById(R.id.cl_input_num)).setText("100");
        // Typing 100 gives 100 × 2 = 200.
        assertEquals("200", ((TextView) warehouse.findViewById(R.id.tv_warehouse_num)).getText().toString());
        // Confirm passes the goods id and the typed amount, not the size, so it records
        // create7:100.
        warehouse.findViewById(R.id.tv_btn_confirm).performClick();
        assertEquals(Arrays.asList("confirm", "close", "create7:100"), calls);

        // Inflating through DataBindingUtil must return the generated binding class for each
        // layout, as found through the module's binder mapper.
        ViewDataBinding select = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_live_video, null, false);
        assertTrue(select instanceof DialogSelectLiveVideoBinding);
        ViewDataBinding prompt = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_live_prompt, null, false);
        assertNotNull(((TitleContentCommitBinding) prompt).tvCommit);
    }

    @Test
    public void commonDialogFillsItsLayoutAndReportsClicks() {
        // The array lets the click lambda compare against the dialog that create() returns, which
        // does not exist yet when the lambda is written.
        CommonDialog[] holder = new CommonDialog[1];
        // The builder sets the layout, registers a click listener for tv_commit, sets the width to
        // 0.8 of the screen and a background color, and fills tv_content when the view is bound.
        holder[0] = new CommonDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_live_prompt)
                .addOnClickListener(R.id.tv_commit)
                .setScreenWidthAspect(activity, 0.8f)
                .setBackgroundColorId(com.alvino.main.R.color.config_color_25_black)
                .setOnBindViewListener(viewHolder -> ((TextView) viewHolder.getView(R.id.tv_content)).setText("Bound"))
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    // Records whether the clicked view is tv_commit and whether the dialog passed
                    // in is the one being tested, then dismisses it.
                    calls.add("click" + (view.getId() == R.id.tv_commit) + (dialog == holder[0]));
                    dialog.dismiss();
                })
                .create().show();
        // Showing a fragment dialog goes through a fragment transaction that completes on the main
        // looper, so the looper must be idled before the dialog exists and is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(holder[0].getDialog().isShowing());
        assertEquals("Bound", ((TextView) holder[0].getDialog().findViewById(R.id.tv_content)).getText().toString());
        holder[0].getDialog().findViewById(R.id.tv_commit).performClick();
        // The dismiss is also finished on the main looper, so it is idled again before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("clicktruetrue"), calls);
        // After dismissal getDialog may return null or a dialog that is no longer showing, and
        // either passes.
        assertTrue(holder[0].getDialog() == null || !holder[0].getDialog().isShowing());
    }
}
