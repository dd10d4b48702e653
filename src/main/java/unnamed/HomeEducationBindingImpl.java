/*
 * Binds a HomeEducationViewModel to a home screen layout. The constructor unpacks a nineteen-slot
 * view array taken from the inflated root. Each change is recorded as a bit in dirtyFlags, and
 * executeBindings later copies values into the views. Observable fields of the view model are
 * registered under local ids 0 to 12; when one fires, onFieldChange routes it to a handler that
 * sets that field's bit and asks for a rebind. setViewModel and invalidateAll set bits 13 and 14,
 * and every view update in executeBindings is guarded by a mask containing both, so replacing the
 * view model or invalidating refreshes every view. After construction, dirtyFlags is touched only
 * inside synchronized(this).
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
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.linear.ScrollableVerticalLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeEducationBindingImpl extends HomeEducationBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are located by their ids. Slots 16, 17 and 18 of the bindings array feed the
     * PtrClassicFrameLayout, ScrollableVerticalLayout and Banner arguments of the super call.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.home_smart, 16);
        viewsWithIds.put(R.id.scroll_view, 17);
        viewsWithIds.put(R.id.banner, 18);
    }
    // views
    @NonNull
    private final LinearLayout headerLayout;
    /**
     * These views are cast from fixed slots of the bindings array in the private constructor and
     * kept here because the superclass does not hold them.
     */
    @NonNull
    private final LinearLayout leftLayout;
    @NonNull
    private final RoundImageView rightTopImage;
    @NonNull
    private final ConstraintLayout rightTopLayout;
    @NonNull
    private final RoundImageView rightBottomLeftImage;
    @NonNull
    private final RoundImageView rightBottomImage;
    @NonNull
    private final ConstraintLayout rightBottomLayout;
    @NonNull
    private final RecyclerView recyclerView2;
    @NonNull
    private final RoundImageView leftImage;

    /**
     * mapBindings walks the view tree under root and fills a 19-element array, one slot per marked
     * view, which the private constructor then unpacks.
     */
    public HomeEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private HomeEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of local observable ids, 0 to 12, used by
        // updateRegistration and onFieldChange. A slot holding a view of another type makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 13, (TextView) bindings[6], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5],
                (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (Banner) bindings[18], (PtrClassicFrameLayout) bindings[16],
                (ScrollableVerticalLayout) bindings[17], (RecyclerView) bindings[15]);
        // Clearing each mapped view's tag removes the marker that mapBindings used to find it.
        this.textView.setTag(null);
        this.constraintLayout.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        leftLayout = (LinearLayout) bindings[1];
        leftLayout.setTag(null);
        rightTopImage = (RoundImageView) bindings[10];
        rightTopImage.setTag(null);
        rightTopLayout = (ConstraintLayout) bindings[11];
        rightTopLayout.setTag(null);
        rightBottomLeftImage = (RoundImageView) bindings[13];
        rightBottomLeftImage.setTag(null);
        rightBottomImage = (RoundImageView) bindings[14];
        rightBottomImage.setTag(null);
        rightBottomLayout = (ConstraintLayout) bindings[2];
        rightBottomLayout.setTag(null);
        recyclerView2 = (RecyclerView) bindings[4];
        recyclerView2.setTag(null);
        leftImage = (RoundImageView) bindings[7];
        leftImage.setTag(null);
        recyclerView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits rather than OR-ing into them. Nothing is lost,
            // because every mask tested in executeBindings includes 0x4000, so all views rebind
            // anyway.
            dirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a bind is
            // still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted, and other ids return false so callers can tell
        // the variable is not part of this layout. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((HomeEducationViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeEducationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 13 (0x2000) appears in every view-model mask of executeBindings, so all values
            // are re-read. A null view model is allowed, and the next pass then writes null text,
            // null commands and null lists.
            dirtyFlags |= 0x2000L;
        }
        // Listeners of this binding are told viewModel changed, then super.requestRebind schedules
        // the pass that applies bit 13.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered under that id. Ids outside 0 to 12 report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLeftImg((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRightBottomImg((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelRightBottomTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelItemDivSize((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTopItems((ObservableList) object, fieldId);
            case 5:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 6:
                return onChangeViewModelTopTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelRightBottomLeftImg((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelLeftTitle((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelRightTopImg((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelRightTopTitle((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every onChangeViewModel handler keeps the same rule: only a whole-object notification
     * (BR._all), which ObservableInt and ObservableField send from set, marks the bit and returns
     * true to trigger a rebind. Any other fieldId is ignored. Id 10 holds backgroundColor, and
     * this sets bit 0x400.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt viewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 holds horizontalSpacing. Bit 0x1000 matches only the 0x7400 mask, so just the
     * decoration of recyclerView2 is rebuilt.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt viewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 holds verticalSpacing. Bit 8 matches the 0x6408 and 0x7408 masks, which re-read the
     * spacing and color and rebuild the decoration of recyclerView.
     */
    private boolean onChangeViewModelItemDivSize(ObservableInt viewModelItemDivSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 holds the items list, and bit 0x20 rebinds the adapter of recyclerView.
     */
    private boolean onChangeViewModelItems(ObservableList<VideoItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 holds modular2Image, which is shown in leftImage.
     */
    private boolean onChangeViewModelLeftImg(ObservableField<String> viewModelLeftImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 holds modular2Name, which becomes the text of textView.
     */
    private boolean onChangeViewModelLeftTitle(ObservableField<String> viewModelLeftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 holds modular4Image, which is shown in rightBottomImage.
     */
    private boolean onChangeViewModelRightBottomImg(ObservableField<String> viewModelRightBottomImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 holds modular4SecondImage, which is shown in rightBottomLeftImage.
     */
    private boolean onChangeViewModelRightBottomLeftImg(ObservableField<String> viewModelRightBottomLeftImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 holds modular4Name, which becomes the text of secondTextView.
     */
    private boolean onChangeViewModelRightBottomTitle(ObservableField<String> viewModelRightBottomTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 holds modular3Image, which is shown in rightTopImage.
     */
    private boolean onChangeViewModelRightTopImg(ObservableField<String> viewModelRightTopImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 holds modular3Name, which becomes the text of thirdTextView.
     */
    private boolean onChangeViewModelRightTopTitle(ObservableField<String> viewModelRightTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 holds topItems, and bit 0x10 rebinds the adapter of recyclerView2.
     */
    private boolean onChangeViewModelTopItems(ObservableList<EducationViewModel> viewModelTopItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 holds modular1Name, which becomes the text of fourthTextView.
     */
    private boolean onChangeViewModelTopTitle(ObservableField<String> viewModelTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, and every value below comes from this reference; a null
        // view model leaves each value null or 0.
        HomeEducationViewModel viewModel = this.viewModel;
        ItemDecorations.LineManagerFactory viewModelTopItemsLineManager = null;
        String viewModelRightBottomLeftImg = null;
        ActionCommand viewModelPlayBackCommand;
        ActionCommand viewModelLearnCenterCommand;
        ActionCommand viewModelChooseProductCommand;
        ActionCommand viewModelSearchCommand;
        ActionCommand viewModelLiveCommand;
        String viewModelRightBottomImg;
        String viewModelRightBottomTitle;
        String viewModelLeftImg;
        String viewModelRightTopTitle;
        ObservableList viewModelTopItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding;
        ObservableList viewModelItems;
        String viewModelTopTitle;
        String viewModelLeftTitle;
        String viewModelRightTopImg;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTopItemBinding;
        ItemDecorations.LineManagerFactory viewModelItemsLineManager;

        // 0x7fff covers bits 0 to 14. If none is set, every local stays null, and all view updates
        // below are skipped because their masks lie within it.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each block tests its field's bit together with 0x6000 (view model replaced or
            // invalidateAll), reads the current observable and re-registers it under its local id.
            // Example: if only modular2Name changed, dirtyFlags is 0x100, so only the 0x6100 block
            // reads it and only textView gets new text.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> leftImgField;
                if (viewModel != null) {
                    leftImgField = viewModel.modular2Image;
                } else {
                    leftImgField = null;
                }
                // Passing null drops the listener held on the previous view model's field, and
                // passing the same observable keeps the existing registration.
                updateRegistration(0, leftImgField);
                if (leftImgField != null) {
                    viewModelLeftImg = leftImgField.get();
                } else {
                    viewModelLeftImg = null;
                }
            } else {
                viewModelLeftImg = null;
            }
            // Click commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                viewModelPlayBackCommand = viewModel.playbackClick;
                viewModelLearnCenterCommand = viewModel.educationLiveClick;
                viewModelChooseProductCommand = viewModel.chooseProductClick;
                viewModelSearchCommand = viewModel.searchClick;
                viewModelLiveCommand = viewModel.liveClick;
            } else {
                viewModelPlayBackCommand = null;
                viewModelLearnCenterCommand = null;
                viewModelLiveCommand = null;
                viewModelChooseProductCommand = null;
                viewModelSearchCommand = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> rightBottomImgField;
                if (viewModel != null) {
                    rightBottomImgField = viewModel.modular4Image;
                } else {
                    rightBottomImgField = null;
                }
                updateRegistration(1, rightBottomImgField);
                if (rightBottomImgField != null) {
                    viewModelRightBottomImg = rightBottomImgField.get();
                } else {
                    viewModelRightBottomImg = null;
                }
            } else {
                viewModelRightBottomImg = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> rightBottomTitleField;
                if (viewModel != null) {
                    rightBottomTitleField = viewModel.modular4Name;
                } else {
                    rightBottomTitleField = null;
                }
                updateRegistration(2, rightBottomTitleField);
                if (rightBottomTitleField != null) {
                    viewModelRightBottomTitle = rightBottomTitleField.get();
                } else {
                    viewModelRightBottomTitle = null;
                }
            } else {
                viewModelRightBottomTitle = null;
            }
            // This mask is kept in a local because the color block builds the recyclerView
            // decoration only when it matched, which guarantees viewModelItemDivSize was read
            // rather than left at its default.
            long itemDivSizeDirty = dirtyFlags & 0x6408L;
            int viewModelItemDivSize;
            if (itemDivSizeDirty != 0L) {
                ObservableInt itemDivSizeField;
                if (viewModel != null) {
                    itemDivSizeField = viewModel.verticalSpacing;
                } else {
                    itemDivSizeField = null;
                }
                updateRegistration(3, itemDivSizeField);
                if (itemDivSizeField != null) {
                    viewModelItemDivSize = itemDivSizeField.get();
                } else {
                    // A missing spacing observable yields a size of 0.
                    viewModelItemDivSize = 0;
                }
            } else {
                viewModelItemDivSize = 0;
            }
            // The list is registered for change callbacks, while its item binding is read
            // alongside it without a registration.
            if ((dirtyFlags & 0x6010L) != 0L) {
                if (viewModel != null) {
                    viewModelTopItems = viewModel.topItems;
                    viewModelTopItemBinding = viewModel.topItemBinding;
                } else {
                    viewModelTopItemBinding = null;
                    viewModelTopItems = null;
                }
                updateRegistration(4, viewModelTopItems);
            } else {
                viewModelTopItemBinding = null;
                viewModelTopItems = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(5, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> topTitleField;
                if (viewModel != null) {
                    topTitleField = viewModel.modular1Name;
                } else {
                    topTitleField = null;
                }
                updateRegistration(6, topTitleField);
                if (topTitleField != null) {
                    viewModelTopTitle = topTitleField.get();
                } else {
                    viewModelTopTitle = null;
                }
            } else {
                viewModelTopTitle = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> rightBottomLeftImgField;
                if (viewModel != null) {
                    rightBottomLeftImgField = viewModel.modular4SecondImage;
                } else {
                    rightBottomLeftImgField = null;
                }
                updateRegistration(7, rightBottomLeftImgField);
                if (rightBottomLeftImgField != null) {
                    viewModelRightBottomLeftImg = rightBottomLeftImgField.get();
                } else {
                    viewModelRightBottomLeftImg = null;
                }
            } else {
                viewModelRightBottomLeftImg = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> leftTitleField;
                if (viewModel != null) {
                    leftTitleField = viewModel.modular2Name;
                } else {
                    leftTitleField = null;
                }
                updateRegistration(8, leftTitleField);
                if (leftTitleField != null) {
                    viewModelLeftTitle = leftTitleField.get();
                } else {
                    viewModelLeftTitle = null;
                }
            } else {
                viewModelLeftTitle = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> rightTopImgField;
                if (viewModel != null) {
                    rightTopImgField = viewModel.modular3Image;
                } else {
                    rightTopImgField = null;
                }
                updateRegistration(9, rightTopImgField);
                if (rightTopImgField != null) {
                    viewModelRightTopImg = rightTopImgField.get();
                } else {
                    viewModelRightTopImg = null;
                }
            } else {
                viewModelRightTopImg = null;
            }
            int viewModelDividerColor;
            // Color feeds both decorations, so this mask joins both their triggers:
            // verticalSpacing 0x8, color 0x400 and horizontalSpacing 0x1000, plus 0x6000. Example:
            // when backgroundColor changes, dirtyFlags is 0x400, and this block, the 0x6408
            // spacing block and the 0x7400 block all match, so both decorations are rebuilt with
            // the new color.
            if ((dirtyFlags & 0x7408L) != 0L) {
                ObservableInt dividerColorField;
                if (viewModel != null) {
                    dividerColorField = viewModel.backgroundColor;
                } else {
                    dividerColorField = null;
                }
                updateRegistration(10, dividerColorField);
                if (dividerColorField != null) {
                    viewModelDividerColor = dividerColorField.get();
                } else {
                    viewModelDividerColor = 0;
                }
                // If only horizontalSpacing changed (0x1000), itemDivSizeDirty is 0 and no
                // decoration is built here. The 0x6408 setter for recyclerView does not run in
                // that case either.
                viewModelItemsLineManager = itemDivSizeDirty != 0L ? ItemDecorations.both(2, viewModelItemDivSize, viewModelDividerColor) : null;
            } else {
                viewModelItemsLineManager = null;
                viewModelDividerColor = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> rightTopTitleField;
                if (viewModel != null) {
                    rightTopTitleField = viewModel.modular3Name;
                } else {
                    rightTopTitleField = null;
                }
                updateRegistration(11, rightTopTitleField);
                if (rightTopTitleField != null) {
                    viewModelRightTopTitle = rightTopTitleField.get();
                } else {
                    viewModelRightTopTitle = null;
                }
            } else {
                viewModelRightTopTitle = null;
            }
            if ((dirtyFlags & 0x7400L) != 0L) {
                ObservableInt dividerSizeField;
                if (viewModel != null) {
                    dividerSizeField = viewModel.horizontalSpacing;
                } else {
                    dividerSizeField = null;
                }
                updateRegistration(12, dividerSizeField);
                // A null horizontalSpacing observable gives size 0. The color is the value read
                // just above, since every bit of 0x7400 also lies in 0x7408.
                viewModelTopItemsLineManager = ItemDecorations.both(8, dividerSizeField != null ? dividerSizeField.get() : 0, viewModelDividerColor);
            }
        } else {
            viewModelLeftTitle = null;
            viewModelTopTitle = null;
            viewModelRightTopTitle = null;
            viewModelTopItemsLineManager = null;
            viewModelPlayBackCommand = null;
            viewModelTopItemBinding = null;
            viewModelLearnCenterCommand = null;
            viewModelItemsLineManager = null;
            viewModelLiveCommand = null;
            viewModelRightBottomImg = null;
            viewModelChooseProductCommand = null;
            viewModelSearchCommand = null;
            viewModelRightBottomTitle = null;
            viewModelLeftImg = null;
            viewModelItemBinding = null;
            viewModelRightTopImg = null;
            viewModelTopItems = null;
            viewModelItems = null;
        }
        // Each view update is guarded by the same mask used to compute its value, so a value left
        // null because its block was skipped is never written.
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, viewModelLeftTitle);
        }
        // All five click targets rebind together because their commands are read in one block; a
        // null view model passes null to each.
        if ((dirtyFlags & 0x6000L) != 0L) {
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.constraintLayout, viewModelChooseProductCommand, false);
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.secondConstraintLayout, viewModelLearnCenterCommand, false);
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.leftLayout, viewModelSearchCommand, false);
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.rightTopLayout, viewModelPlayBackCommand, false);
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.rightBottomLayout, viewModelLiveCommand, false);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelRightBottomTitle);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelRightTopTitle);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelTopTitle);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // The same call, an image string followed by four zeros, loads each of the four
            // RoundImageViews.
            ViewAdapter.LivingListBean(this.rightTopImage, viewModelRightTopImg, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            ViewAdapter.LivingListBean(this.rightBottomLeftImage, viewModelRightBottomLeftImg, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            ViewAdapter.LivingListBean(this.rightBottomImage, viewModelRightBottomImg, 0, 0, 0, 0);
        }
        // Layout managers use no view-model data, so they are set only on invalidateAll: a
        // three-column grid for recyclerView2 and a two-column grid for recyclerView. Replacing
        // the view model keeps them.
        if ((dirtyFlags & 0x4000L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7400L) != 0L) {
            // recyclerView2 takes the decoration built from horizontalSpacing and backgroundColor.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView2, viewModelTopItemsLineManager);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // The list and its item binding come from the same read, so both belong to the same
            // view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelTopItemBinding, viewModelTopItems, null, null, null);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewAdapter.LivingListBean(this.leftImage, viewModelLeftImg, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6408L) != 0L) {
            // recyclerView takes the decoration built from verticalSpacing and backgroundColor.
            // When only the color is dirty, the size is re-read too, because the 0x6408 block also
            // matched.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelItemsLineManager);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modular2Image
        flag 1 (0x2L): viewModel.modular4Image
        flag 2 (0x4L): viewModel.modular4Name
        flag 3 (0x8L): viewModel.verticalSpacing
        flag 4 (0x10L): viewModel.topItems
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.modular1Name
        flag 7 (0x80L): viewModel.modular4SecondImage
        flag 8 (0x100L): viewModel.modular2Name
        flag 9 (0x200L): viewModel.modular3Image
        flag 10 (0x400L): viewModel.backgroundColor
        flag 11 (0x800L): viewModel.modular3Name
        flag 12 (0x1000L): viewModel.horizontalSpacing
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
