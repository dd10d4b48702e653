/*
 * Concrete binding for a red-package task row that maps four views from the root (layout, icon,
 * intro text, status text) and keeps them in step with a RedPackageItemViewModel. Pending work is
 * kept as bits in dirtyFlags: 0x1 status, 0x2 icon, 0x4 title observable, 0x8 a newly set model
 * and 0x10 a full invalidation. setViewModel and invalidateAll call requestRebind themselves,
 * while the change handlers return true so the base class can schedule one. executeBindings later
 * takes and clears the bits under the lock, re-reads only the values whose bits are set,
 * re-registers the three observables as local fields 0 to 2, and writes the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.RedPackageItemViewModel;
import com.alvino.user.ui.viewmodel.RedPackageVM;

public class RedPackageTaskItemBinding extends ItemPgTaskBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView introView;

  @NonNull
  private final TextView statusView;

  @NonNull
  private final ImageView iconView;

  /**
   * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
   * narrows it to 0x10.
   */
  private long dirtyFlags = -1L;

  public RedPackageTaskItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is how many views mapBindings collects; with no includes and no id table, the array
    // holds just the views read by index 0 to 3 below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
        viewsWithIds));
  }

  private RedPackageTaskItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable local fields, matching registration ids 0 (status), 1 (icon)
    // and 2 (title) used in executeBindings and onFieldChange.
    super(bindingComponent, root, 3
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.introView = (TextView) bindings[2];
    this.introView.setTag(null);
    this.statusView = (TextView) bindings[3];
    this.statusView.setTag(null);
    // After the view tags are reset, setRootTag ties this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x10 falls inside every mask tested in executeBindings (0x1f,
      // 0x18, 0x19, 0x1a, 0x1c), so a full pass runs every branch.
      dirtyFlags = 0x10L;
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
      // Only the viewModel id is accepted; any other id returns false without touching state, and
      // a value of the wrong type fails the cast.
      if (BR.viewModel == variableId) {
        setViewModel((RedPackageItemViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RedPackageItemViewModel ViewModel) {
    // The field is written first, then bit 0x8 is set. 0x8 sits in the status, icon, title and
    // click masks, so a new model refreshes every view.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the ids given to updateRegistration; an unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTaskStatusObs((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelTaskIconObs((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelTaskIntroObs((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTaskStatusObs(ObservableInt ViewModelTaskStatusObs, int fieldId) {
    // Only when fieldId equals BR._all is bit 0x1 set and true returned; any other id is ignored.
    // The icon and title handlers follow the same rule with bits 0x2 and 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTaskIconObs(ObservableInt ViewModelTaskIconObs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTaskIntroObs(ObservableField<String> ViewModelTaskIntroObs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock: a change arriving while the views are being written sets
      // fresh bits and leads to another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelTaskIconObsGet = 0;
    boolean viewModelTaskStatusObsGetOne = false;
    ObservableInt viewModelTaskIconObs = null;
    String viewModelTaskIntroObsGet = null;
    int viewModelTaskStatusObsGet = 0;
    // Read once into a local so the whole pass works from one model.
    RedPackageItemViewModel viewModel = this.viewModel;
    ObservableInt viewModelTaskStatusObs = null;
    int viewModelTaskStatusObsGetOneViewStatusViewAndroidColorDefaultFF1653 = 0;
    ActionCommand viewModelClickCommand = null;
    Drawable viewModelTaskStatusObsGetOneViewStatusViewR1DrawableCorner_stroke_gray_14ViewStatusViewR1DrawableCorner_stroke_purple_14 = null;
    ObservableField<String> viewModelTaskIntroObs = null;
    String viewModelTaskStatusObsGetOneViewStatusViewR1StringPg_task_status_overViewStatusViewR1StringPg_task_status_no = null;

    // 0x1f is the union of the five dirty bits; with none set, nothing is read here.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelTaskStatusObs = viewModel.status;
                }
                // Moves the status listener to the current model's observable, or drops it when
                // either is null, so later status changes reach onChangeViewModelTaskStatusObs.
                updateRegistration(0, viewModelTaskStatusObs);


                if (viewModelTaskStatusObs != null) {
                    // read viewModel.status.get()
                    viewModelTaskStatusObsGet = viewModelTaskStatusObs.get();
                }


                // read viewModel.status.get() == 1
                viewModelTaskStatusObsGetOne = (viewModelTaskStatusObsGet) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelTaskStatusObsGetOne) {
                        // These branch bits are set only in the local copy; the field was already
                        // cleared above.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // Example: with no model or a null observable the status stays 0, so the test is
                // false and the row shows pg_task_status_no on the purple stroke in
                // default_FF1653. A status of 1 picks pg_task_status_over, the gray stroke and
                // default_line.
                viewModelTaskStatusObsGetOneViewStatusViewR1StringPg_task_status_overViewStatusViewR1StringPg_task_status_no = statusView.getResources().getString(viewModelTaskStatusObsGetOne ? R.string.pg_task_status_over : R.string.pg_task_status_no);
                viewModelTaskStatusObsGetOneViewStatusViewR1DrawableCorner_stroke_gray_14ViewStatusViewR1DrawableCorner_stroke_purple_14 = ViewDataBinding.getDrawableFromResource(statusView, viewModelTaskStatusObsGetOne ? R.drawable.corner_stroke_gray_14 : R.drawable.corner_stroke_purple_14);
                viewModelTaskStatusObsGetOneViewStatusViewAndroidColorDefaultFF1653 = ViewDataBinding.getColorFromResource(statusView, viewModelTaskStatusObsGetOne ? R.color.default_line : R.color.default_FF1653);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelTaskIconObs = viewModel.icon;
                }
                updateRegistration(1, viewModelTaskIconObs);


                // A null icon observable leaves the resource id at 0, which is still passed to
                // RedPackageVM.setSrc below.
                if (viewModelTaskIconObs != null) {
                    // read viewModel.icon.get()
                    viewModelTaskIconObsGet = viewModelTaskIconObs.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTaskIntroObs = viewModel.title;
                }
                updateRegistration(2, viewModelTaskIntroObs);


                // A null title observable leaves the intro text null for setText.
                if (viewModelTaskIntroObs != null) {
                    // read viewModel.title.get()
                    viewModelTaskIntroObsGet = viewModelTaskIntroObs.get();
                }
        }
    }
    // Each view write uses the same mask as its read above, so views are set only from values
    // computed in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

        RedPackageVM.setSrc(this.iconView, viewModelTaskIconObsGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.introView, viewModelTaskIntroObsGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        ViewBindingAdapter.setBackground(this.statusView, viewModelTaskStatusObsGetOneViewStatusViewR1DrawableCorner_stroke_gray_14ViewStatusViewR1DrawableCorner_stroke_purple_14);
        TextViewBindingAdapter.setText(this.statusView, viewModelTaskStatusObsGetOneViewStatusViewR1StringPg_task_status_overViewStatusViewR1StringPg_task_status_no);
        this.statusView.setTextColor(viewModelTaskStatusObsGetOneViewStatusViewAndroidColorDefaultFF1653);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // clickCommand is a plain field, not a registered observable, so it is re-bound only when
        // a model is set or everything is invalidated.
        CommandBindingAdapter.onClickCommand(this.statusView, viewModelClickCommand, false);
    }
  }
}
