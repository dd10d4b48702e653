/*
 * Binds the slide-room chat layout. A static table assigns 51 view ids to binding slots 1 to 51,
 * and the public constructor has mapBindings fill a 52-slot array from the inflated tree. The
 * private constructor casts each slot to its view type and passes the views to the superclass
 * fields. Slot 0 is the root ConstraintLayout, found by its tag rather than by an id. A dirty-flag
 * word records pending work: setViewModel and invalidateAll set bits in it, and executeBindings
 * only clears it, because no view takes a value from the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRoomChatViewModel;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.rewardview.RewardLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding of fragment_live_slide_room_chat. The layout binds no expressions, so the view model is
 * only kept for the fragment.
 */
public class FragmentLiveSlideRoomChatBindingImpl extends FragmentLiveSlideRoomChatBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot it fills in the array from mapBindings; the slot numbers must
     * match the indexes the private constructor casts, or a view lands in the wrong field or its
     * cast fails.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_main, 1);
        sViewsWithIds.put(R.id.video_view_link, 2);
        sViewsWithIds.put(R.id.cl_live_parent, 3);
        sViewsWithIds.put(R.id.ll_connecting, 4);
        sViewsWithIds.put(R.id.ll_link_anchor_layout, 5);
        sViewsWithIds.put(R.id.iv_link_anchor_head, 6);
        sViewsWithIds.put(R.id.tv_link_anchor_name, 7);
        sViewsWithIds.put(R.id.rl_progress, 8);
        sViewsWithIds.put(R.id.sb_pk_progress, 9);
        sViewsWithIds.put(R.id.ll_pk_rank, 10);
        sViewsWithIds.put(R.id.rv_pk_main_rank, 11);
        sViewsWithIds.put(R.id.rv_pk_second_rank, 12);
        sViewsWithIds.put(R.id.iv_pk_main_rs, 13);
        sViewsWithIds.put(R.id.iv_pk_chil_rs, 14);
        sViewsWithIds.put(R.id.fl_pusher_info_1, 15);
        sViewsWithIds.put(R.id.video_view_pusher_1, 16);
        sViewsWithIds.put(R.id.fl_pusher_loading_1, 17);
        sViewsWithIds.put(R.id.iv_pusher_loading_1, 18);
        sViewsWithIds.put(R.id.btn_pusher_kick_1, 19);
        sViewsWithIds.put(R.id.fl_pusher_info_2, 20);
        sViewsWithIds.put(R.id.video_view_pusher_2, 21);
        sViewsWithIds.put(R.id.fl_pusher_loading_2, 22);
        sViewsWithIds.put(R.id.iv_pusher_loading_2, 23);
        sViewsWithIds.put(R.id.btn_pusher_kick_2, 24);
        sViewsWithIds.put(R.id.fl_pusher_info_3, 25);
        sViewsWithIds.put(R.id.video_view_pusher_3, 26);
        sViewsWithIds.put(R.id.fl_pusher_loading_3, 27);
        sViewsWithIds.put(R.id.iv_pusher_loading_3, 28);
        sViewsWithIds.put(R.id.btn_pusher_kick_3, 29);
        sViewsWithIds.put(R.id.cl_chat_layout, 30);
        sViewsWithIds.put(R.id.rv_im_msg, 31);
        sViewsWithIds.put(R.id.tv_im_unread, 32);
        sViewsWithIds.put(R.id.reward_gift, 33);
        sViewsWithIds.put(R.id.reward_goods_buy, 34);
        sViewsWithIds.put(R.id.ll_goods_timer, 35);
        sViewsWithIds.put(R.id.banner_contest, 36);
        sViewsWithIds.put(R.id.v_info_bg, 37);
        sViewsWithIds.put(R.id.rv_gift_rank, 38);
        sViewsWithIds.put(R.id.fl_danmu_half, 39);
        sViewsWithIds.put(R.id.fl_room_cover, 40);
        sViewsWithIds.put(R.id.iv_im_msg, 41);
        sViewsWithIds.put(R.id.iv_room_exit, 42);
        sViewsWithIds.put(R.id.fl_danmu_full, 43);
        sViewsWithIds.put(R.id.v_top_bg, 44);
        sViewsWithIds.put(R.id.iv_clear_restore, 45);
        sViewsWithIds.put(R.id.ll_anchor_info, 46);
        sViewsWithIds.put(R.id.rl_live_end, 47);
        sViewsWithIds.put(R.id.iv_live_end_head, 48);
        sViewsWithIds.put(R.id.tv_live_end_name, 49);
        sViewsWithIds.put(R.id.beauty_panel, 50);
        sViewsWithIds.put(R.id.svga_gift, 51);
    }

    /**
     * Bit 0x1 means the view model was set and bit 0x2 means everything was invalidated; starting
     * at -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
     * Every read and write of this field is under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveSlideRoomChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the slot count: the root in slot 0 plus the 51 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private FragmentLiveSlideRoomChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the arguments follow slot order, so bindings[k] is cast to the type of the k-th
        // view field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TXCloudVideoView) bindings[1]
                , (TXCloudVideoView) bindings[2]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (SeekBar) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[15]
                , (TXCloudVideoView) bindings[16]
                , (FrameLayout) bindings[17]
                , (ImageView) bindings[18]
                , (Button) bindings[19]
                , (FrameLayout) bindings[20]
                , (TXCloudVideoView) bindings[21]
                , (FrameLayout) bindings[22]
                , (ImageView) bindings[23]
                , (Button) bindings[24]
                , (FrameLayout) bindings[25]
                , (TXCloudVideoView) bindings[26]
                , (FrameLayout) bindings[27]
                , (ImageView) bindings[28]
                , (Button) bindings[29]
                , (ConstraintLayout) bindings[30]
                , (RecyclerView) bindings[31]
                , (TextView) bindings[32]
                , (RewardLayout) bindings[33]
                , (RewardLayout) bindings[34]
                , (LinearLayout) bindings[35]
                , (Banner) bindings[36]
                , (View) bindings[37]
                , (RecyclerView) bindings[38]
                , (FrameLayout) bindings[39]
                , (FrameLayout) bindings[40]
                , (ImageView) bindings[41]
                , (ImageView) bindings[42]
                , (FrameLayout) bindings[43]
                , (View) bindings[44]
                , (ImageView) bindings[45]
                , (LinearLayout) bindings[46]
                , (RelativeLayout) bindings[47]
                , (ImageView) bindings[48]
                , (TextView) bindings[49]
                , (BeautyPanel) bindings[50]
                , (SVGAImageView) bindings[51]
        );
        // Clears the tag mapBindings used to find the root for slot 0, then setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.clSlideRoom.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost because
            // executeBindings treats every bit alike.
            mDirtyFlags = 0x2L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it in
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; with no child bindings and no observed fields there is nothing
            // else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable handled; any other id returns false so the caller can
        // tell it was not applied. A value of another type passed for viewModel makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LiveRoomChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRoomChatViewModel ViewModel) {
        // Stores the model for the fragment to read and sets bit 0x1, but requests no rebind, so
        // the flag stays set until something else triggers executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here; this binding never writes to its
            // views.
            mDirtyFlags = 0;
        }
    }
}
