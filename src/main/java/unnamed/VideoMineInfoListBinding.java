/*
 * Binds a list layout to a VideoMineInformationListViewModel, where an observable item animator
 * and three observable ints for span count, spacing and colour configure one RecyclerView. The
 * RecyclerView also gets a fixed three-column grid layout manager. dirtyFlags holds bits 0 to 3
 * for the observed slots, bit 4 for a new view model and bit 5 for a full refresh. Callbacks and
 * setViewModel set these bits, and executeBindings consumes them under the lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationListViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoMineInfoListBinding extends VideoMineInformationListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Slots 2 to 4 go to views with ids only; slot 0 is the root and slot 1 the RecyclerView.
		viewIdMap.put(R.id.bgr_video_refresh, 2);
		viewIdMap.put(R.id.scrollView, 3);
		viewIdMap.put(R.id.ssv_state, 4);
	}

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * All ones until the constructor's invalidateAll sets it to 0x20.
	 */
	private long dirtyFlags = -1L;

	public VideoMineInfoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private VideoMineInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observed slots, ids 0 to 3 in onFieldChange.
		super(bindingComponent, root, 4
				, (BGARefreshLayout) bindings[2]
				, (RecyclerView) bindings[1]
				, (ScrollView) bindings[3]
				, (SimpleMultiStateView) bindings[4]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock lets changes reported during this pass queue the
		// next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		VideoMineInformationListViewModel viewModel = this.viewModel;
		ObservableInt viewModelDividerColor = null;
		ItemDecorations.ItemDecorationCreator viewModelInitItemDecoration = null;
		ObservableInt viewModelColumnsObservable = null;
		ObservableField<CustomDefaultItemAnimator> viewModelItemAnimationObs = null;
		CustomDefaultItemAnimator viewModelItemAnimationObsGet = null;
		ObservableInt viewModelDividerSize = null;

		if ((dirtyFlags & 0x3fL) != 0) {


			// 0x31 is the animator bit plus the view-model and full-refresh bits; a null view
			// model or field yields a null animator.
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					viewModelItemAnimationObs = viewModel.itemAnimator;
				}
				updateRegistration(0, viewModelItemAnimationObs);


				if (viewModelItemAnimationObs != null) {
					viewModelItemAnimationObsGet = viewModelItemAnimationObs.get();
				}
			}
			if ((dirtyFlags & 0x3eL) != 0) {

				if (viewModel != null) {
					// backgroundColor is held in dividerColor and itemSpacing in dividerSize; the
					// three ints together build one decoration.
					viewModelDividerColor = viewModel.backgroundColor;
					viewModelColumnsObservable = viewModel.spanCount;
					viewModelDividerSize = viewModel.itemSpacing;
				}
				updateRegistration(1, viewModelDividerColor);
				updateRegistration(2, viewModelColumnsObservable);
				updateRegistration(3, viewModelDividerSize);

				// Arguments are span count, spacing and colour, each 0 when missing; with
				// spanCount 3, itemSpacing 10 and no colour field the call is both(3, 10, 0).
				viewModelInitItemDecoration = ItemDecorations.both(
						viewModelColumnsObservable != null ? viewModelColumnsObservable.get() : 0,
						viewModelDividerSize != null ? viewModelDividerSize.get() : 0,
						viewModelDividerColor != null ? viewModelDividerColor.get() : 0);
			}
		}
		// View writes follow all reads, so each uses values fetched in this pass.
		if ((dirtyFlags & 0x31L) != 0) {

			RecyclerViewBindingAdapter.setItemAnimator(this.recyclerView, viewModelItemAnimationObsGet);
		}
		// The three-column grid is applied only on full refresh, so spanCount affects the
		// decoration but never the layout manager's column count.
		if ((dirtyFlags & 0x20L) != 0) {

			BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
		}
		if ((dirtyFlags & 0x3eL) != 0) {

			RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelInitItemDecoration);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment drops other bits, which is harmless because 0x20 is in every update mask.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration order: animator, colour, span count, spacing.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelItemAnimationObs((ObservableField<CustomDefaultItemAnimator>) object, fieldId);
			case 1:
				return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
			case 2:
				return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
			case 3:
				return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelItemAnimationObs(ObservableField<CustomDefaultItemAnimator> ViewModelItemAnimationObs, int fieldId) {
		// Only whole-value notifications count; returning true makes the base class schedule a
		// rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				// Bit 0x2 re-runs the decoration block, like bits 0x4 and 0x8 below.
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Other variable ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((VideoMineInformationListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable VideoMineInformationListViewModel viewModel) {
		// Bit 0x10 makes the next pass re-read every member of the new view model.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
