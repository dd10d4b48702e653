/*
 * Binds a LiveTodayRankListViewModel to a ranking screen. The screen has a rank row (time label,
 * coin or cloud amount, rank text or icon), a RecyclerView of LiveTodayRankItem rows, and a bottom
 * strip with the avatar and nickname from UserManager's user info. onFieldChange sets one bit in
 * dirtyFlags for each observable field of the view model, and setViewModel and invalidateAll set
 * two further bits. executeBindings takes and clears those bits under the lock, adds branch
 * markers in the spare high bits of local copies, then writes only the affected views. The view
 * model's timerType chooses whether the coin or the cloud ranking response drives the shared
 * rank-row views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankItem;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankListViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * The parent's views are built by the super constructor from their slots: imageView, titleText,
 * recyclerView and the multi-state view. The remaining views are held here. Nearly every mask in
 * executeBindings includes 0x2000 (new view model) and 0x4000 (full invalidation) beside a field's
 * own bit, so either one refreshes almost every view. The nickname and the layout manager are the
 * exceptions and need 0x4000.
 */
public class LiveTodayRankListBinding extends TodayRankListBinding {
    /**
     * Gives some view ids fixed slots in the array that mapBindings fills. It is filled once, in
     * the static block at the end.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final LinearLayout cloudLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView moneyView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView numberView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final TextView titleView;
    /**
     * Pending-change bits. Bits 0 to 12 follow the local field ids of onFieldChange (0x1
     * gradeMargin up to 0x1000 timerType), 0x2000 means a replaced view model and 0x4000 a full
     * invalidation. Writers take the lock on this, and executeBindings reads and clears the field
     * in one locked step.
     */
    private long dirtyFlags;
    /**
     * Cleared together with dirtyFlags. No shown method sets bits in it after construction, so
     * executeBindings uses its local copy only for the branch markers it derives itself.
     */
    private long dirtyFlagsExtra;

