/*
 * Binds one row of a PK ranking list to a LiveRankItemViewModel: the rank text with a colour
 * picked by position, the avatar image, the nickname, the contribution text and a click command on
 * the whole row. A new view model or a change in one of its four observables sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits, then rewrites only the views whose inputs changed. Each observable is registered under a
 * local id (0 bean, 1 contribution, 2 rank, 3 default icon), and onFieldChange maps that id back
 * to its dirty bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRankItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveRanktPKListResponse;
import com.alvino.mvvm.widget.RoundImageView;

public class LiveRankPkItemBinding extends BaseRankItemBinding {

    /**
     * Both stay null, so the layout declares no included layouts and no id-only views, and
     * mapBindings fills its five-entry array from the layout's own binding markers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundImageView ivAvatar;
    @NonNull
    private final TextView tvContribute;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvNickname;
    /**
     * Bit 1 bean, 2 contribution, 4 rank, 8 default icon, 16 view model replaced, 32 full
     * invalidation. executeBindings adds bits 64 to 8192 to its local copy only, to record which
     * rank branch applies.
     */
    private long mDirtyFlags;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    public LiveRankPkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size and matches indices 0 to 4 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private LiveRankPkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local ids 0 to 3, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[1];
        this.tvCount.setTag(null);
        this.ivAvatar = (RoundImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvContribute = (TextView) bindings[4];
        this.tvContribute.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 32, so the first executeBindings treats every input as
        // changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is inside every mask (48, 49, 50, 52, 57, 63), so the next pass rewrites all
            // views; plain assignment is enough because 32 already covers any narrower bit.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateRegistration in executeBindings; an
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelContribute((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPostion((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBean(ObservableField<LiveRanktPKListResponse> ViewModelBean, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other property id returns false, so no
        // rebind is requested for it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelContribute(ObservableField<String> ViewModelContribute, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPostion(ObservableInt ViewModelPostion, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((LiveRankItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRankItemViewModel ViewModel) {
        // Stored before bit 16 is raised, so the pass that requestRebind schedules reads the new
        // model; bit 16 lies in every mask, so all views are redone.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveRankItemViewModel viewModel = this.mViewModel;
        ActionCommand viewModelCommand;
        String viewModelBeanNickname;
        String viewModelContribute;
        ObservableInt viewModelPostion;
        String viewModelBeanImage;
        int viewModelPostionGet;
        int viewModelDefaultResIdGet;
        boolean viewModelPostionIsZero;
        boolean viewModelPostionIsOne;
        if ((dirtyFlags & 63) != 0) {
            // The command is read as a plain field and not observed, so it is refreshed only on
            // bit 16 or 32.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                viewModelCommand = viewModel.command;
            } else {
                viewModelCommand = null;
            }
            if ((dirtyFlags & 57) != 0) {
                ObservableField<LiveRanktPKListResponse> viewModelBean;
                ObservableInt viewModelDefaultResId;
                if (viewModel != null) {
                    viewModelBean = viewModel.response;
                    viewModelDefaultResId = viewModel.defaultIcon;
                } else {
                    viewModelBean = null;
                    viewModelDefaultResId = null;
                }
                // Points slots 0 and 3 at the current observables, so a later change to either
                // reaches onFieldChange as id 0 or 3; with no view model both slots get null.
                updateRegistration(0, viewModelBean);
                updateRegistration(3, viewModelDefaultResId);
                LiveRanktPKListResponse ViewModelBean = null;
                if (viewModelBean != null) {
                    ViewModelBean = viewModelBean.get();
                }
                if (viewModelDefaultResId != null) {
                    viewModelDefaultResIdGet = viewModelDefaultResId.get();
                } else {
                    viewModelDefaultResIdGet = 0;
                }
                // The nickname needs mask 49; a default-icon change alone (bit 8) still reads the
                // bean for the avatar image but leaves the nickname null, and the nickname setter
                // is skipped then.
                if ((dirtyFlags & 49) != 0 && ViewModelBean != null) {
                    viewModelBeanNickname = ViewModelBean.getNickname();
                } else {
                    viewModelBeanNickname = null;
                }
                if (ViewModelBean != null) {
                    viewModelBeanImage = ViewModelBean.getImage();
                } else {
                    viewModelBeanImage = null;
                }
            } else {
                viewModelBeanImage = null;
                viewModelBeanNickname = null;
                viewModelDefaultResIdGet = 0;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> viewModelContributeField = null;
                if (viewModel != null) {
                    viewModelContributeField = viewModel.contribution;
                }
                updateRegistration(1, viewModelContributeField);
                if (viewModelContributeField != null) {
                    viewModelContribute = viewModelContributeField.get();
                } else {
                    viewModelContribute = null;
                }
            } else {
                viewModelContribute = null;
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    viewModelPostion = viewModel.rank;
                } else {
                    viewModelPostion = null;
                }
                updateRegistration(2, viewModelPostion);
                if (viewModelPostion != null) {
                    viewModelPostionGet = viewModelPostion.get();
                } else {
                    viewModelPostionGet = 0;
                }
                // Derived bits on the local copy: 2048 when the rank is 0, else 1024; 512 when it
                // is 1, else 256. They steer the text and colour steps below.
                viewModelPostionIsZero = viewModelPostionGet == 0;
                viewModelPostionIsOne = viewModelPostionGet == 1;
                if (viewModelPostionIsZero) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
                if (viewModelPostionIsOne) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            } else {
                viewModelPostion = null;
                viewModelPostionGet = 0;
                viewModelPostionIsZero = false;
                viewModelPostionIsOne = false;
            }
        } else {
            viewModelCommand = null;
            viewModelBeanNickname = null;
            viewModelContribute = null;
            viewModelPostion = null;
            viewModelBeanImage = null;
            viewModelPostionGet = 0;
            viewModelPostionIsZero = false;
            viewModelPostionIsOne = false;
            viewModelDefaultResIdGet = 0;
        }
        // bits 256..8192 record which branch of the position-based text and colour applies
        boolean viewModelPostionIsTwo;
        String viewModelPostionNumText;
        // 1280 is 1024 plus 256, so this block runs when the rank needs its number text (not 0) or
        // the rank-2 test (not 1).
        if ((dirtyFlags & 1280) != 0) {
            if (viewModel != null) {
                viewModelPostion = viewModel.rank;
            }
            updateRegistration(2, viewModelPostion);
            if (viewModelPostion != null) {
                viewModelPostionGet = viewModelPostion.get();
            }
            if ((dirtyFlags & 256) != 0) {
                // Reached only for ranks other than 1: 8192 marks rank 2, and 4096 marks every
                // other rank, 0 included.
                viewModelPostionIsTwo = viewModelPostionGet == 2;
                if (viewModelPostionIsTwo) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            } else {
                viewModelPostionIsTwo = false;
            }
            if ((dirtyFlags & 1024) != 0) {
                // For rank 3 this formats live_num_to_string with the integer 3; for rank 0 bit
                // 1024 is clear and this text stays null.
                viewModelPostionNumText = this.tvCount.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelPostionGet));
            } else {
                viewModelPostionNumText = null;
            }
        } else {
            viewModelPostionNumText = null;
            viewModelPostionIsTwo = false;
        }
        String viewModelPostionText = null;
        if ((dirtyFlags & 52) != 0) {
            // Rank 0 shows the fixed live__string resource instead of a number; every other rank
            // uses the formatted text from above.
            viewModelPostionText = viewModelPostionIsZero ? this.tvCount.getResources().getString(R.string.live__string) : viewModelPostionNumText;
        }
        int viewModelPostionColor;
        // Rank 3 takes FFE401 and any rank other than 1, 2 or 3, 0 included, takes
        // default_text_gray. Example rank 5: bits 1024, 256 and 4096 are set, so the text is the
        // formatted 5 and the colour is gray.
        if ((dirtyFlags & 4096) != 0) {
            boolean viewModelPostionIsThree = viewModelPostionGet == 3;
            if (viewModelPostionIsThree) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
            viewModelPostionColor = ViewDataBinding.getColorFromResource(this.tvCount,
                    viewModelPostionIsThree ? R.color.default_text_yellow_FFE401 : R.color.default_text_gray);
        } else {
            viewModelPostionColor = 0;
        }
        // The next two steps override in turn: rank 2 becomes FFAE14 and rank 1 becomes FD4848.
        // Example rank 1: bits 4096 and 256 are clear, so the colour is reset to 0 here, then mask
        // 52 is set and rank 1 gives the orange colour.
        if ((dirtyFlags & 256) != 0) {
            if (viewModelPostionIsTwo) {
                viewModelPostionColor = ViewDataBinding.getColorFromResource(this.tvCount, R.color.default_text_yellow_FFAE14);
            }
        } else {
            viewModelPostionColor = 0;
        }
        if ((dirtyFlags & 52) != 0) {
            if (viewModelPostionIsOne) {
                viewModelPostionColor = ViewDataBinding.getColorFromResource(this.tvCount, R.color.config_color_text_orange_FD4848);
            }
        } else {
            viewModelPostionColor = 0;
        }
        if ((48 & dirtyFlags) != 0) {
            // Attaches the command as the row's click handler, only when the view model was
            // replaced or everything was invalidated.
            BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
        }
        if ((52 & dirtyFlags) != 0) {
            // Colour and text share mask 52, so a rank change always refreshes both together.
            this.tvCount.setTextColor(viewModelPostionColor);
            TextViewBindingAdapter.setText(this.tvCount, viewModelPostionText);
        }
        if ((dirtyFlags & 57) != 0) {
            // Passes the bean's image URL and the default icon id to the avatar adapter; it runs
            // on a bean, icon or view-model change, and with no bean the image argument is null.
            ViewAdapter.LivingListBean(this.ivAvatar, viewModelBeanImage, viewModelDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 49) != 0) {
            // Runs on mask 49, a bean change or a replaced view model; a null bean writes null
            // text.
            TextViewBindingAdapter.setText(this.tvNickname, viewModelBeanNickname);
        }
        if ((dirtyFlags & 50) != 0) {
            // Runs on mask 50; without a view model or contribution field the text is set to null.
            TextViewBindingAdapter.setText(this.tvContribute, viewModelContribute);
        }
    }
}
