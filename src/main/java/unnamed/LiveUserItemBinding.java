/*
 * Binds a VideoItemViewModel to a list item layout. Cover and head image URLs load into two image
 * views, nickname and title fill two text views, vip shows or hides an icon, and playCommand
 * becomes the container's click handler. Five observable fields are registered in slots 0 to 4,
 * and each change only sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock and recomputes only properties whose masks match. Bits 1, 2,
 * 4, 8 and 16 are vip, cover, title, nickname and headImage, 32 the view model and 64 a full
 * refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;

public class LiveUserItemBinding extends HomeItemEducationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 64; read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final TextView titleView;

    public LiveUserItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the layout's 6 views; indices 0 to 5 are consumed by the private
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private LiveUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; the superclass receives three image views taken
        // from indices 2, 3 and 1, in that order.
        super(bindingComponent, root, 5,
                (RoundImageView)bindings[2],
                (ImageView)bindings[3],
                (RoundImageView)bindings[1]);
        // Tags on all six views are cleared because the binding now holds direct references;
        // setRootTag then ties root to this binding.
        this.ivAvatar.setTag((Object)null);
        this.ivIcon.setTag((Object)null);
        this.ivCover.setTag((Object)null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag((Object)null);
        this.nickNameView = (TextView)bindings[4];
        this.nickNameView.setTag((Object)null);
        this.titleView = (TextView)bindings[5];
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        // Forces the first pass to refresh every property.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 is part of every mask in executeBindings, so everything is recomputed.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            this.setViewModel((VideoItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable VideoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 32 is in every per-property mask (96 to 112), so swapping the view model
            // refreshes all six bindings.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 vip, 1 cover, 2 title, 3 nickname, 4
        // headImage. Returning true lets the base class request a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelIsVip((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeViewModelItemUrl((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelNickName((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelHeadUrl((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsVip(ObservableBoolean viewModelIsVipObservableBoolean, int fieldId) {
        // Each handler reacts only to BR._all, the whole-value change, and sets its own bit; here
        // bit 1, which only masks 97 and 127 contain.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItemUrl(ObservableField<String> viewModelItemUrlObservableField, int fieldId) {
        // Watches cover; bit 2 matches mask 98, so only the cover image reloads.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitleObservableField, int fieldId) {
        // Bit 4 matches mask 100, so only the title text is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNickName(ObservableField<String> viewModelNickNameObservableField, int fieldId) {
        // Bit 8 matches mask 104, so only the nickname text is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHeadUrl(ObservableField<String> viewModelHeadUrlObservableField, int fieldId) {
        // Watches headImage; bit 16 matches mask 112, so only the avatar reloads.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    //表现逻辑
    protected void executeBindings() {
        // Example: nickname alone changes, so the snapshot is 8. 8 & 127 enters the block, and
        // only mask 104 matches. The nickname is re-read and re-registered in slot 3, and only
        // nickNameView's text is set. Bits set during the pass stay in mDirtyFlags for the next
        // one.
        long dirtyFlags;
        //1，定义各变量
        ObservableBoolean viewModelIsVipGet = null;
        boolean viewModelIsVipGet1 = false;
        int viewModelIsVipViewInt = 0;
        ObservableField<String> viewModelItemUrlGetString = null;
        String viewModelItemUrlUrl = null;
        ObservableField viewModelTitleGetString = null;
        String viewModelTitleTitle = null;
        ObservableField viewModelNickNameGetString = null;
        String viewModelNickNameNickName = null;
        ObservableField viewModelHeadUrlGetString = null;
        String viewModelHeadUrlUrl = null;
        ActionCommand viewModelOnItemViewClick = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoItemViewModel viewModel = this.viewModel;
        // visibility binding expression: viewModel.vip ? View.VISIBLE : View.INVISIBLE
        // Text binding expression: viewModel.nickname
        // url binding expression: viewModel.headImage
        // Text binding expression: viewModel.title
        // url binding expression: viewModel.cover
        // click binding expression: viewModel.playCommand

        if(((127L & dirtyFlags)) != 0) {
            if(((97L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.vip
                        viewModelIsVipGet = viewModel.vip;
                    }
                    // Re-registering slot 0 moves the listener to the current view model's vip, or
                    // drops it when there is none.
                    updateRegistration(0, viewModelIsVipGet);


                // A missing view model or vip field counts as false, so the icon becomes INVISIBLE
                // and still keeps its space in the layout.
                if((viewModelIsVipGet) != null) {
                    // read viewModel.vip.get()
                    viewModelIsVipGet1 = viewModelIsVipGet.get();
                }
                if((dirtyFlags) != 0) {
                    if(viewModelIsVipGet1) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }


                    // read viewModel.vip.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsVipViewInt = (viewModelIsVipGet1) ? View.VISIBLE : View.INVISIBLE;
            }
            if(((98L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.cover
                        viewModelItemUrlGetString = viewModel.cover;
                    }
                    updateRegistration(1, viewModelItemUrlGetString);


                if((viewModelItemUrlGetString) != null) {
                    // read viewModel.cover.get()
                    viewModelItemUrlUrl = viewModelItemUrlGetString.get();
                }


            }
            if(((100L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.title
                        viewModelTitleGetString = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitleGetString);


                if((viewModelTitleGetString) != null) {
                    // read viewModel.title.get()
                    viewModelTitleTitle = (String) viewModelTitleGetString.get();
                }


            }
            if(((96L & dirtyFlags)) != 0) {

                    // playCommand is read as a plain field and not registered, so it is only
                    // re-read through the view model and full-refresh bits in mask 96.
                    if(viewModel != null) {
                        // read viewModel.playCommand
                        viewModelOnItemViewClick = viewModel.playCommand;
                    }


            }
            if(((104L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickNameGetString = viewModel.nickname;
                    }
                    updateRegistration(3, viewModelNickNameGetString);


                if((viewModelNickNameGetString) != null) {
                    // read viewModel.nickname.get()
                    viewModelNickNameNickName = (String) viewModelNickNameGetString.get();
                }


            }
            if(((112L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.headImage
                        viewModelHeadUrlGetString = viewModel.headImage;
                    }
                    updateRegistration(4, viewModelHeadUrlGetString);


                if((viewModelHeadUrlGetString) != null) {
                    // read viewModel.headImage.get()
                    viewModelHeadUrlUrl = (String) viewModelHeadUrlGetString.get();
                }


            }
        }
        // batch finished
        if ((dirtyFlags & 112L) != 0) {
            // The head image URL goes to ivAvatar with four zero arguments; a null URL from a
            // missing view model is passed along as is.
            ViewAdapter.LivingListBean(this.ivAvatar, viewModelHeadUrlUrl, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 97L) != 0) {
            this.ivIcon.setVisibility(viewModelIsVipViewInt);
        }
        if ((dirtyFlags & 98L) != 0) {
            // The cover URL goes to ivCover through the same adapter call.
            ViewAdapter.LivingListBean(this.ivCover, viewModelItemUrlUrl, 0 ,0, 0, 0);
        }
        if ((dirtyFlags & 96L) != 0) {
            // The whole container is the click target for playCommand.
            CommandBindingAdapter.onClickCommand(this.container, viewModelOnItemViewClick, false);
        }
        if ((dirtyFlags & 104L) != 0) {
            // Null text from a missing view model or field is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.nickNameView, viewModelNickNameNickName);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTitle);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
