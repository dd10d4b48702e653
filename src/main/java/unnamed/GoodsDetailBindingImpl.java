/*
 * Connects the views of a goods detail screen to a GoodsDetailViewModel through the Android data
 * binding library. Each observable field of the view model is registered under a local id from 0
 * to 18. When one of them changes, its onChange handler sets the matching bit in mDirtyFlags, and
 * the base class schedules executeBindings. executeBindings takes and clears those bits under the
 * object's lock, then rereads and re-registers every observable whose bit, view-model bit or
 * invalidate-all bit is set. It derives text, drawables, colours and visibilities from those
 * values and writes each result only to the views guarded by the same mask. setViewModel and
 * invalidateAll are the calls that force a pass over every field at once.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.GoodsDetailViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.utils.NumberUtils;

/**
 * Keeps as private fields the views that are not handed to the superclass constructor, along with
 * the dirty-bit state that links change notifications to executeBindings.
 */
public class GoodsDetailBindingImpl extends GoodsDetailBinding {

    /**
     * Null because the layout maps no included layouts, so mapBindings gets nothing to resolve for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are looked up by id into fixed slots of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 35 to 50 are filled by resource id. Slots 0 to 34 hold the views that this class
        // writes values or click commands to. A slot number used here must match the index that
        // the constructor casts from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sps_view, 35);
        sViewsWithIds.put(R.id.banner_pager, 36);
        sViewsWithIds.put(R.id.rl_dialog, 37);
        sViewsWithIds.put(R.id.iv_success_bac, 38);
        sViewsWithIds.put(R.id.iv_top_up_success, 39);
        sViewsWithIds.put(R.id.rl_goods_info, 40);
        sViewsWithIds.put(R.id.ll_activities, 41);
        sViewsWithIds.put(R.id.webView_detail, 42);
        sViewsWithIds.put(R.id.rl_title_top, 43);
        sViewsWithIds.put(R.id.ll_tab_goods, 44);
        sViewsWithIds.put(R.id.tv_goods, 45);
        sViewsWithIds.put(R.id.view_goods, 46);
        sViewsWithIds.put(R.id.ll_tab_detail, 47);
        sViewsWithIds.put(R.id.tv_detail, 48);
        sViewsWithIds.put(R.id.view_detail, 49);
        sViewsWithIds.put(R.id.fl_replace, 50);
    }

    /**
     * Each of these views is assigned exactly once in the constructor, from a fixed slot of the
     * bindings array, and only executeBindings writes to it afterwards.
     */
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView briefText;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final TextView couponText;
    @NonNull
    private final TextView couponStatusText;
    @NonNull
    private final LinearLayout couponSpaceLayout;
    @NonNull
    private final LinearLayout activitiesLayout;
    @NonNull
    private final TextView instructionsText;
    @NonNull
    private final TextView goodsParamsText;
    @NonNull
    private final LinearLayout storeLayout;
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final TextView shoucangText;
    @NonNull
    private final LinearLayout cartLayout;
    @NonNull
    private final ImageView cartIcon;
    @NonNull
    private final TextView addCartText;
    @NonNull
    private final TextView buyText;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private final ImageView moreIcon;
    @NonNull
    private final RadioGroup radioGroupTab;
    @NonNull
    private final TextView spannableLabelText;
    // one bit per observable field plus the view model bit (0x80000) and the invalidate-all bit (0x100000)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy into an array of 51 slots, indices 0 to 50, so the size
     * must stay one above the highest slot used, which is 50.
     */
    public GoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the layout is expected to hold there. If a view in the
     * layout changes type, this cast fails with ClassCastException while the screen is being
     * built.
     */
    private GoodsDetailBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The 19 passed up is the number of observable local ids, 0 to 18. updateRegistration and
        // the onFieldChange switch use exactly these ids.
        super(bindingComponent, root, 19
                , (android.support.v4.view.ViewPager) bindings[36]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.alvino.home.widget.DetailParentScrollView) bindings[35]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[46]
                , (android.webkit.WebView) bindings[42]
        );
        // Clears the tag that mapBindings read from each bound view, since from here on the view
        // is reached through its field.
        this.imageBack.setTag(null);
        this.imageShare.setTag(null);
        this.buyBar.setTag(null);
        this.couponBar.setTag(null);
        this.skuBar.setTag(null);
        this.titleText2 = (TextView) bindings[12];
        this.titleText2.setTag(null);
        this.briefText = (TextView) bindings[13];
        this.briefText.setTag(null);
        this.couponLayout = (LinearLayout) bindings[15];
        this.couponLayout.setTag(null);
        this.couponText = (TextView) bindings[16];
        this.couponText.setTag(null);
        this.couponStatusText = (TextView) bindings[17];
        this.couponStatusText.setTag(null);
        this.couponSpaceLayout = (LinearLayout) bindings[18];
        this.couponSpaceLayout.setTag(null);
        this.activitiesLayout = (LinearLayout) bindings[19];
        this.activitiesLayout.setTag(null);
        this.instructionsText = (TextView) bindings[21];
        this.instructionsText.setTag(null);
        this.goodsParamsText = (TextView) bindings[23];
        this.goodsParamsText.setTag(null);
        this.storeLayout = (LinearLayout) bindings[24];
        this.storeLayout.setTag(null);
        this.collectLayout = (LinearLayout) bindings[25];
        this.collectLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[26];
        this.favoriteIcon.setTag(null);
        this.shoucangText = (TextView) bindings[27];
        this.shoucangText.setTag(null);
        this.cartLayout = (LinearLayout) bindings[28];
        this.cartLayout.setTag(null);
        this.cartIcon = (ImageView) bindings[29];
        this.cartIcon.setTag(null);
        this.addCartText = (TextView) bindings[30];
        this.addCartText.setTag(null);
        this.buyText = (TextView) bindings[31];
        this.buyText.setTag(null);
        this.backIcon = (ImageView) bindings[32];
        this.backIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[33];
        this.shareIcon.setTag(null);
        this.moreIcon = (ImageView) bindings[34];
        this.moreIcon.setTag(null);
        this.radioGroupTab = (RadioGroup) bindings[6];
        this.radioGroupTab.setTag(null);
        this.spannableLabelText = (TextView) bindings[9];
        this.spannableLabelText.setTag(null);
        this.tabDetail.setTag(null);
        this.tabComment.setTag(null);
        this.priceLayout.setTag(null);
        this.priceText.setTag(null);
        this.imageLike.setTag(null);
        this.stockText.setTag(null);
        this.sellerText.setTag(null);
        this.countText.setTag(null);
        // Links the root view to this binding object so that the binding can be found again from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before a view model is
        // set. With a null view model, every value stays at its default.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100000 rather than OR-ing it in. This bit is part of every mask in
     * executeBindings (0x180000 and the masks built on it), so any field bits that were pending
     * are still covered by the next pass.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings and the onChange handlers, so setting and
        // clearing bits never interleave.
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        // Only schedules executeBindings. The views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. It turns false once a pass
     * has taken its snapshot and cleared mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding untouched. A
     * value of the wrong type fails the cast with ClassCastException, while null passes the cast
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.alvino.home.BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80000 is included in every mask in executeBindings. The next pass therefore rereads
     * every observable from the new view model, moves each listener registration onto the new
     * objects and rebinds all click commands. notifyPropertyChanged tells observers of this
     * binding that its viewModel property changed.
     */
    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.GoodsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(com.alvino.home.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports a change.
     * That id is the first argument passed to updateRegistration in executeBindings, so every case
     * here must match those ids. An unknown id returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCouponSpaceShow((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelGoodsParams((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCouponStatus((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelShoucangResText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelActParentShow((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelVideoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCouponCanGet((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelShoucangRes((android.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelGoodsBean((android.databinding.ObservableField<com.alvino.mvvm.entity.search.GoodsDetailBean>) object, fieldId);
            case 10:
                return onChangeViewModelInstructions((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelImageCount((android.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelCouponShow((android.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelImageIndex((android.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelCloudMoney((android.databinding.ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelCarRes((android.databinding.ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelSpannableString((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 17:
                return onChangeViewModelActShow((android.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelIsSelectedVideo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler follows one rule: only a whole-object change, reported as BR._all
     * (which ObservableField and ObservableInt send when set), marks the bit for local id n, that
     * is 1 << n. Here id 9 maps to 0x200. Returning true lets the base class request a rebind. Any
     * other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelGoodsBean(android.databinding.ObservableField<com.alvino.mvvm.entity.search.GoodsDetailBean> ViewModelGoodsBean, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 maps to bit 0x2. The pass then rereads couponBlockVisibility and applies it to
     * couponSpaceLayout.
     */
    private boolean onChangeViewModelCouponSpaceShow(android.databinding.ObservableInt ViewModelCouponSpaceShow, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 maps to bit 0x1. The pass then rereads couponIntro and sets it as couponText's
     * text.
     */
    private boolean onChangeViewModelCouponContent(android.databinding.ObservableField<java.lang.String> ViewModelCouponContent, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 maps to bit 0x10. The pass then rereads collectText and writes it to
     * shoucangText.
     */
    private boolean onChangeViewModelShoucangResText(android.databinding.ObservableField<java.lang.String> ViewModelShoucangResText, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 maps to bit 0x4. The pass then rereads propertyText and writes it to
     * goodsParamsText.
     */
    private boolean onChangeViewModelGoodsParams(android.databinding.ObservableField<java.lang.String> ViewModelGoodsParams, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 maps to bit 0x800. It shares a block with id 13, so a change to either one
     * reformats the image index text using both current values.
     */
    private boolean onChangeViewModelImageCount(android.databinding.ObservableInt ViewModelImageCount, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 maps to bit 0x400. The pass then rereads descriptionText and writes it to
     * instructionsText.
     */
    private boolean onChangeViewModelInstructions(android.databinding.ObservableField<java.lang.String> ViewModelInstructions, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 maps to bit 0x80. The pass then decides whether couponStatusText is shown.
     */
    private boolean onChangeViewModelCouponCanGet(android.databinding.ObservableBoolean ViewModelCouponCanGet, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 maps to bit 0x8000. The pass then sets cartIcon's image from the view model's
     * cartIcon int.
     */
    private boolean onChangeViewModelCarRes(android.databinding.ObservableInt ViewModelCarRes, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 maps to bit 0x20. The pass then sets buyBar's visibility.
     */
    private boolean onChangeViewModelActParentShow(android.databinding.ObservableInt ViewModelActParentShow, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 maps to bit 0x2000. It is handled in the same block as id 11, because the text
     * needs both the index and the count.
     */
    private boolean onChangeViewModelImageIndex(android.databinding.ObservableInt ViewModelImageIndex, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 maps to bit 0x4000. The pass then reformats the cloud money text shown on the
     * view held in priceText.
     */
    private boolean onChangeViewModelCloudMoney(android.databinding.ObservableInt ViewModelCloudMoney, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 maps to bit 0x1000. The pass then sets couponLayout's visibility from
     * couponVisibility.
     */
    private boolean onChangeViewModelCouponShow(android.databinding.ObservableInt ViewModelCouponShow, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 maps to bit 0x10000. It drives stockText's text and the visibility of both
     * stockText and spannableLabelText.
     */
    private boolean onChangeViewModelSpannableString(android.databinding.ObservableField<android.text.SpannableString> ViewModelSpannableString, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8. The pass then recomputes couponText's background drawable and
     * text colour.
     */
    private boolean onChangeViewModelCouponStatus(android.databinding.ObservableInt ViewModelCouponStatus, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 maps to bit 0x20000. The pass then sets activitiesLayout's visibility.
     */
    private boolean onChangeViewModelActShow(android.databinding.ObservableInt ViewModelActShow, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 maps to bit 0x100. The pass then sets favoriteIcon's image from collectIcon.
     */
    private boolean onChangeViewModelShoucangRes(android.databinding.ObservableInt ViewModelShoucangRes, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 maps to bit 0x40000. It drives the checked state of both tabs and sellerText's
     * visibility.
     */
    private boolean onChangeViewModelIsSelectedVideo(android.databinding.ObservableBoolean ViewModelIsSelectedVideo, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 maps to bit 0x40. The pass then shows or hides radioGroupTab depending on whether
     * the video URL is empty.
     */
    private boolean onChangeViewModelVideoUrl(android.databinding.ObservableField<java.lang.String> ViewModelVideoUrl, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes values for every dirty block, then it writes those
     * values to views under the same masks. A mask changed in one phase must be changed in the
     * other as well, or a view could receive a default value that was never computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and resets them in one locked step. A change that arrives after this
        // point sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the view model once into a local, so every block in this pass works from the same
        // object.
        GoodsDetailViewModel viewModel = this.viewModel;
        // Every local starts at null, 0 or false and is overwritten only when its block runs. With
        // a null view model, each block still runs on the view-model or invalidate-all bit and
        // produces these defaults. The visibility ints then stay 0, which equals View.VISIBLE.
        ActionCommand backCommand = null;
        ActionCommand instructionsCommand = null;
        ActionCommand shareCommand = null;
        ActionCommand imageTabCommand = null;
        ActionCommand videoTabCommand = null;
        ActionCommand goodsParamsCommand = null;
        ActionCommand couponListCommand = null;
        ActionCommand getCouponCommand = null;
        ActionCommand moreCommand = null;
        ActionCommand collectCommand = null;
        ActionCommand storeCommand = null;
        ActionCommand buyCommand = null;
        ActionCommand addCartCommand = null;
        ActionCommand cartCommand = null;
        SpannableString spannableString = null;
        String couponContent = null;
        String goodsParams = null;
        String shoucangResText = null;
        String instructions = null;
        String goodsName = null;
        String goodsBrief = null;
        String priceText = null;
        String cloudMoneyText = null;
        String imageIndexText = null;
        Drawable couponBackground = null;
        int couponTextColor = 0;
        int couponSpaceShow = 0;
        int actParentShow = 0;
        int couponShow = 0;
        int actShow = 0;
        int shoucangRes = 0;
        int carRes = 0;
        int radioGroupVisibility = 0;
        int couponCanGetVisibility = 0;
        int spannableVisibility = 0;
        int imageIndexVisibility = 0;
        boolean isSelectedVideo = false;
        boolean imageChecked = false;

        // 0x1fffff covers bits 0 to 20: all 19 field bits plus the view-model bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            // Each mask is 0x180000 plus one field's bit; for example, 0x180001 means
            // invalidate-all, view model or couponIntro. updateRegistration(0, …) attaches this
            // binding's listener to the current observable under local id 0, or drops the
            // registration when the field or the view model is null.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableField<String> couponContentField = viewModel != null ? viewModel.couponIntro : null;
                updateRegistration(0, couponContentField);
                couponContent = couponContentField != null ? couponContentField.get() : null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableInt couponSpaceShowField = viewModel != null ? viewModel.couponBlockVisibility : null;
                updateRegistration(1, couponSpaceShowField);
                couponSpaceShow = couponSpaceShowField != null ? couponSpaceShowField.get() : 0;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                ObservableField<String> goodsParamsField = viewModel != null ? viewModel.propertyText : null;
                updateRegistration(2, goodsParamsField);
                goodsParams = goodsParamsField != null ? goodsParamsField.get() : null;
            }
            // The coupon counts as selected only when couponReceiveFlag reads exactly 1. For
            // example, a flag of 1 gives the selected background with config_color_text_red, while
            // 0, any other value, or a null field (read as 0) gives the normal background with
            // white text.
            long couponStatusDirty = dirtyFlags & 0x180008L;
            if (couponStatusDirty != 0L) {
                ObservableInt couponStatusField = viewModel != null ? viewModel.couponReceiveFlag : null;
                updateRegistration(3, couponStatusField);
                boolean couponSelected = (couponStatusField != null ? couponStatusField.get() : 0) == 1;
                if (couponStatusDirty != 0L) {
                    if (couponSelected) {
                        // These bits are set on the local copy only, so they never reach
                        // mDirtyFlags and last only for this pass.
                        dirtyFlags = (dirtyFlags | 0x400000L) | 0x400000000L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x200000L) | 0x200000000L;
                    }
                }
                // The drawable and the colour are both resolved from resources through
                // couponText's own context.
                couponBackground = ViewDataBinding.getDrawableFromResource(couponText,
                        couponSelected ? R.drawable.ic_coupon_bg_selected : R.drawable.ic_coupon_bg_normal);
                couponTextColor = ViewDataBinding.getColorFromResource(couponText,
                        couponSelected ? R.color.config_color_text_red : R.color.config_color_white);
            }
            // The commands are plain fields, not observables, so they are picked up only when the
            // view model is replaced or everything is invalidated. Assigning a new command to a
            // field of the current view model has no effect on clicks until one of those happens.
            // A null view model leaves every command null.
            if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
                shareCommand = viewModel.shareCommand;
                instructionsCommand = viewModel.instructionsCommand;
                cartCommand = viewModel.openCartCommand;
                addCartCommand = viewModel.addToCartCommand;
                backCommand = viewModel.finishCommand;
                storeCommand = viewModel.warehouseRatioCommand;
                getCouponCommand = viewModel.getCouponCommand;
                imageTabCommand = viewModel.videoPauseCommand;
                videoTabCommand = viewModel.videoPlayCommand;
                goodsParamsCommand = viewModel.parametersCommand;
                moreCommand = viewModel.moreCommand;
                collectCommand = viewModel.collectCommand;
                couponListCommand = viewModel.couponListCommand;
                buyCommand = viewModel.buyCommand;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                ObservableField<String> shoucangResTextField = viewModel != null ? viewModel.collectText : null;
                updateRegistration(4, shoucangResTextField);
                shoucangResText = shoucangResTextField != null ? shoucangResTextField.get() : null;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                // Fills actParentShow, the value later applied to buyBar, and registers it under
                // local id 5.
                ObservableInt actParentShowField = viewModel != null ? viewModel.couponBlockVisibility : null;
                updateRegistration(5, actParentShowField);
                actParentShow = actParentShowField != null ? actParentShowField.get() : 0;
            }
            // TextUtils.isEmpty treats both a null and a zero-length URL as empty. For example, an
            // empty URL makes the tab group GONE, and "x.mp4" makes it VISIBLE.
            long videoUrlDirty = dirtyFlags & 0x180040L;
            if (videoUrlDirty != 0L) {
                ObservableField<String> videoUrlField = viewModel != null ? viewModel.videoUrl : null;
                updateRegistration(6, videoUrlField);
                boolean videoUrlEmpty = TextUtils.isEmpty(videoUrlField != null ? videoUrlField.get() : null);
                if (videoUrlDirty != 0L) {
                    dirtyFlags |= videoUrlEmpty ? 0x4000000L : 0x2000000L;
                }
                radioGroupVisibility = videoUrlEmpty ? View.GONE : View.VISIBLE;
            }
            // A null field reads as false, which hides couponStatusText. Only a true value shows
            // it.
            long couponCanGetDirty = dirtyFlags & 0x180080L;
            if (couponCanGetDirty != 0L) {
                ObservableBoolean couponCanGetField = viewModel != null ? viewModel.hasMoreCoupons : null;
                updateRegistration(7, couponCanGetField);
                boolean couponCanGet = couponCanGetField != null && couponCanGetField.get();
                if (couponCanGetDirty != 0L) {
                    dirtyFlags |= couponCanGet ? 0x40000000L : 0x20000000L;
                }
                couponCanGetVisibility = !couponCanGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                ObservableInt shoucangResField = viewModel != null ? viewModel.collectIcon : null;
                updateRegistration(8, shoucangResField);
                shoucangRes = shoucangResField != null ? shoucangResField.get() : 0;
            }
            // The bean's name, brief and price are read only when the bean is non-null. The price
            // is formatted, inserted into the common_unit string using countText's resources, and
            // the result is written to countText.
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableField<GoodsDetailBean> goodsBeanField = viewModel != null ? viewModel.goodsDetail : null;
                updateRegistration(9, goodsBeanField);
                GoodsDetailBean goodsBean = goodsBeanField != null ? goodsBeanField.get() : null;
                String price = null;
                String brief = null;
                String name = null;
                if (goodsBean != null) {
                    price = goodsBean.getPrice();
                    name = goodsBean.getName();
                    brief = goodsBean.getBrief();
                }
                String formattedPrice = NumberUtils.formatPrice(price);
                goodsName = "" + name;
                goodsBrief = "" + brief;
                priceText = this.countText.getResources().getString(R.string.common_unit, formattedPrice);
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ObservableField<String> instructionsField = viewModel != null ? viewModel.descriptionText : null;
                updateRegistration(10, instructionsField);
                instructions = instructionsField != null ? instructionsField.get() : null;
            }
            // The mask 0x182800 merges bits 11 and 13, so either change rebuilds the text. For
            // example, imageCurrent 2 and imageCount 5 are passed to home_detail_img_index as (2,
            // 5), and the result is shown on sellerText.
            if ((dirtyFlags & 0x182800L) != 0L) {
                ObservableInt imageCountField = null;
                ObservableInt imageIndexField = null;
                if (viewModel != null) {
                    imageCountField = viewModel.imageCount;
                    imageIndexField = viewModel.imageCurrent;
                }
                // Both observables are registered together in this block, so each change listener
                // stays attached no matter which of the two bits triggered the pass.
                updateRegistration(11, imageCountField);
                updateRegistration(13, imageIndexField);
                int imageCount = imageCountField != null ? imageCountField.get() : 0;
                int imageIndex = imageIndexField != null ? imageIndexField.get() : 0;
                imageIndexText = this.sellerText.getResources()
                        .getString(R.string.home_detail_img_index, Integer.valueOf(imageIndex), Integer.valueOf(imageCount));
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                ObservableInt couponShowField = viewModel != null ? viewModel.couponVisibility : null;
                updateRegistration(12, couponShowField);
                couponShow = couponShowField != null ? couponShowField.get() : 0;
            }
            // The cloudMoney int, or 0 when the field is null, is formatted into
            // live_get_cloud_money. The result goes to the binding's priceText view, which is a
            // different thing from the view model's priceText field.
            if ((dirtyFlags & 0x184000L) != 0L) {
                ObservableInt cloudMoneyField = viewModel != null ? viewModel.cloudMoney : null;
                updateRegistration(14, cloudMoneyField);
                int cloudMoney = cloudMoneyField != null ? cloudMoneyField.get() : 0;
                cloudMoneyText = this.priceText.getResources().getString(R.string.live_get_cloud_money, Integer.valueOf(cloudMoney));
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                ObservableInt carResField = viewModel != null ? viewModel.cartIcon : null;
                updateRegistration(15, carResField);
                carRes = carResField != null ? carResField.get() : 0;
            }
            // The view model's priceText SpannableString sets stockText's text. A null or empty
            // text hides both stockText and spannableLabelText, and any other text shows both.
            long spannableDirty = dirtyFlags & 0x190000L;
            if (spannableDirty != 0L) {
                ObservableField<SpannableString> spannableStringField = viewModel != null ? viewModel.priceText : null;
                updateRegistration(16, spannableStringField);
                spannableString = spannableStringField != null ? spannableStringField.get() : null;
                boolean spannableEmpty = TextUtils.isEmpty(spannableString != null ? spannableString.toString() : null);
                if (spannableDirty != 0L) {
                    dirtyFlags |= spannableEmpty ? 0x100000000L : 0x80000000L;
                }
                spannableVisibility = spannableEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                ObservableInt actShowField = viewModel != null ? viewModel.activitiesTitleVisibility : null;
                updateRegistration(17, actShowField);
                actShow = actShowField != null ? actShowField.get() : 0;
            }
            // When videoVisible is true, tabComment is checked, tabDetail is unchecked and
            // sellerText is GONE. When it is false, including a null field, tabDetail is checked
            // and the image index text is visible.
            long selectedVideoDirty = dirtyFlags & 0x1c0000L;
            if (selectedVideoDirty != 0L) {
                ObservableBoolean isSelectedVideoField = viewModel != null ? viewModel.videoVisible : null;
                updateRegistration(18, isSelectedVideoField);
                isSelectedVideo = isSelectedVideoField != null && isSelectedVideoField.get();
                if (selectedVideoDirty != 0L) {
                    if (isSelectedVideo) {
                        dirtyFlags = (dirtyFlags | 0x1000000L) | 0x10000000L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x800000L) | 0x8000000L;
                    }
                }
                imageChecked = !isSelectedVideo;
                imageIndexVisibility = isSelectedVideo ? View.GONE : View.VISIBLE;
            }
        }

        // From here on, each guard repeats the mask of the block that computed its value.
        // backCommand is bound to both imageBack and backIcon, shareCommand to imageShare and
        // shareIcon, and moreCommand to moreIcon and imageLike, so two views fire each of these
        // commands.
        if ((dirtyFlags & 0x180000L) != 0L) {
            ClickCommandAdapter.onClickCommand(this.imageBack, backCommand, false);
            ClickCommandAdapter.onClickCommand(this.imageShare, shareCommand, false);
            ClickCommandAdapter.onClickCommand(this.couponBar, instructionsCommand, false);
            ClickCommandAdapter.onClickCommand(this.skuBar, goodsParamsCommand, false);
            ClickCommandAdapter.onClickCommand(this.couponText, couponListCommand, false);
            ClickCommandAdapter.onClickCommand(this.couponStatusText, getCouponCommand, false);
            ClickCommandAdapter.onClickCommand(this.storeLayout, storeCommand, false);
            ClickCommandAdapter.onClickCommand(this.collectLayout, collectCommand, false);
            ClickCommandAdapter.onClickCommand(this.cartLayout, cartCommand, false);
            ClickCommandAdapter.onClickCommand(this.addCartText, addCartCommand, false);
            ClickCommandAdapter.onClickCommand(this.buyText, buyCommand, false);
            ClickCommandAdapter.onClickCommand(this.backIcon, backCommand, false);
            ClickCommandAdapter.onClickCommand(this.shareIcon, shareCommand, false);
            ClickCommandAdapter.onClickCommand(this.moreIcon, moreCommand, false);
            ClickCommandAdapter.onClickCommand(this.tabDetail, imageTabCommand, false);
            ClickCommandAdapter.onClickCommand(this.tabComment, videoTabCommand, false);
            ClickCommandAdapter.onClickCommand(this.imageLike, moreCommand, false);
        }
        // Uses the same bit 0x20 that filled actParentShow above, so buyBar never receives an
        // uncomputed value.
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.buyBar.setVisibility(actParentShow);
        }
        // Name, brief and formatted price are written together because all three come from the
        // same bean read.
        if ((dirtyFlags & 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, goodsName);
            TextViewBindingAdapter.setText(this.briefText, goodsBrief);
            TextViewBindingAdapter.setText(this.countText, priceText);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            this.couponLayout.setVisibility(couponShow);
        }
        // The background and the text colour are both derived from couponReceiveFlag. couponText's
        // text is set separately under bit 0x1, so the two updates are independent.
        if ((dirtyFlags & 0x180008L) != 0L) {
            ViewBindingAdapter.setBackground(this.couponText, couponBackground);
            this.couponText.setTextColor(couponTextColor);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(this.couponText, couponContent);
        }
        // Because the guard includes the view-model and invalidate-all bits, a null view model
        // hides couponStatusText here, since its visibility was computed from false.
        if ((dirtyFlags & 0x180080L) != 0L) {
            this.couponStatusText.setVisibility(couponCanGetVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            this.couponSpaceLayout.setVisibility(couponSpaceShow);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            this.activitiesLayout.setVisibility(actShow);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            TextViewBindingAdapter.setText(this.instructionsText, instructions);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            TextViewBindingAdapter.setText(this.goodsParamsText, goodsParams);
        }
        // Passes the image resource int from collectIcon, or 0 when that field is null, to the
        // image adapter used for favoriteIcon.
        if ((dirtyFlags & 0x180100L) != 0L) {
            ViewAdapter.setImageUri(this.favoriteIcon, shoucangRes);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            TextViewBindingAdapter.setText(this.shoucangText, shoucangResText);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            ViewAdapter.setImageUri(this.cartIcon, carRes);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            this.radioGroupTab.setVisibility(radioGroupVisibility);
        }
        // One computed visibility is applied to two views, so spannableLabelText and stockText
        // always appear and disappear together.
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.spannableLabelText.setVisibility(spannableVisibility);
            TextViewBindingAdapter.setText(this.stockText, spannableString);
            this.stockText.setVisibility(spannableVisibility);
        }
        // imageChecked is always the opposite of isSelectedVideo within a pass, so exactly one of
        // the two tabs ends up checked.
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tabDetail, imageChecked);
            CompoundButtonBindingAdapter.setChecked(this.tabComment, isSelectedVideo);
            this.sellerText.setVisibility(imageIndexVisibility);
        }
        // Writes the cloud money text computed under bit 0x4000 to the view held in priceText.
        if ((dirtyFlags & 0x184000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, cloudMoneyText);
        }
        // sellerText's text and its visibility depend on different bits: 11 and 13 for the text,
        // 18 for the visibility. Each can therefore change without the other.
        if ((dirtyFlags & 0x182800L) != 0L) {
            TextViewBindingAdapter.setText(this.sellerText, imageIndexText);
        }
    }

}
