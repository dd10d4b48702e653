/*
 * Keeps one gift-ranking row in step with a LiveTheListRankItem view model through the Android
 * data binding library. Each observable the row reads owns one bit of mDirtyFlags: padding 0x1,
 * ranking bean 0x2, VIP flag 0x4, grade text 0x8, default resource 0x10, coin text 0x20, rank 0x40
 * and grade icon 0x80. Bit 0x100 marks a new view model and 0x200 a full invalidation. Setters and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits, re-reads and re-registers only the dirty observables, and rewrites only the views that
 * depend on them, with the rank also driving a chain of local bits that pick the rank label and
 * color.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankItem;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * The fields hold the bound views the base class does not expose. mDirtyFlags is shared by every
 * method below, and each method reads or writes it under the instance lock.
 */
public class GiftRankItemBindingImpl extends LiveTheRankItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the eight
     * views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView rankNumber;
    @NonNull
    private final RoundImageView avatar;
    @NonNull
    private final TextView nickname;
    @NonNull
    private final TextView giftCount;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the eight bound views under root into an array indexed by binding slot and passes
     * it to the private constructor.
     */
    public GiftRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Three of the views go to the base class constructor and the other five are held in this
     * class's fields.
     */
    private GiftRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clearing the tags drops the binding markers that were used to locate these views.
        this.rankBadge.setTag(null);
        this.coverImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.rankNumber = (TextView) bindings[1];
        this.rankNumber.setTag(null);
        this.avatar = (RoundImageView) bindings[2];
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.giftCount = (TextView) bindings[7];
        this.giftCount.setTag(null);
        this.rankText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the initial
        // all-ones mDirtyFlags with 0x200 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x200 is enough for a full rebind, because every mask that executeBindings
     * tests against the stored flags, such as 0x301 or 0x340, includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do, including the bit left by the
     * constructor's invalidateAll.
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
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveTheListRankItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 sits in every top-level mask. Swapping the view model, even to null, therefore
     * makes the next pass re-read every observable, move all eight listeners and rewrite every
     * view.
     */
    @Override
    public void setViewModel(@Nullable LiveTheListRankItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0 padding, 1
     * bean, 2 VIP, 3 grade text, 4 default resource, 5 coin text, 6 rank, 7 grade icon. Returning
     * true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPadRight((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField<LiveRankListResponse.GiftRankingListsBean>) object, fieldId);
            case 2:
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelLevelObs((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelYunCoin((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPostion((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelLevelResId((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below marks its slot's bit only for BR._all, the id a plain observable reports
     * for a new value. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelPadRight(ObservableInt ViewModelPadRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<LiveRankListResponse.GiftRankingListsBean> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelObs(ObservableField<String> ViewModelLevelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYunCoin(ObservableField<String> ViewModelYunCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostion(ObservableInt ViewModelPostion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelResId(ObservableInt ViewModelLevelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: it first reads the dirty observables into locals, then writes each view
     * under the same bits that guarded its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPadRightGet = 0;
        LiveTheListRankItem viewModel = this.mViewModel;
        ObservableField<LiveRankListResponse.GiftRankingListsBean> viewModelBean = null;
        ObservableBoolean viewModelIsVip = null;
        boolean viewModelIsVipGet = false;
        int viewModelIsVipVisibility = 0;
        String viewModelLevelObsGet = null;
        ObservableInt viewModelDefaultResId = null;
        ObservableField<String> viewModelYunCoin = null;
        ActionCommand viewModelPostGiftCommand = null;
        ObservableInt viewModelPostion = null;
        ObservableInt viewModelGradeIcon = null;
        ObservableInt viewModelPadRight = null;
        int viewModelPostionGet = 0;
        ActionCommand viewModelOpenUserCommand = null;
        LiveRankListResponse.GiftRankingListsBean viewModelBeanGet = null;
        int viewModelDefaultResIdGet = 0;
        String viewModelYunCoinGet = null;
        String viewModelUserImage = null;
        int viewModelGradeIconGet = 0;
        String viewModelUserNickname = null;
        ObservableField<String> viewModelLevelObs = null;
        boolean viewModelPostionIsFirst = false;
        boolean viewModelPostionIsSecond = false;
        boolean viewModelPostionIsThird = false;
        String rankNumberNumText = null;

        // 0x3ff covers the ten stored bits. The higher bits tested later exist only in this local
        // copy and are set during this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.padRight
                    viewModelPadRight = viewModel.gradeSizeDp;
                }
                // Re-registering on each read moves slot 0's listener to the current observable,
                // so an observable from a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelPadRight);


                if (viewModelPadRight != null) {
                    // read ViewModel.padRight.get()
                    viewModelPadRightGet = viewModelPadRight.get();
                }
            }
            // The avatar needs both the ranking bean and the default resource, so a change to
            // either one (0x2 or 0x10) re-reads both and re-registers slots 1 and 4.
            if ((dirtyFlags & 0x312L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.bean
                    viewModelBean = viewModel.rankingBean;
                    // read ViewModel.defaultResId
                    viewModelDefaultResId = viewModel.imageRes;
                }
                updateRegistration(1, viewModelBean);
                updateRegistration(4, viewModelDefaultResId);


                if (viewModelBean != null) {
                    // read ViewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                if (viewModelDefaultResId != null) {
                    // read ViewModel.defaultResId.get()
                    viewModelDefaultResIdGet = viewModelDefaultResId.get();
                }


                // The nickname depends on the bean alone, so it is skipped when only the default
                // resource changed.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModelBeanGet != null) {
                        // read ViewModel.bean.get().getUserNickname()
                        viewModelUserNickname = viewModelBeanGet.getUserNickname();
                    }
                }

                if (viewModelBeanGet != null) {
                    // read ViewModel.bean.get().getUserImage()
                    viewModelUserImage = viewModelBeanGet.getUserImage();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // A missing view model or observable reads as not VIP, which hides the badge.
                if (viewModel != null) {
                    // read ViewModel.isVip
                    viewModelIsVip = viewModel.vip;
                }
                updateRegistration(2, viewModelIsVip);


                // read ViewModel.isVip.get()
                viewModelIsVipGet = viewModelIsVip != null ? viewModelIsVip.get() : false;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the badge keeps its space when hidden
                viewModelIsVipVisibility = viewModelIsVipGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.levelObs
                    viewModelLevelObs = viewModel.gradeText;
                }
                updateRegistration(3, viewModelLevelObs);


                if (viewModelLevelObs != null) {
                    // read ViewModel.levelObs.get()
                    viewModelLevelObsGet = viewModelLevelObs.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.yunCoin
                    viewModelYunCoin = viewModel.coinText;
                }
                updateRegistration(5, viewModelYunCoin);


                if (viewModelYunCoin != null) {
                    // read ViewModel.yunCoin.get()
                    viewModelYunCoinGet = viewModelYunCoin.get();
                }
            }
            // The commands are plain fields with no listener, so they are refreshed only by a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelPostGiftCommand = viewModel.postGiftCommand;
                    viewModelOpenUserCommand = viewModel.openUserCommand;
                }
            }
            // The rank drives both the label text and its color. The local bits chosen here gate
            // the second stage further down.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.postion
                    viewModelPostion = viewModel.rank;
                }
                updateRegistration(6, viewModelPostion);


                if (viewModelPostion != null) {
                    // read ViewModel.postion.get()
                    viewModelPostionGet = viewModelPostion.get();
                }


                // read ViewModel.postion.get() == 0
                viewModelPostionIsFirst = viewModelPostionGet == 0;
                // read ViewModel.postion.get() == 1
                viewModelPostionIsSecond = viewModelPostionGet == 1;
                // Rank 0 sets 0x20000. Any other rank sets 0x10000, which later asks for the
                // formatted number text.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelPostionIsFirst) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Any rank other than 1 sets 0x1000, which later runs the rank-2 and rank-3
                // checks. Rank 1 sets 0x2000 instead.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelPostionIsSecond) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.gradeIcon
                    viewModelGradeIcon = viewModel.gradeIcon;
                }
                // Slot 7 holds an int resource id that is later used as the cover image.
                updateRegistration(7, viewModelGradeIcon);


                if (viewModelGradeIcon != null) {
                    // read ViewModel.gradeIcon.get()
                    viewModelGradeIconGet = viewModelGradeIcon.get();
                }
            }
        }
        // Runs only when 0x1000 or 0x10000 was set above, which happens only when the rank was
        // re-read in this pass. It reads the same rank again and re-registers slot 6 on the same
        // observable.
        if ((dirtyFlags & 0x11000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.postion
                viewModelPostion = viewModel.rank;
            }
            updateRegistration(6, viewModelPostion);


            if (viewModelPostion != null) {
                // read ViewModel.postion.get()
                viewModelPostionGet = viewModelPostion.get();
            }


            // Rank 2 is tested only when the rank is not 1. A match sets 0x80000; otherwise
            // 0x40000 sends the value on to the rank-3 check.
            if ((dirtyFlags & 0x1000L) != 0) {

                // read ViewModel.postion.get() == 2
                viewModelPostionIsThird = viewModelPostionGet == 2;
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModelPostionIsThird) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Rank 0 never reaches this step, so only non-first ranks pay for formatting the
            // live_num_to_string resource.
            if ((dirtyFlags & 0x10000L) != 0) {
                rankNumberNumText = rankNumber.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelPostionGet));
            }
        }

        String rankNumberText = null;
        // Rank 0 shows the fixed live__string resource, and any other rank shows the formatted
        // number; for example, rank 2 formats the value 2.
        if ((dirtyFlags & 0x340L) != 0) {
            rankNumberText = viewModelPostionIsFirst ? rankNumber.getResources().getString(R.string.live__string) : rankNumberNumText;
        }

        // The color comes from a cascade in which later checks overwrite earlier ones. Rank 3 ends
        // with default_text_yellow_FFE401, rank 2 with default_text_yellow_FFAE14, rank 1 with
        // config_color_text_orange_FD4848, and rank 0 or any other value with default_text_gray.
        int rankNumberColor = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            // read ViewModel.postion.get() == 3
            boolean viewModelPostionIsFourth = viewModelPostionGet == 3;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelPostionIsFourth) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            rankNumberColor = ViewDataBinding.getColorFromResource(this.rankNumber,
                    viewModelPostionIsFourth ? R.color.default_text_yellow_FFE401 : R.color.default_text_gray);
        }
        // Trace for rank 1: 0x1000 was not set, so the else branch zeroes the color and the next
        // check sets the orange. For rank 2, this branch sets FFAE14 and the next check leaves it
        // alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelPostionIsThird) {
                rankNumberColor = ViewDataBinding.getColorFromResource(this.rankNumber, R.color.default_text_yellow_FFAE14);
            }
        } else {
            rankNumberColor = 0;
        }
        // When the rank bits are absent the color is zeroed, but setTextColor runs only under the
        // same 0x340 test, so no view receives that zero.
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModelPostionIsSecond) {
                rankNumberColor = ViewDataBinding.getColorFromResource(this.rankNumber, R.color.config_color_text_orange_FD4848);
            }
        } else {
            rankNumberColor = 0;
        }

        if ((dirtyFlags & 0x304L) != 0) {
            this.rankBadge.setVisibility(viewModelIsVipVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, viewModelGradeIconGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A tap anywhere on the row runs postGiftCommand, while a tap on the avatar runs
            // openUserCommand. With no view model both commands are null.
            BindingCommandAdapter.onClickCommand(this.root, viewModelPostGiftCommand, false);
            BindingCommandAdapter.onClickCommand(this.avatar, viewModelOpenUserCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.rankNumber.setTextColor(rankNumberColor);
            TextViewBindingAdapter.setText(this.rankNumber, rankNumberText);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            // The user image string comes from the bean and stays null when there is no bean or
            // view model. The default resource id is 0 when imageRes is missing.
            ViewAdapter.LivingListBean(this.avatar, viewModelUserImage, viewModelDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, viewModelUserNickname);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.giftCount, viewModelYunCoinGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, viewModelLevelObsGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The grade text's right padding takes the gradeSizeDp value and the other three sides
            // stay 0. With no view model the right padding is also 0.
            ListBindingAdapter.setTextPadding(this.rankText, 0, 0, viewModelPadRightGet, 0);
        }
    }

}