    public LiveTodayRankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, and the private constructor casts every index from 0 to 15. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LiveTodayRankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local ids, which matches cases 0 to 12 of onFieldChange
        // and the ids passed to updateRegistration. Slots 12, 15, 13 and 6 go to the parent by
        // type: ImageView, SimpleMultiStateView, TextView and RecyclerView.
        super(bindingComponent, root, 13, (ImageView) bindings[12], (SimpleMultiStateView) bindings[15], (TextView) bindings[13], (RecyclerView) bindings[6]);
        // Both words start all ones, but invalidateAll at the end of the constructor overwrites
        // them. The first executeBindings therefore sees only the 0x4000 bit.
        this.dirtyFlags = -1;
        this.dirtyFlagsExtra = -1;
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.avatarImage = (RoundImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.nicknameView = (TextView) bindings[11];
        this.nicknameView.setTag(null);
        this.numberView = (TextView) bindings[14];
        this.numberView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.moneyView = (TextView) bindings[3];
        this.moneyView.setTag(null);
        this.cloudLayout = (LinearLayout) bindings[4];
        this.cloudLayout.setTag(null);
        this.tipView = (TextView) bindings[5];
        this.tipView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);
        this.timeView = (TextView) bindings[9];
        this.timeView.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of ORing it, which discards any single-field bits. 0x4000 is
            // part of the masks guarding the views, so it alone causes a refresh. It is also the
            // only bit that reads the nickname and sets the list's layout manager.
            this.dirtyFlags = 16384;
            // The extra word has no pending bits of its own, so it is simply zeroed.
            this.dirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    /**
     * True while either word holds any bit not yet handled by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel serves as the id of the viewModel variable, and any other id
        // is refused so the caller can try another binding. A value of the wrong type under this
        // id throws ClassCastException.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((LiveTodayRankListViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable LiveTodayRankListViewModel ViewModel) {
        // Assigned before the lock is taken. executeBindings also reads this field outside its
        // locked block.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2000 marks a replaced view model. executeBindings then re-reads each observable
            // and calls updateRegistration, so listeners move from the old instance's fields to
            // the new one's.
            this.dirtyFlags |= 8192;
        }
        // Tells observers of this binding's own viewModel property about the change, then asks for
        // a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: the field registered
        // under id n sets bit 1 << n when it changes. For example, id 12 is timerType, so its
        // change ORs in 4096. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPadRight((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTimeStr((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelLevelObs((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelLiveMineData((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelLevelResId((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelData((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 10:
                return onChangeViewModelCloudData((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelRanking((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelTodayType((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs on each rebind, and the order of steps matters. Observable reads and marker bits come
     * first, then coin and cloud values, then the merge by timer type, then the rank text and icon
     * chains, and the view writes last. Each later step tests markers set by an earlier one, so
     * moving a block can leave values unset.
     */
    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags3;
        // Snapshot and clear under one lock. A change reported while binding then sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags3 = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0;
        }
        LiveTodayRankListViewModel viewModel = this.viewModel;
        // 0x100 is placeholderIcon, and together with 0x2000 and 0x4000 it decides when the avatar
        // is rebuilt. The UserManager user info is not observed here, so a new head image only
        // shows after one of these three bits.
        long avatarFlags = 0x6100L & dirtyFlags2;
        String nickname;
        String headImage;
        if (avatarFlags != 0L) {
            UserInfoResponse userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                headImage = userInfo.getHeadImage();
            } else {
                headImage = null;
            }
            // The nickname is read only on a full invalidation (0x4000). A new view model or a
            // placeholderIcon change leaves nicknameView as it was.
            if ((dirtyFlags2 & 0x4000L) != 0L && userInfo != null) {
                nickname = userInfo.getNickname();
            } else {
                nickname = null;
            }
        } else {
            nickname = null;
            headImage = null;
        }
        ObservableList<LiveTodayRankItem> items;
        int defaultResId;
        int levelResId;
        int ranking;
        int todayTypeIsZero;
        ItemDecorations.LineManagerFactory lineManager;
        ItemBinding<LiveTodayRankItem> itemBinding;
        int padRight;
        String levelText;
        String moneyText;
        String timeStr;
        // 0x7fff covers all fifteen change bits. If none is set, no observable is read or
        // registered, and every value keeps the default given in the else branch.
        if ((dirtyFlags2 & 0x7fffL) != 0L) {
            // Each sub-block reads one view model field only when its own bit or one of 0x6000 is
            // set. It then calls updateRegistration with that field's local id so later changes
            // reach onFieldChange. With a null view model, null is registered and the value falls
            // back to 0 or null.
            if ((dirtyFlags2 & 0x6001L) != 0L) {
                ObservableInt padRightObs;
                if (viewModel != null) {
                    padRightObs = viewModel.gradeMargin;
                } else {
                    padRightObs = null;
                }
                // Registers gradeMargin under id 0. A missing field gives a padding of 0.
                updateRegistration(0, padRightObs);
                if (padRightObs != null) {
                    padRight = padRightObs.get();
                } else {
                    padRight = 0;
                }
            } else {
                padRight = 0;
            }
            if ((dirtyFlags2 & 0x6002L) != 0L) {
                ObservableField<String> timeStrObs;
                if (viewModel != null) {
                    timeStrObs = viewModel.countDown;
                } else {
                    timeStrObs = null;
                }
                // countDown is registered under id 1. Its string later goes to both subtitleView
                // and tipView.
                updateRegistration(1, timeStrObs);
                if (timeStrObs != null) {
                    timeStr = timeStrObs.get();
                } else {
                    timeStr = null;
                }
            } else {
                timeStr = null;
            }
            if ((dirtyFlags2 & 0x6004L) != 0L) {
                ObservableField<String> levelObs;
                if (viewModel != null) {
                    levelObs = viewModel.gradeText;
                } else {
                    levelObs = null;
                }
                // gradeText under id 2 supplies the text of the parent's titleText view.
                updateRegistration(2, levelObs);
                if (levelObs != null) {
                    levelText = levelObs.get();
                } else {
                    levelText = null;
                }
            } else {
                levelText = null;
            }
            // items and itemBinding are read together, but only items is observed (id 9). A
            // different itemBinding alone is applied only with a new view model or a full
            // invalidation.
            if ((dirtyFlags2 & 0x6200L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(9, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // backgroundColor (id 4) and dividerPadding (id 6) share one mask, 0x6050, so a change
            // to either rebuilds the whole line decoration.
            if ((dirtyFlags2 & 0x6050L) != 0L) {
                ObservableInt dividerColorObs;
                ObservableInt dividerSizeObs;
                if (viewModel != null) {
                    dividerColorObs = viewModel.backgroundColor;
                    dividerSizeObs = viewModel.dividerPadding;
                } else {
                    dividerSizeObs = null;
                    dividerColorObs = null;
                }
                updateRegistration(4, dividerColorObs);
                updateRegistration(6, dividerSizeObs);
                int dividerColor = dividerColorObs != null ? dividerColorObs.get() : 0;
                // Builds the decoration with the literal 1, then dividerPadding and
                // backgroundColor. Each value is taken as 0 when its field is absent.
                lineManager = ItemDecorations.both(1, dividerSizeObs != null ? dividerSizeObs.get() : 0, dividerColor);
            } else {
                lineManager = null;
            }
            if ((dirtyFlags2 & 0x6020L) != 0L) {
                ObservableInt levelResIdObs;
                if (viewModel != null) {
                    levelResIdObs = viewModel.gradeIcon;
                } else {
                    levelResIdObs = null;
                }
                updateRegistration(5, levelResIdObs);
                if (levelResIdObs != null) {
                    levelResId = levelResIdObs.get();
                } else {
                    levelResId = 0;
                }
            } else {
                levelResId = 0;
            }
            // Reuses the avatar mask 0x6100, so placeholderIcon is registered under id 8 and read
            // in the same passes as the head image.
            if (avatarFlags != 0L) {
                ObservableInt defaultResIdObs;
                if (viewModel != null) {
                    defaultResIdObs = viewModel.placeholderIcon;
                } else {
                    defaultResIdObs = null;
                }
                updateRegistration(8, defaultResIdObs);
                if (defaultResIdObs != null) {
                    defaultResId = defaultResIdObs.get();
                } else {
                    defaultResId = 0;
                }
            } else {
                defaultResId = 0;
            }
            // crownIcon (id 11) only supplies iconView's image. Whether iconView is shown is
            // decided by the rank chains further down.
            if ((dirtyFlags2 & 0x6800L) != 0L) {
                ObservableInt rankingObs;
                if (viewModel != null) {
                    rankingObs = viewModel.crownIcon;
                } else {
                    rankingObs = null;
                }
                updateRegistration(11, rankingObs);
                if (rankingObs != null) {
                    ranking = rankingObs.get();
                } else {
                    ranking = 0;
                }
            } else {
                ranking = 0;
            }
            // 0x7488 adds timerType (0x1000), coinRankingResponse (0x80), cloudRankingResponse
            // (0x400) and mineInfo (0x8) to the two refresh bits. Each of them affects a view
            // whose value depends on the timer type.
            if ((dirtyFlags2 & 0x7488L) != 0L) {
                ObservableInt todayTypeObs;
                if (viewModel != null) {
                    todayTypeObs = viewModel.timerType;
                } else {
                    todayTypeObs = null;
                }
                updateRegistration(12, todayTypeObs);
                // A missing timerType field counts as 0, so without it the coin side is chosen.
                if ((todayTypeObs != null ? todayTypeObs.get() : 0) == 0) {
                    todayTypeIsZero = 1;
                } else {
                    todayTypeIsZero = 0;
                }
                // Marks which of the coin or cloud values have to be evaluated below
                if ((dirtyFlags2 & 0x7480L) != 0L) {
                    long selectedFlags;
                    long selectedHighFlag;
                    if (todayTypeIsZero != 0) {
                        // These high bits are not change bits. They mark which coin-derived values
                        // this pass needs; the other set marks the cloud-derived ones. For
                        // example, timerType 0 sets 0x40000000000000, which enables the coin title
                        // check, and the cloud set holds 0x20000000000000 for the cloud title
                        // check instead.
                        selectedFlags = dirtyFlags2 | 0x100000L | 0x400000L | 0x10000000000L | 0x100000000000L | 0x400000000000L
                                | 0x1000000000000L | 0x40000000000000L | 0x400000000000000L;
                        // 0x4000000000000000 here, or 0x2000000000000000 on the cloud side, is the
                        // marker for reading the amount shown in numberView.
                        selectedHighFlag = 4611686018427387904L;
                    } else {
                        selectedFlags = dirtyFlags2 | 0x80000L | 0x200000L | 0x8000000000L | 0x80000000000L | 0x200000000000L
                                | 0x800000000000L | 0x20000000000000L | 0x200000000000000L;
                        selectedHighFlag = 2305843009213693952L;
                    }
                    // The markers go only into the local copy. The field was already cleared, so
                    // they last for this pass alone.
                    dirtyFlags2 = selectedFlags | selectedHighFlag;
                }
                long moneyTextFlags = dirtyFlags2 & 0x7000L;
                if (moneyTextFlags != 0L) {
                    dirtyFlags3 |= todayTypeIsZero != 0 ? 16L : 8L;
                }
                // On the coin path, 0x1000 in the extra word asks for coinBottomVisibility. On the
                // other path, 0x800 asks for mineInfo to be read for mineBottomVisibility. 0x7088
                // includes mineInfo's own bit, so an anchor change alone refreshes the bottom
                // strip.
                if ((dirtyFlags2 & 0x7088L) != 0L) {
                    if (todayTypeIsZero != 0) {
                        dirtyFlags3 |= 0x1000L;
                    } else {
                        dirtyFlags3 |= 0x800L;
                    }
                }
                // moneyView's label is a fixed resource per timer type: live_exceptional_money for
                // 0 and live_host_cloud otherwise.
                if (moneyTextFlags != 0L) {
                    if (todayTypeIsZero != 0) {
                        moneyText = this.moneyView.getResources().getString(R.string.live_exceptional_money);
                    } else {
                        moneyText = this.moneyView.getResources().getString(R.string.live_host_cloud);
                    }
                } else {
                    moneyText = null;
                }
            } else {
                moneyText = null;
                todayTypeIsZero = 0;
            }
        } else {
            moneyText = null;
            todayTypeIsZero = 0;
            lineManager = null;
            levelResId = 0;
            itemBinding = null;
            padRight = 0;
            levelText = null;
            timeStr = null;
            defaultResId = 0;
            ranking = 0;
            items = null;
        }
        int cloudOnListIsOne;
        int cloudSubtitleVisibility;
        int cloudTitleVisibility;
        int coinListVisibility;
        int cloud;
        int coin;
        int mineBottomVisibility;
        int coinBottomVisibility;
        int coinSubtitleVisibility;
        int coinMiddleVisibility;
        int coinOnListIsOne;
        int coinTitleVisibility;
        int coinNotOnList;
        LiveCoinRankingListResponse coinResponse;
        int cloudListVisibility;
        LiveCloudRankingListResponse cloudResponse;
        int cloudMiddleVisibility;
        String cloudTimeLabel;
        int cloudNotOnList;
        String coinTimeLabel;
        ObservableField<LiveCoinRankingListResponse> dataObs;
        ObservableField<LiveCloudRankingListResponse> cloudDataObs;
        int cloudOnTheList;
        int coinOnTheList;
        // Skips all coin, cloud and mine work when neither word carries any marker this section
        // uses. All values then keep their zero or null defaults.
        if ((dirtyFlags2 & 0x6661f98000780000L) == 0L && (dirtyFlags3 & 0x1800L) == 0L) {
            coinTimeLabel = null;
            cloudOnTheList = 0;
            cloudOnListIsOne = 0;
            cloudSubtitleVisibility = 0;
            dataObs = null;
            cloudTitleVisibility = 0;
            coinListVisibility = 0;
            cloud = 0;
            coin = 0;
            mineBottomVisibility = 0;
            coinBottomVisibility = 0;
            coinSubtitleVisibility = 0;
            coinMiddleVisibility = 0;
            coinOnListIsOne = 0;
            coinTitleVisibility = 0;
            coinNotOnList = 0;
            coinResponse = null;
            cloudDataObs = null;
            coinOnTheList = 0;
            cloudListVisibility = 0;
            cloudResponse = null;
            cloudMiddleVisibility = 0;
            cloudTimeLabel = null;
            cloudNotOnList = 0;
        } else {
            // Only reached off the coin path. mineInfo decides the bottom strip: shown when
            // isAnchor() is true and GONE (8) otherwise. A missing field or value counts as not
            // anchor, so the strip is hidden.
            long mineFlags = dirtyFlags3 & 0x800L;
            if (mineFlags != 0L) {
                ObservableField<LiveMineResponse> liveMineDataObs;
                if (viewModel != null) {
                    liveMineDataObs = viewModel.mineInfo;
                } else {
                    liveMineDataObs = null;
                }
                // mineInfo is registered under id 3 only when this branch runs. On the coin path
                // the id is not re-registered in this pass.
                updateRegistration(3, liveMineDataObs);
                LiveMineResponse liveMine;
                if (liveMineDataObs != null) {
                    liveMine = liveMineDataObs.get();
                } else {
                    liveMine = null;
                }
                boolean anchor;
                if (liveMine != null) {
                    anchor = liveMine.isAnchor();
                } else {
                    anchor = false;
                }
                if (mineFlags != 0L) {
                    dirtyFlags3 |= anchor ? 64L : 32L;
                }
                if (!anchor) {
                    mineBottomVisibility = 8;
                } else {
                    mineBottomVisibility = 0;
                }
            } else {
                mineBottomVisibility = 0;
            }
            // Coin side. Skipped unless a coin marker is set or the coin bottom strip is needed.
            if ((dirtyFlags2 & 0x4441510000500000L) == 0L && (dirtyFlags3 & 0x1000L) == 0L) {
                coinTimeLabel = null;
                coinResponse = null;
                dataObs = null;
                coinBottomVisibility = 0;
                coinListVisibility = 0;
                coin = 0;
                coinOnListIsOne = 0;
                coinNotOnList = 0;
                coinSubtitleVisibility = 0;
                coinMiddleVisibility = 0;
                coinOnTheList = 0;
                coinTitleVisibility = 0;
            } else {
                if (viewModel != null) {
                    dataObs = viewModel.coinRankingResponse;
                } else {
                    dataObs = null;
                }
                // coinRankingResponse is registered under id 7. A null field or value leaves
                // coinResponse null, and every coin number below then reads as 0.
                updateRegistration(7, dataObs);
                if (dataObs != null) {
                    coinResponse = dataObs.get();
                } else {
                    coinResponse = null;
                }
                // Reads getGetOnTheList. On the not-on-list marker, a value of 0 sets 0x4000000
                // and any other value sets 0x2000000. The rank text block later turns 0x2000000
                // into a formatted number.
                if ((dirtyFlags2 & 0x401010000000000L) != 0L) {
                    if (coinResponse != null) {
                        coinOnTheList = coinResponse.getGetOnTheList();
                    } else {
                        coinOnTheList = 0;
                    }
                    long coinNotOnListFlags = dirtyFlags2 & 0x10000000000L;
                    if (coinNotOnListFlags != 0L) {
                        if (coinOnTheList == 0) {
                            coinNotOnList = 1;
                        } else {
                            coinNotOnList = 0;
                        }
                        if (coinNotOnListFlags != 0L) {
                            dirtyFlags2 |= coinNotOnList != 0 ? 67108864L : 33554432L;
                        }
                    } else {
                        coinNotOnList = 0;
                    }
                    if ((dirtyFlags2 & 0x401000000000000L) != 0L) {
                        if (coinOnTheList == 1) {
                            coinOnListIsOne = 1;
                        } else {
                            coinOnListIsOne = 0;
                        }
                        if ((dirtyFlags2 & 0x1000000000000L) != 0L) {
                            // Start of the timeView chain. Value 1 sets 2^60, which ends the chain
                            // because rankTextVisibility is then GONE. Any other value sets 2^59
                            // (0x800000000000000), which carries on to the value-2 check below.
                            dirtyFlags2 |= coinOnListIsOne != 0 ? 1152921504606846976L : 576460752303423488L;
                        }
                        if ((dirtyFlags2 & 0x400000000000000L) != 0L) {
                            if (coinOnListIsOne != 0) {
                                dirtyFlags3 |= 1L;
                            } else {
                                // Start of the iconView chain. A value other than 1 sets the sign
                                // bit 0x8000000000000000, which the second read of the coin
                                // response tests for value 2.
                                dirtyFlags2 |= 0x8000000000000000L;
                            }
                        }
                    } else {
                        coinOnListIsOne = 0;
                    }
                } else {
                    coinOnListIsOne = 0;
                    coinOnTheList = 0;
                    coinNotOnList = 0;
                }
                if ((dirtyFlags2 & 0x40500000500000L) == 0L && (dirtyFlags3 & 0x1000L) == 0L) {
                    coinTimeLabel = null;
                    coinListVisibility = 0;
                    coinBottomVisibility = 0;
                    coinSubtitleVisibility = 0;
                    coinMiddleVisibility = 0;
                    coinTitleVisibility = 0;
                } else {
                    // getFlag() of the coin response. A missing response gives 0, which shows the
                    // title and the subtitle.
                    int coinFlag;
                    if (coinResponse != null) {
                        coinFlag = coinResponse.getFlag();
                    } else {
                        coinFlag = 0;
                    }
                    // The coin title is GONE (8) only when the flag is 3. It is visible for any
                    // other flag, including the 0 of a missing response.
                    long coinTitleFlags = dirtyFlags2 & 0x40000000000000L;
                    if (coinTitleFlags != 0L) {
                        int coinFlagNotThree;
                        if (coinFlag != 3) {
                            coinFlagNotThree = 1;
                        } else {
                            coinFlagNotThree = 0;
                        }
                        if (coinTitleFlags != 0L) {
                            if (coinFlagNotThree != 0) {
                                dirtyFlags3 |= 0x400000L;
                            } else {
                                dirtyFlags3 |= 0x200000L;
                            }
                        }
                        if (coinFlagNotThree == 0) {
                            coinTitleVisibility = 8;
                        } else {
                            coinTitleVisibility = 0;
                        }
                    } else {
                        coinTitleVisibility = 0;
                    }
                    // The coin subtitle is GONE only when the flag is 1.
                    long coinSubtitleFlags = dirtyFlags2 & 0x100000L;
                    if (coinSubtitleFlags != 0L) {
                        int coinFlagNotOne;
                        if (coinFlag != 1) {
                            coinFlagNotOne = 1;
                        } else {
                            coinFlagNotOne = 0;
                        }
                        if (coinSubtitleFlags != 0L) {
                            if (coinFlagNotOne != 0) {
                                dirtyFlags3 |= 0x4000L;
                            } else {
                                dirtyFlags3 |= 0x2000L;
                            }
                        }
                        if (coinFlagNotOne == 0) {
                            coinSubtitleVisibility = 8;
                        } else {
                            coinSubtitleVisibility = 0;
                        }
                    } else {
                        coinSubtitleVisibility = 0;
                    }
                    // The values below depend on whether the flag equals 1: the time label, the
                    // list, the middle layout and the bottom strip.
                    if ((dirtyFlags2 & 0x500000400000L) == 0L && (dirtyFlags3 & 0x1000L) == 0L) {
                        coinTimeLabel = null;
                        coinListVisibility = 0;
                        coinBottomVisibility = 0;
                        coinMiddleVisibility = 0;
                    } else {
                        int coinFlagIsOne;
                        if (coinFlag == 1) {
                            coinFlagIsOne = 1;
                        } else {
                            coinFlagIsOne = 0;
                        }
                        if ((dirtyFlags2 & 0x400000000000L) != 0L) {
                            dirtyFlags2 |= coinFlagIsOne != 0 ? 1073741824L : 536870912L;
                        }
                        long coinMiddleFlags = dirtyFlags2 & 0x100000000000L;
                        if (coinMiddleFlags != 0L) {
                            dirtyFlags3 |= coinFlagIsOne != 0 ? 256L : 128L;
                        }
                        if ((dirtyFlags3 & 0x1000L) != 0L) {
                            if (coinFlagIsOne != 0) {
                                dirtyFlags3 |= 0x10000L;
                            } else {
                                dirtyFlags3 |= 0x8000L;
                            }
                        }
                        long coinTimeLabelFlags = dirtyFlags2 & 0x400000L;
                        if (coinTimeLabelFlags != 0L) {
                            dirtyFlags3 |= coinFlagIsOne != 0 ? 262144L : 131072L;
                        }
                        // With flag 1 the RecyclerView is GONE; with any other flag it is shown.
                        if ((dirtyFlags2 & 0x400000000000L) != 0L && coinFlagIsOne != 0) {
                            coinListVisibility = 8;
                        } else {
                            coinListVisibility = 0;
                        }
                        // The middle layout (cloudLayout) works the other way: it is GONE unless
                        // the flag is 1. Example: flag 2 hides cloudLayout and shows the list;
                        // flag 1 shows cloudLayout and hides the list.
                        coinMiddleVisibility = coinMiddleFlags != 0L && coinFlagIsOne == 0 ? 8 : 0;
                        // With flag 1 the bottom strip becomes INVISIBLE (4), so it keeps its
                        // space. Any other flag leaves it visible. This value is used only when
                        // timerType is 0.
                        if ((dirtyFlags3 & 0x1000L) != 0L && coinFlagIsOne != 0) {
                            coinBottomVisibility = 4;
                        } else {
                            coinBottomVisibility = 0;
                        }
                        // Flag 1 labels titleView with live_task_start_time; any other flag uses
                        // live_end_time.
                        if (coinTimeLabelFlags != 0L) {
                            if (coinFlagIsOne != 0) {
                                coinTimeLabel = this.titleView.getResources().getString(R.string.live_task_start_time);
                            } else {
                                coinTimeLabel = this.titleView.getResources().getString(R.string.live_end_time);
                            }
                        } else {
                            coinTimeLabel = null;
                        }
                    }
                }
                // The coin amount for numberView, read only under the coin amount marker. A
                // missing response gives 0.
                if ((dirtyFlags2 & 0x4000000000000000L) != 0L && coinResponse != null) {
                    coin = coinResponse.getCoin();
                } else {
                    coin = 0;
                }
            }
            // The cloud side mirrors the coin side using cloudRankingResponse (id 10). It reads
            // getFlag, getCloud and getGetOnTheList under the markers of the non-coin set.
            if ((dirtyFlags2 & 0x2220a88000280000L) != 0L) {
                if (viewModel != null) {
                    cloudDataObs = viewModel.cloudRankingResponse;
                } else {
                    cloudDataObs = null;
                }
                updateRegistration(10, cloudDataObs);
                if (cloudDataObs != null) {
                    cloudResponse = cloudDataObs.get();
                } else {
                    cloudResponse = null;
                }
                if ((dirtyFlags2 & 0x20280000280000L) != 0L) {
                    int cloudFlag;
                    if (cloudResponse != null) {
                        cloudFlag = cloudResponse.getFlag();
                    } else {
                        cloudFlag = 0;
                    }
                    if ((dirtyFlags2 & 0x280000200000L) != 0L) {
                        int cloudFlagIsOne;
                        if (cloudFlag == 1) {
                            cloudFlagIsOne = 1;
                        } else {
                            cloudFlagIsOne = 0;
                        }
                        if ((dirtyFlags2 & 0x80000000000L) != 0L) {
                            dirtyFlags2 |= cloudFlagIsOne != 0 ? 4294967296L : 2147483648L;
                        }
                        if ((dirtyFlags2 & 0x200000L) != 0L) {
                            dirtyFlags2 |= cloudFlagIsOne != 0 ? 1125899906842624L : 562949953421312L;
                        }
                        long cloudListFlags = dirtyFlags2 & 0x200000000000L;
                        if (cloudListFlags != 0L) {
                            dirtyFlags3 |= cloudFlagIsOne != 0 ? 4L : 2L;
                        }
                        // Same rules as on the coin path. cloudLayout is GONE unless the flag is
                        // 1, the list is GONE when it is 1, and the time label switches between
                        // live_task_start_time and live_end_time.
                        cloudMiddleVisibility = (dirtyFlags2 & 0x80000000000L) != 0L && cloudFlagIsOne == 0 ? 8 : 0;
                        if ((dirtyFlags2 & 0x200000L) != 0L) {
                            cloudTimeLabel = this.titleView.getResources()
                                    .getString(cloudFlagIsOne != 0 ? R.string.live_task_start_time : R.string.live_end_time);
                        } else {
                            cloudTimeLabel = null;
                        }
                        if (cloudListFlags != 0L) {
                            cloudListVisibility = cloudFlagIsOne != 0 ? 8 : 0;
                        } else {
                            cloudListVisibility = 0;
                        }
                    } else {
                        cloudTimeLabel = null;
                        cloudListVisibility = 0;
                        cloudMiddleVisibility = 0;
                    }
                    long cloudSubtitleFlags = dirtyFlags2 & 0x80000L;
                    if (cloudSubtitleFlags != 0L) {
                        int cloudFlagNotOne;
                        if (cloudFlag != 1) {
                            cloudFlagNotOne = 1;
                        } else {
                            cloudFlagNotOne = 0;
                        }
                        if (cloudSubtitleFlags != 0L) {
                            dirtyFlags2 |= cloudFlagNotOne != 0 ? 4398046511104L : 2199023255552L;
                        }
                        // The cloud subtitle is GONE only when the cloud flag is 1.
                        if (cloudFlagNotOne == 0) {
                            cloudSubtitleVisibility = 8;
                        } else {
                            cloudSubtitleVisibility = 0;
                        }
                    } else {
                        cloudSubtitleVisibility = 0;
                    }
                    long cloudTitleFlags = dirtyFlags2 & 0x20000000000000L;
                    if (cloudTitleFlags != 0L) {
                        int cloudFlagNotThree;
                        if (cloudFlag != 3) {
                            cloudFlagNotThree = 1;
                        } else {
                            cloudFlagNotThree = 0;
                        }
                        if (cloudTitleFlags != 0L) {
                            dirtyFlags2 |= cloudFlagNotThree != 0 ? 274877906944L : 137438953472L;
                        }
                        // The cloud title is GONE only when the cloud flag is 3.
                        cloudTitleVisibility = cloudFlagNotThree != 0 ? 0 : 8;
                    } else {
                        cloudTitleVisibility = 0;
                    }
                } else {
                    cloudListVisibility = 0;
                    cloudTitleVisibility = 0;
                    cloudSubtitleVisibility = 0;
                    cloudMiddleVisibility = 0;
                    cloudTimeLabel = null;
                }
                // The cloud amount for numberView. 0 when the response is missing.
                if ((dirtyFlags2 & 0x2000000000000000L) != 0L && cloudResponse != null) {
                    cloud = cloudResponse.getCloud();
                } else {
                    cloud = 0;
                }
                if ((dirtyFlags2 & 0x200808000000000L) != 0L) {
                    if (cloudResponse != null) {
                        cloudOnTheList = cloudResponse.getGetOnTheList();
                    } else {
                        cloudOnTheList = 0;
                    }
                    if ((dirtyFlags2 & 0x200800000000000L) != 0L) {
                        if (cloudOnTheList == 1) {
                            cloudOnListIsOne = 1;
                        } else {
                            cloudOnListIsOne = 0;
                        }
                        // Value 1 sets 0x1000000 and ends the timeView chain. Any other value sets
                        // 0x800000, which continues to the value-2 and value-3 checks. For
                        // iconView, a value other than 1 sets 0x200000000.
                        if ((dirtyFlags2 & 0x800000000000L) != 0L) {
                            if (cloudOnListIsOne != 0) {
                                dirtyFlags2 |= 0x1000000L;
                            } else {
                                dirtyFlags2 |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags2 & 0x200000000000000L) != 0L) {
                            if (cloudOnListIsOne != 0) {
                                dirtyFlags2 |= 0x400000000L;
                            } else {
                                dirtyFlags2 |= 0x200000000L;
                            }
                        }
                    } else {
                        cloudOnListIsOne = 0;
                    }
                    // 0x8000000000 is the cloud rank-text marker. Value 0 sets 0x10000; any other
                    // value sets 0x8000, which the rank text block turns into a formatted number.
                    long cloudNotOnListFlags = dirtyFlags2 & 0x8000000000L;
                    if (cloudNotOnListFlags != 0L) {
                        if (cloudOnTheList == 0) {
                            cloudNotOnList = 1;
                        } else {
                            cloudNotOnList = 0;
                        }
                        if (cloudNotOnListFlags != 0L) {
                            if (cloudNotOnList != 0) {
                                dirtyFlags2 |= 0x10000L;
                            } else {
                                dirtyFlags2 |= 0x8000L;
                            }
                        }
                    } else {
                        cloudNotOnList = 0;
                    }
                } else {
                    cloudOnTheList = 0;
                    cloudNotOnList = 0;
                    cloudOnListIsOne = 0;
                }
            } else {
                cloudOnTheList = 0;
                cloudOnListIsOne = 0;
                cloudSubtitleVisibility = 0;
                cloudDataObs = null;
                cloudListVisibility = 0;
                cloudResponse = null;
                cloudMiddleVisibility = 0;
                cloudTimeLabel = null;
                cloudNotOnList = 0;
                cloudTitleVisibility = 0;
                cloud = 0;
            }
        }
        String amountText;
        String timeLabel;
        int subtitleVisibility;
        int middleVisibility;
        int titleVisibility;
        int listVisibility;
        // Merge step. Each shared rank-row value takes the coin result when timerType is 0 and the
        // cloud result otherwise.
        if ((dirtyFlags2 & 0x7480L) != 0L) {
            subtitleVisibility = todayTypeIsZero != 0 ? coinSubtitleVisibility : cloudSubtitleVisibility;
            timeLabel = todayTypeIsZero == 0 ? cloudTimeLabel : coinTimeLabel;
            middleVisibility = todayTypeIsZero == 0 ? cloudMiddleVisibility : coinMiddleVisibility;
            listVisibility = todayTypeIsZero == 0 ? cloudListVisibility : coinListVisibility;
            titleVisibility = todayTypeIsZero == 0 ? cloudTitleVisibility : coinTitleVisibility;
            // Example: timerType 0 with getCoin() returning 250 passes Integer 250 to
            // live_num_to_string for numberView.
            int amount = todayTypeIsZero != 0 ? coin : cloud;
            amountText = this.numberView.getResources().getString(R.string.live_num_to_string, Integer.valueOf(amount));
        } else {
            timeLabel = null;
            amountText = null;
            middleVisibility = 0;
            subtitleVisibility = 0;
            titleVisibility = 0;
            listVisibility = 0;
        }
        // The bottom strip uses coinBottomVisibility on the coin path and mineBottomVisibility
        // otherwise. Without any 0x7088 bit it is 0 and is not written.
        int bottomVisibility = (dirtyFlags2 & 0x7088L) != 0L ? todayTypeIsZero != 0 ? coinBottomVisibility : mineBottomVisibility : 0;
        int coinOnListIsTwo;
        int cloudOnListIsTwo;
        String cloudRankText;
        String coinRankText;
        // Second pass over the rank values, driven by markers set above: not value 1, then value 2
        // or not, and the number text. If the view model is null, the earlier local is kept, and
        // that is already null.
        if ((dirtyFlags2 & 0x8800000202808000L) != 0L) {
            if ((dirtyFlags2 & 0x8800000002000000L) != 0L) {
                if (viewModel != null) {
                    dataObs = viewModel.coinRankingResponse;
                }
                updateRegistration(7, dataObs);
                if (dataObs != null) {
                    coinResponse = dataObs.get();
                }
                if (coinResponse != null) {
                    coinOnTheList = coinResponse.getGetOnTheList();
                }
                if ((dirtyFlags2 & 0x8800000000000000L) != 0L) {
                    if (coinOnTheList == 2) {
                        coinOnListIsTwo = 1;
                    } else {
                        coinOnListIsTwo = 0;
                    }
                    if ((dirtyFlags2 & 0x8000000000000000L) != 0L) {
                        // For iconView, value 2 sets 2^52 and any other value sets 2^51
                        // (0x8000000000000), which the value-3 check tests. For timeView, value 2
                        // sets 2^56 and others 2^55 (0x80000000000000).
                        dirtyFlags2 |= coinOnListIsTwo != 0 ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags2 & 0x800000000000000L) != 0L) {
                        dirtyFlags2 |= coinOnListIsTwo != 0 ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    coinOnListIsTwo = 0;
                }
                if ((dirtyFlags2 & 0x2000000L) != 0L) {
                    // Number text for a coin value other than 0, formatted with
                    // live_num_to_string.
                    coinRankText = this.timeView.getResources().getString(R.string.live_num_to_string, Integer.valueOf(coinOnTheList));
                } else {
                    coinRankText = null;
                }
            } else {
                coinRankText = null;
                coinOnListIsTwo = 0;
            }
            // Cloud counterpart of the coin block. It re-reads cloudRankingResponse, then
            // 0x200000000 leads to the icon value-2 check and 0x800000 to the text value-2 check.
            if ((dirtyFlags2 & 0x200808000L) != 0L) {
                if (viewModel != null) {
                    cloudDataObs = viewModel.cloudRankingResponse;
                }
                updateRegistration(10, cloudDataObs);
                if (cloudDataObs != null) {
                    cloudResponse = cloudDataObs.get();
                }
                if (cloudResponse != null) {
                    cloudOnTheList = cloudResponse.getGetOnTheList();
                }
                if ((dirtyFlags2 & 0x200800000L) != 0L) {
                    if (cloudOnTheList == 2) {
                        cloudOnListIsTwo = 1;
                    } else {
                        cloudOnListIsTwo = 0;
                    }
                    if ((dirtyFlags2 & 0x200000000L) != 0L) {
                        if (cloudOnListIsTwo != 0) {
                            dirtyFlags2 |= 0x10000000L;
                        } else {
                            dirtyFlags2 |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags2 & 0x800000L) != 0L) {
                        if (cloudOnListIsTwo != 0) {
                            dirtyFlags3 |= 0x1000000L;
                        } else {
                            dirtyFlags3 |= 0x800000L;
                        }
                    }
                } else {
                    cloudOnListIsTwo = 0;
                }
                if ((dirtyFlags2 & 0x8000L) != 0L) {
                    // Number text for a cloud value other than 0.
                    cloudRankText = this.timeView.getResources().getString(R.string.live_num_to_string, Integer.valueOf(cloudOnTheList));
                } else {
                    cloudRankText = null;
                }
            } else {
                cloudOnListIsTwo = 0;
                cloudRankText = null;
            }
        } else {
            coinRankText = null;
            cloudOnListIsTwo = 0;
            cloudRankText = null;
            coinOnListIsTwo = 0;
        }
        // A cloud value of 0 shows live__string instead of a number. Without the cloud rank-text
        // marker the text is null.
        if ((dirtyFlags2 & 0x8000000000L) != 0L) {
            if (cloudNotOnList != 0) {
                cloudRankText = this.timeView.getResources().getString(R.string.live__string);
            }
        } else {
            cloudRankText = null;
        }
        // The coin label works the same way: value 0 gives live__string and any other value gives
        // the formatted number.
        String coinRankLabel = (dirtyFlags2 & 0x10000000000L) != 0L ? coinNotOnList != 0 ? this.timeView.getResources().getString(R.string.live__string) : coinRankText
                : null;
        // rankText stays null unless one of 0x7480's bits is set; otherwise the timer type picks
        // the coin or cloud label.
        String rankText = (dirtyFlags2 & 0x7480L) != 0L ? todayTypeIsZero != 0 ? coinRankLabel : cloudRankText : null;
        long cloudOnListThreeFlags = dirtyFlags2 & 0x8000000L;
        int cloudIconVisibility;
        int cloudRankTextVisibility;
        // Cloud value-3 check, reached only for values other than 1 and 2. Value 3 keeps iconView
        // visible and hides timeView. Any other value, such as 0 or 7, hides iconView.
        if (cloudOnListThreeFlags == 0L && (dirtyFlags3 & 0x800000L) == 0L) {
            cloudRankTextVisibility = 0;
            cloudIconVisibility = 0;
        } else {
            int cloudOnListIsThree;
            if (cloudOnTheList == 3) {
                cloudOnListIsThree = 1;
            } else {
                cloudOnListIsThree = 0;
            }
            if (cloudOnListThreeFlags != 0L) {
                dirtyFlags2 |= cloudOnListIsThree != 0 ? 262144L : 131072L;
            }
            if ((dirtyFlags3 & 0x800000L) != 0L) {
                if (cloudOnListIsThree != 0) {
                    dirtyFlags3 |= 0x100000L;
                } else {
                    dirtyFlags3 |= 0x80000L;
                }
            }
            cloudIconVisibility = (dirtyFlags2 & 0x8000000L) != 0L && cloudOnListIsThree == 0 ? 8 : 0;
            if ((dirtyFlags3 & 0x800000L) != 0L && cloudOnListIsThree != 0) {
                cloudRankTextVisibility = 8;
            } else {
                cloudRankTextVisibility = 0;
            }
        }
        int coinRankTextVisibility;
        int iconVisibility;
        // Coin value-3 check, with the same outcome as the cloud one: 3 hides timeView and keeps
        // iconView visible, while other values hide iconView.
        if ((dirtyFlags2 & 0x88000000000000L) != 0L) {
            int coinOnListIsThree;
            if (coinOnTheList == 3) {
                coinOnListIsThree = 1;
            } else {
                coinOnListIsThree = 0;
            }
            if ((dirtyFlags2 & 0x80000000000000L) != 0L) {
                dirtyFlags2 |= coinOnListIsThree != 0 ? 68719476736L : 34359738368L;
            }
            long coinOnListThreeFlags = dirtyFlags2 & 0x8000000000000L;
            coinRankTextVisibility = (dirtyFlags2 & 0x80000000000000L) != 0L && coinOnListIsThree != 0 ? 8 : 0;
            iconVisibility = coinOnListThreeFlags != 0L && coinOnListIsThree == 0 ? 8 : 0;
        } else {
            iconVisibility = 0;
            coinRankTextVisibility = 0;
        }
        // The overrides finish the chains. Values 1 and 2 force iconView visible, and the text
        // checks below make timeView GONE for them. For any value, exactly one of iconView and
        // timeView is shown.
        if ((dirtyFlags2 & 0x200000000L) == 0L || cloudOnListIsTwo != 0) {
            cloudIconVisibility = 0;
        }
        if ((dirtyFlags2 & 0x8000000000000000L) == 0L || coinOnListIsTwo != 0) {
            iconVisibility = 0;
        }
        if ((dirtyFlags2 & 0x800000000000000L) != 0L) {
            if (coinOnListIsTwo != 0) {
                coinRankTextVisibility = 8;
            }
        } else {
            coinRankTextVisibility = 0;
        }
        if ((dirtyFlags2 & 0x800000L) != 0L) {
            if (cloudOnListIsTwo != 0) {
                cloudRankTextVisibility = 8;
            }
        } else {
            cloudRankTextVisibility = 0;
        }
        if ((dirtyFlags2 & 0x800000000000L) != 0L) {
            if (cloudOnListIsOne != 0) {
                cloudRankTextVisibility = 8;
            }
        } else {
            cloudRankTextVisibility = 0;
        }
        if ((dirtyFlags2 & 0x200000000000000L) == 0L || cloudOnListIsOne != 0) {
            cloudIconVisibility = 0;
        }
        // Worked coin case. Value 1 gives GONE directly. Value 5 passes the 2 and 3 checks with
        // coinRankTextVisibility 0, so timeView shows 5 formatted and iconView is GONE.
        int rankTextVisibility = (dirtyFlags2 & 0x1000000000000L) != 0L ? coinOnListIsOne != 0 ? 8 : coinRankTextVisibility : 0;
        if ((dirtyFlags2 & 0x400000000000000L) == 0L || coinOnListIsOne != 0) {
            iconVisibility = 0;
        }
        long rankFlags = dirtyFlags2 & 0x7480L;
        // On the cloud path the cloud results replace the coin ones. Without 0x7480 bits both
        // become 0, and the rank-row writes below are skipped anyway.
        if (rankFlags != 0L) {
            if (todayTypeIsZero == 0) {
                rankTextVisibility = cloudRankTextVisibility;
            }
            if (todayTypeIsZero == 0) {
                iconVisibility = cloudIconVisibility;
            }
        } else {
            iconVisibility = 0;
            rankTextVisibility = 0;
        }
        // The level icon from gradeIcon goes to the parent's imageView.
        if ((0x6020L & dirtyFlags2) != 0L) {
            ViewAdapter.setImageUri(this.imageView, levelResId);
        }
        // All shared rank-row views are written together, and only when the timer type, a
        // response, the view model or a full invalidation has changed.
        if (rankFlags != 0L) {
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleView, timeLabel);
            TextViewBindingAdapter.setText(this.numberView, amountText);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.cloudLayout.setVisibility(middleVisibility);
            this.iconView.setVisibility(iconVisibility);
            this.timeView.setVisibility(rankTextVisibility);
            TextViewBindingAdapter.setText(this.timeView, rankText);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((0x6100L & dirtyFlags2) != 0L) {
            // The avatar gets the head image and placeholderIcon's value; the three trailing
            // numbers are constants.
            ViewAdapter.LivingListBean(this.avatarImage, headImage, defaultResId, 30, 5, 0);
        }
        if ((0x4000L & dirtyFlags2) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            // The one-column grid layout manager is set only on a full invalidation, so it is not
            // replaced when the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((0x6002L & dirtyFlags2) != 0L) {
            // The same countDown string fills both subtitleView and tipView.
            TextViewBindingAdapter.setText(this.subtitleView, timeStr);
            TextViewBindingAdapter.setText(this.tipView, timeStr);
        }
        if ((0x7000L & dirtyFlags2) != 0L) {
            TextViewBindingAdapter.setText(this.moneyView, moneyText);
        }
        if ((dirtyFlags2 & 0x7088L) != 0L) {
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((0x6800L & dirtyFlags2) != 0L) {
            // iconView's image comes from crownIcon with no URL. Its visibility is set in the
            // rank-row block.
            ViewAdapter.LivingListBean(this.iconView, null, ranking, 0, 0, 0);
        }
        if ((0x6004L & dirtyFlags2) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, levelText);
        }
        if ((0x6001L & dirtyFlags2) != 0L) {
            // gradeMargin goes in the third of four padding arguments; the other three are 0.
            ListBindingAdapter.setTextPadding(this.titleText, 0, 0, padRight, 0);
        }
        if ((0x6050L & dirtyFlags2) != 0L) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManager);
        }
        if ((dirtyFlags2 & 0x6200L) != 0L) {
            // The adapter is rebound whenever items changes or the view model is replaced. The
            // trailing arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }

    /**
     * BR._all is the property id for a change of the whole observable value. Any
     * other property id is ignored and returns false, so no rebind is scheduled. The handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelPadRight(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is gradeMargin. Mask 0x6001 re-reads it and reapplies titleText's padding.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTimeStr(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 is countDown. Mask 0x6002 rewrites subtitleView and tipView.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLevelObs(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 is gradeText, which feeds titleText through mask 0x6004.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLiveMineData(ObservableField<LiveMineResponse> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 is mineInfo. Through 0x7488 it reaches only the bottom strip, and only off
            // the coin path.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 is backgroundColor. Mask 0x6050 rebuilds the line decoration.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelLevelResId(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 is gradeIcon. Mask 0x6020 reloads imageView.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 is dividerPadding, which shares the 0x6050 decoration rebuild.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelData(ObservableField<LiveCoinRankingListResponse> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 is coinRankingResponse. It is part of 0x7480, so it reruns the whole
            // rank-row computation even when the cloud path is showing.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelDefaultResId(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 is placeholderIcon. It rebuilds the avatar and re-reads the head image
            // from UserManager.
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelItems(ObservableList<LiveTodayRankItem> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 is items. Mask 0x6200 passes the list to the adapter again.
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelCloudData(ObservableField<LiveCloudRankingListResponse> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x400 is cloudRankingResponse. Like the coin bit, it reruns the whole rank-row
            // computation.
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelRanking(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x800 is crownIcon. Mask 0x6800 reloads iconView's image.
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelTodayType(ObservableInt ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1000 is timerType. It switches every shared rank-row view and moneyView's
            // label between the coin and cloud sides.
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the multi-state view is found by id. It lands in slot 15, which the constructor
        // casts to SimpleMultiStateView.
        sparseIntArray.put(R.id.ssv_layout, 15);
    }
}
