/*
 * Binds one ranking row to a LiveTodayRankItem: a rank icon and rank text, an avatar, a nickname,
 * coin text, a level icon, grade text and a VIP badge. Eleven observable fields of the item are
 * registered as local fields 0 to 10. A change to one of them sets its own bit in mDirtyFlags, a
 * new item sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and clears these bits
 * and recomputes only the values whose masks they hit. It also adds higher branch bits to its
 * local copy to record which side of each rankType or rankIndex test was taken, so later steps
 * fetch only the bean fields and strings that side needs before the views are written.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;

public class RankingItemBinding extends AbstractRankingItemBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id, so all nine slots from mapBindings come from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.alvino.mvvm.widget.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    // we initialize each binding to invalidate on start
    private long mDirtyFlags = -1L;

    public RankingItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RankingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // The three views passed to the superclass are reached through its fields here, and their
        // tags are cleared like the others.
        this.mLevelIcon.setTag(null);
        this.mVipIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alvino.mvvm.widget.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mgradeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every first-level mask in executeBindings contains 0x1000, so after invalidateAll
            // each value is recomputed and each view is written.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTodayRankItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTodayRankItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is also in every first-level mask, so a new item causes its observables to be
            // read again and reattaches openUserCommand.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case maps one observable to
        // bit 1 << id: id 0, gradeSizeDp, to 0x1, up to id 10, gradeIcon, to 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPadRight((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelBean((android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse.CoinRankingBean>) object, fieldId);
            case 2:
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelBean1((android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse.CloudRankingBean>) object, fieldId);
            case 4:
                return onChangeViewModelLevelObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelYunCoin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelRanking((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelTodayType((android.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelPostion((android.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelLevelResId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPadRight(android.databinding.ObservableInt ViewModelPadRight, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; any other field id returns
        // false and sets no bit, and every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in both the avatar mask 0x192a and the nickname mask 0x190a, so a coinBean change
     * reruns the rankType test before the bean is read.
     */
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse.CoinRankingBean> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 works like coinBean's 0x2, for the cloudBean that is used when rankType is not 0.
     */
    private boolean onChangeViewModelBean1(android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse.CloudRankingBean> ViewModelBean1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelObs(android.databinding.ObservableField<java.lang.String> ViewModelLevelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDefaultResId(android.databinding.ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYunCoin(android.databinding.ObservableField<java.lang.String> ViewModelYunCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRanking(android.databinding.ObservableInt ViewModelRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 decides for both the avatar and the nickname which of the two beans supplies them.
     */
    private boolean onChangeViewModelTodayType(android.databinding.ObservableInt ViewModelTodayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives the rank icon's visibility and the rank text's content, colour and
     * visibility.
     */
    private boolean onChangeViewModelPostion(android.databinding.ObservableInt ViewModelPostion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelResId(android.databinding.ObservableInt ViewModelLevelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Branch bits above 0x1000 are ORed only into this local copy and never into
            // mDirtyFlags, so each pass derives them again from the tests below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt ViewModelPadRight = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse.CoinRankingBean> ViewModelBean = null;
        com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse.CoinRankingBean ViewModelBeanGet = null;
        android.databinding.ObservableBoolean ViewModelIsVip = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse.CloudRankingBean> ViewModelBean1 = null;
        com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse.CloudRankingBean ViewModelBean1Get = null;
        android.databinding.ObservableField<java.lang.String> ViewModelLevelObs = null;
        android.databinding.ObservableInt ViewModelDefaultResId = null;
        android.databinding.ObservableField<java.lang.String> ViewModelYunCoin = null;
        android.databinding.ObservableInt ViewModelRanking = null;
        android.databinding.ObservableInt ViewModelTodayType = null;
        android.databinding.ObservableInt ViewModelPostion = null;
        android.databinding.ObservableInt ViewModelLevelResId = null;
        ActionCommand viewModelOpenUserCommand = null;
        boolean viewModelIsVipGet = false;
        java.lang.String viewModelLevelObsGet = null;
        java.lang.String viewModelYunCoinGet = null;
        java.lang.String viewModelBeanUserNickname = null;
        java.lang.String viewModelBeanUserImage = null;
        java.lang.String viewModelBean1UserNickname = null;
        java.lang.String viewModelBean1UserImage = null;
        java.lang.String postionText = null;
        int viewModelPadRightGet = 0;
        int viewModelDefaultResIdGet = 0;
        int viewModelTodayTypeGet = 0;
        int viewModelRankingGet = 0;
        int viewModelPostionGet = 0;
        int viewModelLevelResIdGet = 0;
        int isVipViewVisibleViewInvisible = 0;
        boolean todayTypeIsZero = false;
        boolean postionIsZero = false;
        boolean postionIsOne = false;
        boolean postionIsTwo = false;
        int rankTextColor = 0;
        int rankIconVisibility = 0;
        int rankTextGone = 0;
        int rankTextVisibility = 0;
        com.alvino.liveroom.ui.viewModel.LiveTodayRankItem viewModel = mViewModel;

        // 0x1fff covers the thirteen bits that can reach mDirtyFlags; each inner mask is one
        // observable's bit plus 0x800 and 0x1000, e.g. 0x1801 for gradeSizeDp.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.padRight
                    ViewModelPadRight = viewModel.gradeSizeDp;
                }
                // Registering as id 0 routes later changes of gradeSizeDp to
                // onChangeViewModelPadRight; with a null item the value stays 0.
                updateRegistration(0, ViewModelPadRight);

                if (ViewModelPadRight != null) {
                    // read viewModel.padRight.get()
                    viewModelPadRightGet = ViewModelPadRight.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVip
                    ViewModelIsVip = viewModel.vip;
                }
                updateRegistration(2, ViewModelIsVip);

                if (ViewModelIsVip != null) {
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = ViewModelIsVip.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
                isVipViewVisibleViewInvisible = viewModelIsVipGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelObs
                    ViewModelLevelObs = viewModel.gradeText;
                }
                updateRegistration(4, ViewModelLevelObs);

                if (ViewModelLevelObs != null) {
                    // read viewModel.levelObs.get()
                    viewModelLevelObsGet = ViewModelLevelObs.get();
                }
            }
            // Mask 0x192a is the avatar's: it fires on imageRes (0x20), rankType (0x100), either
            // bean (0x2, 0x8), a new item or a full refresh.
            if ((dirtyFlags & 0x192aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.defaultResId
                    ViewModelDefaultResId = viewModel.imageRes;
                    // read viewModel.todayType
                    ViewModelTodayType = viewModel.rankType;
                }
                updateRegistration(5, ViewModelDefaultResId);
                updateRegistration(8, ViewModelTodayType);

                if (ViewModelDefaultResId != null) {
                    // read viewModel.defaultResId.get()
                    viewModelDefaultResIdGet = ViewModelDefaultResId.get();
                }
                if (ViewModelTodayType != null) {
                    // read viewModel.todayType.get()
                    viewModelTodayTypeGet = ViewModelTodayType.get();
                }

                // read viewModel.todayType.get() == 0
                todayTypeIsZero = (viewModelTodayTypeGet) == (0);
                // The rankType result becomes branch bits: 0x10000 takes the avatar from coinBean
                // and 0x8000 takes it from cloudBean.
                if ((dirtyFlags & 0x192aL) != 0) {
                    if (todayTypeIsZero) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The nickname records the same choice in 0x40000000 and 0x20000000, under mask
                // 0x190a, which leaves out imageRes.
                if ((dirtyFlags & 0x190aL) != 0) {
                    if (todayTypeIsZero) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yunCoin
                    ViewModelYunCoin = viewModel.coinText;
                }
                updateRegistration(6, ViewModelYunCoin);

                if (ViewModelYunCoin != null) {
                    // read viewModel.yunCoin.get()
                    viewModelYunCoinGet = ViewModelYunCoin.get();
                }
            }
            // crownIcon has its own bit 0x80 and feeds only the rank icon's image, independent of
            // rankIndex.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ranking
                    ViewModelRanking = viewModel.crownIcon;
                }
                updateRegistration(7, ViewModelRanking);

                if (ViewModelRanking != null) {
                    // read viewModel.ranking.get()
                    viewModelRankingGet = ViewModelRanking.get();
                }
            }
            // Mask 0x1a00 is rankIndex (0x200) plus 0x800 and 0x1000; the rank icon and every rank
            // text value depend on it.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postion
                    ViewModelPostion = viewModel.rankIndex;
                }
                updateRegistration(9, ViewModelPostion);

                if (ViewModelPostion != null) {
                    // read viewModel.postion.get()
                    viewModelPostionGet = ViewModelPostion.get();
                }

                // read viewModel.postion.get() == 0
                postionIsZero = (viewModelPostionGet) == (0);
                // read viewModel.postion.get() == 1
                postionIsOne = (viewModelPostionGet) == (1);
                // 0x1000000 marks index 0, shown later as a fixed string, and 0x800000 marks any
                // other index, shown as a formatted number.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (postionIsZero) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Any index other than 1 sets 0x20000, 0x2000000 and 0x200000000, and each leads
                // to its own index-2 test, for the text colour, the text visibility and the icon
                // visibility.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (postionIsOne) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelResId
                    ViewModelLevelResId = viewModel.gradeIcon;
                }
                updateRegistration(10, ViewModelLevelResId);

                if (ViewModelLevelResId != null) {
                    // read viewModel.levelResId.get()
                    viewModelLevelResIdGet = ViewModelLevelResId.get();
                }
            }
            // openUserCommand is read only when the item changes or on a full refresh, because it
            // is not registered as an observable.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openUserCommand
                    viewModelOpenUserCommand = viewModel.openUserCommand;
                }
            }
        }
        // This second stage runs on the branch bits that still need data: the two bean choices,
        // the not-zero bit and the three not-one bits.
        if ((dirtyFlags & 0x262838000L) != 0) {
            // Set only when rankType is 0, so coinBean is read and registered as id 1 only for
            // that case.
            if ((dirtyFlags & 0x40010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean
                    ViewModelBean = viewModel.coinBean;
                }
                updateRegistration(1, ViewModelBean);

                if (ViewModelBean != null) {
                    // read viewModel.bean.get()
                    ViewModelBeanGet = ViewModelBean.get();
                }

                if ((dirtyFlags & 0x40000000L) != 0 && ViewModelBeanGet != null) {
                    // read viewModel.bean.get().userNickname
                    viewModelBeanUserNickname = ViewModelBeanGet.getUserNickname();
                }
                if ((dirtyFlags & 0x10000L) != 0 && ViewModelBeanGet != null) {
                    // read viewModel.bean.get().userImage
                    viewModelBeanUserImage = ViewModelBeanGet.getUserImage();
                }
            }
            // Example: rankType 1 with a new item hits 0x192a and 0x190a, todayTypeIsZero is
            // false, and 0x8000 and 0x20000000 are set, so this block reads cloudBean's image and
            // nickname and coinBean is not read.
            if ((dirtyFlags & 0x20008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean1
                    ViewModelBean1 = viewModel.cloudBean;
                }
                updateRegistration(3, ViewModelBean1);

                if (ViewModelBean1 != null) {
                    // read viewModel.bean1.get()
                    ViewModelBean1Get = ViewModelBean1.get();
                }

                if ((dirtyFlags & 0x20000000L) != 0 && ViewModelBean1Get != null) {
                    // read viewModel.bean1.get().userNickname
                    viewModelBean1UserNickname = ViewModelBean1Get.getUserNickname();
                }
                if ((dirtyFlags & 0x8000L) != 0 && ViewModelBean1Get != null) {
                    // read viewModel.bean1.get().userImage
                    viewModelBean1UserImage = ViewModelBean1Get.getUserImage();
                }
            }
            if ((dirtyFlags & 0x202820000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postion
                    ViewModelPostion = viewModel.rankIndex;
                }
                updateRegistration(9, ViewModelPostion);

                if (ViewModelPostion != null) {
                    // read viewModel.postion.get()
                    viewModelPostionGet = ViewModelPostion.get();
                }
                // Reached when the index is not 1; each not-one chain then splits again on whether
                // the index is 2.
                if ((dirtyFlags & 0x202020000L) != 0) {
                    // read viewModel.postion.get() == 2
                    postionIsTwo = (viewModelPostionGet) == (2);
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if (postionIsTwo) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {
                        if (postionIsTwo) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        if (postionIsTwo) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                }
                // Any index other than 0 goes through the live_num_to_string format with the index
                // as its argument, so index 5 is formatted from 5.
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read @string/live_num_to_string with viewModel.postion.get()
                    postionText = this.mboundView2.getResources().getString(R.string.live_num_to_string, viewModelPostionGet);
                }
            }
        }

        // read viewModel.todayType.get() == 0 ? viewModel.bean.get().userImage : viewModel.bean1.get().userImage
        java.lang.String avatarImage = ((dirtyFlags & 0x192aL) != 0) ? (todayTypeIsZero ? viewModelBeanUserImage : viewModelBean1UserImage) : null;
        // Index 0 replaces the text with the live__string resource; when rankIndex is not dirty
        // the text is null, but the view is not written then.
        if ((dirtyFlags & 0x1a00L) != 0) {
            if (postionIsZero) {
                // read viewModel.postion.get() == 0 ? @string/live__string
                postionText = this.mboundView2.getResources().getString(R.string.live__string);
            }
        } else {
            postionText = null;
        }
        // read viewModel.todayType.get() == 0 ? viewModel.bean.get().userNickname : viewModel.bean1.get().userNickname
        java.lang.String nickname = ((dirtyFlags & 0x190aL) != 0) ? (todayTypeIsZero ? viewModelBeanUserNickname : viewModelBean1UserNickname) : null;

        // the rank icon is shown for positions 1 to 3, the rank text for all other positions
        if ((dirtyFlags & 0x2880000000L) != 0) {
            // read viewModel.postion.get() == 3
            boolean postionIsThree = (viewModelPostionGet) == (3);
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (postionIsThree) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (postionIsThree) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (postionIsThree) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The text colour is default_text_yellow_FFE401 for index 3 and default_text_gray for
            // 0 or 4 and up.
            rankTextColor = ((dirtyFlags & 0x800000000L) != 0)
                    ? getColorFromResource(this.mboundView2,
                    postionIsThree ? R.color.default_text_yellow_FFE401 : R.color.default_text_gray) : 0;
            // The icon is GONE for every index outside 1 to 3 (0 is View.VISIBLE).
            rankIconVisibility = ((dirtyFlags & 0x2000000000L) != 0 && !postionIsThree) ? View.GONE : 0;
            // The text is GONE at index 3, so index 3 shows only the icon.
            rankTextGone = ((dirtyFlags & 0x80000000L) != 0 && postionIsThree) ? View.GONE : 0;
        } else {
            // None of the not-one-and-not-two bits is set, so the index is 1 or 2 or rankIndex is
            // clean, and the later steps supply these values.
            rankTextGone = 0;
            rankTextColor = 0;
            rankIconVisibility = 0;
        }
        // Index 2 hides the text; index 1 or a clean rankIndex resets it to 0 here, and index 1 is
        // hidden further down.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (postionIsTwo) {
                rankTextGone = View.GONE;
            }
        } else {
            rankTextGone = 0;
        }
        // Index 2 gets default_text_yellow_FFAE14.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (postionIsTwo) {
                rankTextColor = getColorFromResource(this.mboundView2, R.color.default_text_yellow_FFAE14);
            }
        } else {
            rankTextColor = 0;
        }
        // For index 1 and index 2 the icon stays visible.
        if ((dirtyFlags & 0x200000000L) == 0 || postionIsTwo) {
            rankIconVisibility = 0;
        }
        // Trace for index 2: 0x800000 and the three not-one bits are set, and postionIsTwo adds
        // 0x100000000, 0x1000000000 and 0x4000000000 but none of the index-3 bits, so the steps
        // above give text GONE, colour FFAE14 and a visible icon, which this block keeps.
        long postionDirty = dirtyFlags & 0x1a00L;
        if (postionDirty != 0) {
            // Index 1 is settled last: orange text colour, text GONE and a visible icon, replacing
            // values that were reset to 0 above.
            if (postionIsOne) {
                rankTextColor = getColorFromResource(this.mboundView2, R.color.config_color_text_orange_FD4848);
            }
            rankTextVisibility = postionIsOne ? View.GONE : rankTextGone;
            if (postionIsOne) {
                rankIconVisibility = 0;
            }
        } else {
            // These zeros are never applied, since the rank views are written only when
            // postionDirty is non-zero.
            rankTextColor = 0;
            rankIconVisibility = 0;
            rankTextVisibility = 0;
        }

        // gradeIcon is an int passed to setImageUri for the level icon.
        if ((dirtyFlags & 0x1c00L) != 0) {
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mLevelIcon, viewModelLevelResIdGet);
        }
        // The VIP badge becomes INVISIBLE rather than GONE when vip is false, so it keeps its
        // space in the layout.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mVipIcon.setVisibility(isVipViewVisibleViewInvisible);
        }
        // The rank icon, the text visibility, the colour and the text are written together, so
        // they all reflect the same rankIndex.
        if (postionDirty != 0) {
            this.mboundView1.setVisibility(rankIconVisibility);
            this.mboundView2.setVisibility(rankTextVisibility);
            this.mboundView2.setTextColor(rankTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, postionText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The rank icon view is loaded from crownIcon with a null image string.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.mboundView1, null, viewModelRankingGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x192aL) != 0) {
            // The avatar gets the image chosen by rankType from coinBean or cloudBean, together
            // with imageRes.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.mboundView3, avatarImage, viewModelDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Tapping the avatar runs openUserCommand.
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelOpenUserCommand, false);
        }
        if ((dirtyFlags & 0x190aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nickname);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelYunCoinGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mgradeText, viewModelLevelObsGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // gradeSizeDp is the only non-zero padding argument given to the grade text.
            ListBindingAdapter.setTextPadding(this.mgradeText, 0, 0, viewModelPadRightGet, 0);
        }
    }
}
