/*
 * Binds a rank-list screen to a LiveTheListRankViewModel. It covers the user's own rank row
 * (title, avatar, nickname, coin sum, content and gap text), two click commands, and a
 * RecyclerView's layout manager and item decoration. Seven observable fields are registered under
 * local ids 0 to 6. Their onChange handlers, setViewModel and invalidateAll set low bits of
 * dirtyFlags and request a rebind. executeBindings copies and clears those bits and reads the
 * changed model parts. It then derives extra local bits above 0x100 from the oneself bean's sort
 * to choose the title text, title color, content text and gap visibility. Finally it writes only
 * the views whose masks are hit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class LiveRankListBinding extends LiveTheRankFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = 
                new SparseIntArray();
    static {
            // These views have ids but no expressions. mapBindings puts them at slots 9, 10 and 11
            // of its 12-slot array, after the tagged views in slots 0 to 8.
            sViewsWithIds.put(R.id.ll_state, 9);
            sViewsWithIds.put(R.id.ssv_state, 10);
            sViewsWithIds.put(R.id.ll_content, 11);
        }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView sumText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView gapText;

    /* flag mapping
        flag 0 (0x1L): viewModel.coinText
        flag 1 (0x2L): viewModel.defaultImage
        flag 2 (0x4L): viewModel.gapText
        flag 3 (0x8L): viewModel.selectedTab
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel.oneself
        flag 6 (0x40L): viewModel.dividerHeight
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;

    public LiveRankListBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveRankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches local field ids 0 to 6 used by onFieldChange and updateRegistration. The
        // superclass receives the id-only views and the RecyclerView at slot 1.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[1]
            , (SimpleMultiStateView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.avatarImage = (RoundImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.sumText = (TextView) bindings[5];
        this.sumText.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.gapText = (TextView) bindings[7];
        this.gapText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first executeBindings writes every view and also installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every view mask below. It is also the only bit that sets the
                // RecyclerView's layout manager.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Other ids return false without touching state. A
        // value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveTheListRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTheListRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view mask. A new model therefore refreshes every view except
            // the layout manager, and executeBindings moves the listeners to the new model's
            // fields.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids map as follows: 0 is coinText, 1 is defaultImage, 2 is gapText, 3 is
        // selectedTab, 4 is backgroundColor, 5 is oneself and 6 is dividerHeight. Each handler
        // sets the matching flag bit and returns true only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSumYun((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGapBetweenYun((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOneselfBeanObservableField((ObservableField<LiveRankListResponse.OneselfBean>) object, fieldId);
            case 6 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSumYun(ObservableField<String> ViewModelCoinText, int fieldId) {
        // Only changes reported with BR._all count. Returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGapBetweenYun(ObservableField<String> ViewModelGapText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneselfBeanObservableField(ObservableField<LiveRankListResponse.OneselfBean> ViewModelOneself, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the local copy receives the derived bits from 0x800 to 0x1000000. They never reach
        // this.dirtyFlags, so they are worked out afresh on each pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveTheListRankViewModel viewModel = mViewModel;
        java.lang.String viewModelCoinTextGet = null;
        ClickCommand viewModelShowGiftCommand = null;
        ClickCommand viewModelCloseCommand = null;
        ObservableField<String> viewModelGapText = null;
        java.lang.String viewModelGapTextGet = null;
        ItemDecorations.ItemDecorationCreator viewModelRecyclerViewDecoration = null;
        int viewModelDefaultImageGet = 0;
        ObservableField<LiveRankListResponse.OneselfBean> viewModelOneself = null;
        LiveRankListResponse.OneselfBean viewModelOneselfGet = null;
        java.lang.String viewModelOneselfGetUserNickname = null;
        java.lang.String viewModelOneselfGetUserImage = null;
        int viewModelOneselfGetSort = 0;
        // sort == 1
        boolean tabOne = false;
        // sort == 0
        boolean noRank = false;

        // 0x1ff covers every model bit. The derived-bit steps below can only start from inside
        // this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is coinText (0x1), viewModel and invalidate all, the same mask that writes
            // sumText.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.coinText
                    ObservableField<String> viewModelCoinText = (viewModel != null) ? viewModel.coinText : null;
                    updateRegistration(0, viewModelCoinText);
                    // read viewModel.coinText.get()
                    viewModelCoinTextGet = (viewModelCoinText != null) ? viewModelCoinText.get() : null;
            }
            // 0x1a2 adds oneself (0x20) to defaultImage (0x2), because the avatar uses both
            // values.
            if ((dirtyFlags & 0x1a2L) != 0) {
                    // read viewModel.defaultImage
                    ObservableInt viewModelDefaultImage = (viewModel != null) ? viewModel.defaultImage : null;
                    updateRegistration(1, viewModelDefaultImage);
                    // read viewModel.defaultImage.get()
                    viewModelDefaultImageGet = (viewModelDefaultImage != null) ? viewModelDefaultImage.get() : 0;
            }
            // The commands are plain fields with no registration. They are re-read only on a
            // viewModel or invalidate-all bit, and a null model leaves both null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.showGiftCommand
                    viewModelShowGiftCommand = viewModel.showGiftCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.gapText
                    viewModelGapText = (viewModel != null) ? viewModel.gapText : null;
                    updateRegistration(2, viewModelGapText);
                    // read viewModel.gapText.get()
                    viewModelGapTextGet = (viewModelGapText != null) ? viewModelGapText.get() : null;
            }
            // 0x1d8 is selectedTab (0x8), backgroundColor (0x10), dividerHeight (0x40), viewModel
            // and invalidate all. All three fields are read and registered together, so a change
            // to any one of them rebuilds the decoration from all three. A missing field counts as
            // 0.
            if ((dirtyFlags & 0x1d8L) != 0) {
                    ObservableInt viewModelSelectedTab = null;
                    ObservableInt viewModelBackgroundColor = null;
                    ObservableInt viewModelDividerHeight = null;
                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                        // read viewModel.dividerHeight
                        viewModelDividerHeight = viewModel.dividerHeight;
                    }
                    updateRegistration(3, viewModelSelectedTab);
                    updateRegistration(4, viewModelBackgroundColor);
                    updateRegistration(6, viewModelDividerHeight);
                    int viewModelSelectedTabGet = (viewModelSelectedTab != null) ? viewModelSelectedTab.get() : 0;
                    int viewModelBackgroundColorGet = (viewModelBackgroundColor != null) ? viewModelBackgroundColor.get() : 0;
                    int viewModelDividerHeightGet = (viewModelDividerHeight != null) ? viewModelDividerHeight.get() : 0;

                // The values are passed in the order selectedTab, dividerHeight, backgroundColor.
                viewModelRecyclerViewDecoration = ItemDecorations.both(viewModelSelectedTabGet, viewModelDividerHeightGet, viewModelBackgroundColorGet);
            }
            // 0x1a6 is the union of the avatar mask 0x1a2, the title mask 0x1a0 and the
            // gap-visibility mask 0x1a4, since all three need oneself. A null model or bean leaves
            // sort at 0.
            if ((dirtyFlags & 0x1a6L) != 0) {

                    // read viewModel.oneself
                    viewModelOneself = (viewModel != null) ? viewModel.oneself : null;
                    updateRegistration(5, viewModelOneself);
                    // read viewModel.oneself.get()
                    viewModelOneselfGet = (viewModelOneself != null) ? viewModelOneself.get() : null;

                    if ((dirtyFlags & 0x1a0L) != 0 && viewModelOneselfGet != null) {
                            // read viewModel.oneself.get().getUserNickname()
                            viewModelOneselfGetUserNickname = viewModelOneselfGet.getUserNickname();
                    }

                    // 0x1a4 adds gapText (0x4) to the title mask, because the gap visibility
                    // depends on both sort and gap text.
                    if ((dirtyFlags & 0x1a4L) != 0) {

                            // read viewModel.oneself.get().getSort()
                            viewModelOneselfGetSort = (viewModelOneselfGet != null) ? viewModelOneselfGet.getSort() : 0;

                        tabOne = viewModelOneselfGetSort == 1;
                        // Sets the derived title bits. Sort 1 gets 0x40000 | 0x1000000. Any other
                        // sort gets 0x20000, which picks the content text from noRank, and
                        // 0x800000, which checks for sort 2 to pick the title color.
                        if ((dirtyFlags & 0x1a0L) != 0) {
                            if (tabOne) {
                                    dirtyFlags |= 0x40000L | 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L | 0x800000L;
                            }
                        }
                        // Sort 1 gets 0x100000. Any other sort gets 0x80000, which makes the gap
                        // text be re-read and tested for emptiness below.
                        if ((dirtyFlags & 0x1a4L) != 0) {
                            if (tabOne) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a0L) != 0) {
                            // Sort 0 also results when oneself or the model is null. noRank then
                            // picks 0x400000, the fixed title, and otherwise 0x200000, which
                            // formats rankNumText.
                            noRank = viewModelOneselfGetSort == 0;
                            if ((dirtyFlags & 0x20000L) != 0) {
                                    dirtyFlags |= noRank ? 0x4000L : 0x2000L;
                            }
                            if ((dirtyFlags & 0x1a0L) != 0) {
                                if (noRank) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                        }
                    }

                    // The user image is read under the avatar mask, alongside the default image
                    // read earlier.
                    if ((dirtyFlags & 0x1a2L) != 0 && viewModelOneselfGet != null) {
                            // read viewModel.oneself.get().getUserImage()
                            viewModelOneselfGetUserImage = viewModelOneselfGet.getUserImage();
                    }
            }
        }

        java.lang.String contentTextValue = null;
        // Runs only when sort is not 1 (bit 0x20000). Sort 0 gives live_content_3 and any other
        // sort gives live_content_1. Sort 1 gets live_content_2 further down.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read noRank ? R.string.live_content_3 : R.string.live_content_1
            contentTextValue = this.contentText.getResources().getString(noRank ? R.string.live_content_3 : R.string.live_content_1);
        }

        boolean gapTextEmpty = false;
        java.lang.String rankNumText = null;
        // sort == 2
        boolean tabTwo = false;
        // 0xa80000 is 0x800000 | 0x200000 | 0x80000: the derived bits that need values beyond
        // those already read.
        if ((dirtyFlags & 0xa80000L) != 0) {
            // gapText has to be read again here because the 0x184 block may have been skipped. If
            // only oneself changed (0x20), 0x20 & 0x184 is zero, yet mask 0x1a4 still needs the
            // emptiness test.
            if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModel != null) {
                        viewModelGapText = viewModel.gapText;
                    }
                    updateRegistration(2, viewModelGapText);
                    if (viewModelGapText != null) {
                        viewModelGapTextGet = viewModelGapText.get();
                    }
                    gapTextEmpty = TextUtils.isEmpty(viewModelGapTextGet);
            }
            // Reads sort again from the current bean. With no bean, the value computed above is
            // kept.
            if ((dirtyFlags & 0xa00000L) != 0) {
                    if (viewModel != null) {
                        viewModelOneself = viewModel.oneself;
                    }
                    updateRegistration(5, viewModelOneself);
                    if (viewModelOneself != null) {
                        viewModelOneselfGet = viewModelOneself.get();
                    }
                    if (viewModelOneselfGet != null) {
                        viewModelOneselfGetSort = viewModelOneselfGet.getSort();
                    }
                    // Example: sort 7 formats live_num_to_string with the Integer 7 as its
                    // argument.
                    if ((dirtyFlags & 0x200000L) != 0) {
                        // read R.string.live_num_to_string with the sort
                        rankNumText = this.titleText.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelOneselfGetSort));
                    }
                    if ((dirtyFlags & 0x800000L) != 0) {
                        tabTwo = viewModelOneselfGetSort == 2;
                        if (tabTwo) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
        }

        java.lang.String titleTextValue = null;
        // Example: sort 0 gives the title live__string and the content live_content_3. Sort 1
        // gives rankNumText and live_content_2. Sort 4 gives rankNumText and live_content_1.
        // Outside 0x1a0 the content value is cleared, but it is not written, because the setText
        // block uses the same mask.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (tabOne) {
                // read R.string.live_content_2
                contentTextValue = this.contentText.getResources().getString(R.string.live_content_2);
            }
            titleTextValue = noRank ? this.titleText.getResources().getString(R.string.live__string) : rankNumText;
        }
        else {
            contentTextValue = null;
        }

        int gapTextVisibility = 0;
        // Sort 1 forces the gap text invisible whatever it contains. Any other sort hides it only
        // when it is empty. INVISIBLE keeps the view's layout space.
        if ((dirtyFlags & 0x1a4L) != 0) {
            if (tabOne) {
                gapTextEmpty = true;
            }
            dirtyFlags |= gapTextEmpty ? 0x400L : 0x200L;
            gapTextVisibility = gapTextEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        int titleTextColor = 0;
        // Reached only when sort is neither 1 nor 2 (bit 0x8000). Sort 3 gets
        // default_text_yellow_FFE401, and every other value, including 0, gets default_text_gray.
        if ((dirtyFlags & 0x8000L) != 0) {
            // sort == 3
            boolean tabThree = viewModelOneselfGetSort == 3;
            dirtyFlags |= tabThree ? 0x1000L : 0x800L;
            titleTextColor = getColorFromResource(this.titleText, tabThree ? R.color.default_text_yellow_FFE401 : R.color.default_text_gray);
        }
        // Sort 2 overrides the color with default_text_yellow_FFAE14. Without 0x800000 (sort 1, or
        // no title bits) the color is reset to 0 before the sort-1 check.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (tabTwo) {
                titleTextColor = getColorFromResource(this.titleText, R.color.default_text_yellow_FFAE14);
            }
        }
        else {
            titleTextColor = 0;
        }
        // Sort 1 gets the orange color. Example of the final color: sort 2 gets FFAE14, sort 3
        // gets FFE401, sort 5 gets gray and sort 1 gets orange.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (tabOne) {
                titleTextColor = getColorFromResource(this.titleText, R.color.config_color_text_orange_FD4848);
            }
        }
        else {
            titleTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // A click on the root layout runs showGiftCommand, and a click on actionText runs
            // closeCommand. Both are written only on the viewModel or invalidate-all bits.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelShowGiftCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionText, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The color, title, nickname and content are written together under 0x1a0. This is why
            // the title steps reset values outside that mask without harm.
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelOneselfGetUserNickname);
            TextViewBindingAdapter.setText(this.contentText, contentTextValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // The avatar gets the user image and the model's default image int, together with
            // fixed constant arguments.
            ViewAdapter.LivingListBean(this.avatarImage, viewModelOneselfGetUserImage, viewModelDefaultImageGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.sumText, viewModelCoinTextGet);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            // The visibility follows mask 0x1a4 (sort and gap text), while the gap text itself is
            // written separately under 0x184.
            this.gapText.setVisibility(gapTextVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.gapText, viewModelGapTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // A vertical, non-reversed linear layout manager. It is set only on the first bind and
            // after later invalidateAll calls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x1d8L) != 0) {

            // The decoration built above from selectedTab, dividerHeight and backgroundColor is
            // applied whenever any of those three, the model, or invalidate all changes.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelRecyclerViewDecoration);
        }
    }
}
