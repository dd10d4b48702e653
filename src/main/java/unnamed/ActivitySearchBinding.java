/*
 * Binds the search screen's layout to a VideoSearchActViewModel: it fills the search box, switches
 * between the search and result panels, wires the back click, and drives a one-column RecyclerView
 * of history items with a divider. Setters and observable callbacks only set bits in dirtyFlags
 * and ask for a rebind; executeBindings later reads the view model and updates only the views
 * whose bits are set. Bits 0x1 to 0x10 stand for the five observed fields in registration slots 0
 * to 4, 0x20 for a new view model and 0x40 for a full rebind. Edits typed into searchEdit go back
 * to the view model through searchTextWatcher.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchActViewModel;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySearchBinding extends ActVideoSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression get their own slots after the bound views: 6, 7
    // and 8 out of the 9 that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView searchTextView;
  @NonNull
  private final RecyclerView recyclerView;
  /**
   * Back end of the two-way text binding: each edit in searchEdit is pushed into
   * viewModel.searchText. The edit is dropped when the view model or that field is null.
   */
  private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Writes the edited text back to viewModel.searchText
          String callbackArg0 = TextViewBindingAdapter.getTextString(searchEdit);
          VideoSearchActViewModel viewModel = ActivitySearchBinding.this.viewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelHistoryData = viewModel.searchText;
              if (viewModelHistoryData != null) {
                  viewModelHistoryData.set(callbackArg0);
              }
          }
      }
  };
  /**
   * Starts with all bits set, so pending bindings are reported until the constructor's
   * invalidateAll replaces this with the full-rebind bit 0x40.
   */
  private long dirtyFlags = -1;

  public ActivitySearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots used by updateRegistration and onFieldChange; the
    // array holds the root at 0, searchEdit at 1, searchTextView at 2, searchLayout at 3,
    // recyclerView at 4, resultLayout at 5 and the unbound views at 6 to 8.
    super(bindingComponent, root, 5
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.alvino.mvvm.widget.magicindicator.MagicIndicator) bindings[7]
        , (android.support.v4.view.ViewPager) bindings[8]
        );
    this.searchEdit.setTag(null);
    this.searchLayout.setTag(null);
    this.resultLayout.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchTextView = (android.widget.TextView) bindings[2];
    this.searchTextView.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only 0x40 is set, yet every block in executeBindings still runs, because each of its
            // masks includes 0x40.
            dirtyFlags = 0x40L;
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
      // Any other variable id leaves the binding untouched and returns false, telling the caller
      // this layout has no such variable.
      if (BR.viewModel == variableId) {
        setViewModel((VideoSearchActViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoSearchActViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Each view-model-dependent mask in executeBindings includes 0x20, so a new or null view
      // model re-reads every field and moves all five registrations.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is the one given to updateRegistration in executeBindings, so slot 2 always
    // carries the history list and slots 3 and 4 the divider color and size.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowSearch((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelHistoryData((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelObservableList((android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowSearch(android.databinding.ObservableBoolean ViewModelIsShowSearch, int fieldId) {
    // Only a whole-object change marks the field dirty; any other property id is ignored and
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHistoryData(android.databinding.ObservableField<java.lang.String> ViewModelHistoryData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while this pass runs
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VideoSearchActViewModel viewModel = this.viewModel;
    int searchLayoutVisibility = 0;
    int resultLayoutVisibility = 0;
    java.lang.String viewModelHistoryDataGet = null;
    ActionCommand viewModelBackClickCommand = null;
    ItemDecorations.ItemDecorationCreator viewModelDividerDecoration = null;
    ItemBinding<VideoSearchHistoryItemViewModel> viewModelItemBinding = null;
    ObservableList<VideoSearchHistoryItemViewModel> viewModelObservableList = null;
    if ((dirtyFlags & 0x7fL) != 0) {

            // 0x64 is the list bit 0x4 plus 0x20 and 0x40, so the adapter is rebuilt when the list
            // is replaced, the view model changes, or on a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.historyItems;
                    }
                    // Moves the listener in slot 2 to the current list, or drops it when the list
                    // or view model is null, so later changes to the old list no longer mark this
                    // binding dirty.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    ObservableBoolean viewModelIsShowSearch = null;
                    if (viewModel != null) {
                        viewModelIsShowSearch = viewModel.visible;
                    }
                    updateRegistration(0, viewModelIsShowSearch);

                    boolean isShowSearch = false;
                    // With no view model or no visible field, isShowSearch stays false and the
                    // search panel is shown.
                    if (viewModelIsShowSearch != null) {
                        isShowSearch = viewModelIsShowSearch.get();
                    }

                    if(isShowSearch) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }

                    // while searching, searchLayout is gone and resultLayout shows
                    searchLayoutVisibility = isShowSearch ? View.GONE : View.VISIBLE;
                    // In the other case resultLayout goes INVISIBLE rather than GONE, so it keeps
                    // its place in the layout.
                    resultLayoutVisibility = isShowSearch ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField<String> viewModelHistoryData = null;
                    if (viewModel != null) {
                        viewModelHistoryData = viewModel.searchText;
                    }
                    updateRegistration(1, viewModelHistoryData);

                    if (viewModelHistoryData != null) {
                        viewModelHistoryDataGet = viewModelHistoryData.get();
                    }
            }
            // The back command is not observable, so it is only re-read when the view model itself
            // changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    viewModelBackClickCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0x78L) != 0) {

                    ObservableInt viewModelDividerColor = null;
                    ObservableInt viewModelDividerSize = null;
                    if (viewModel != null) {
                        viewModelDividerColor = viewModel.lineColor;
                        viewModelDividerSize = viewModel.itemMargin;
                    }

                    updateRegistration(3, viewModelDividerColor);
                    updateRegistration(4, viewModelDividerSize);

                    int viewModelDividerColorInt0 = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                    // A missing color or size falls back to 0; for example itemMargin 12 with no
                    // lineColor gives ItemDecorations.both(1, 12, 0).
                    int viewModelDividerSizeInt0 = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                    viewModelDividerDecoration = ItemDecorations.both(1, viewModelDividerSizeInt0, viewModelDividerColorInt0);
            }
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.searchEdit, viewModelHistoryDataGet);
    }
    // The text watcher and the one-column grid do not depend on the view model, so they are set
    // only on a full rebind; the watcher reads viewModel at each edit instead.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.searchLayout.setVisibility(searchLayoutVisibility);
        this.resultLayout.setVisibility(resultLayoutVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        CommandBindingAdapter.onClickCommand(this.searchTextView, viewModelBackClickCommand, false);
    }
    if ((dirtyFlags & 0x78L) != 0) {
        // 0x78 combines the color bit 0x8 and size bit 0x10 with 0x20 and 0x40, so a change to
        // either rebuilds the whole decoration.
        RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDividerDecoration);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null);
    }
  }
}
