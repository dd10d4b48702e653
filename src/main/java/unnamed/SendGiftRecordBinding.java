/*
 * Binds a list-screen layout to a LiveSendGiftRecordViewModel: the records list fills a
 * RecyclerView through the view model's item binding, two observable ints shape the item
 * decoration, and closeCommand handles clicks on infoLayout. Bits in dirtyFlags, set by the
 * observable callbacks and setViewModel, are consumed by executeBindings, which re-applies only
 * the affected groups. Bits 0 to 2 are the observed slots, bit 3 a new view model and bit 4 a full
 * refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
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
import com.alvino.liveroom.ui.viewModel.LiveGiftRecordItem;
import com.alvino.liveroom.ui.viewModel.LiveSendGiftRecordViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SendGiftRecordBinding extends LiveSendGiftRecordBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Views with ids but no bound values take slots 3 to 7; slots 0 to 2 are the root,
		// infoLayout and the RecyclerView.
		viewIdMap.put(R.id.iv_back, 3);
		viewIdMap.put(R.id.tv_title, 4);
		viewIdMap.put(R.id.tv_edit, 5);
		viewIdMap.put(R.id.bgr_sendGift_record, 6);
		viewIdMap.put(R.id.ssv_layout, 7);
	}

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Begins as all ones and becomes 0x10 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public SendGiftRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	private SendGiftRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the count of observed slots: records, dividerColor and spanCount.
		super(bindingComponent, root, 3
				, (BGARefreshLayout) bindings[6]
				, (ImageView) bindings[3]
				, (LinearLayout) bindings[1]
				, (SimpleMultiStateView) bindings[7]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (RecyclerView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.infoLayout.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared under the lock, so changes arriving mid-pass set bits for
		// the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LiveSendGiftRecordViewModel viewModel = this.viewModel;
		ObservableList<LiveGiftRecordItem> viewModelObservableList = null;
		ObservableInt viewModelDividerColor = null;
		ItemDecorations.ItemDecorationCreator viewModelInitItemDecoration = null;
		ObservableInt viewModelDividerSize = null;
		OnItemBind<LiveGiftRecordItem> viewModelItemBinding = null;
		ActionCommand viewModelInfoClickCommand = null;

		// 0x1f covers every bit, so the reads below are skipped entirely when nothing is dirty.
		if ((dirtyFlags & 0x1fL) != 0) {


			// List and item binding are read together because setAdapter takes both, but only the
			// list is observed; itemBinding changes only with a new view model or full refresh.
			if ((dirtyFlags & 0x19L) != 0) {

				if (viewModel != null) {
					viewModelObservableList = viewModel.records;
					viewModelItemBinding = viewModel.itemBinding;
				}
				updateRegistration(0, viewModelObservableList);
			}
			if ((dirtyFlags & 0x1eL) != 0) {

				if (viewModel != null) {
					viewModelDividerColor = viewModel.dividerColor;
					// spanCount is held in a variable named dividerSize and becomes the second
					// argument of ItemDecorations.both.
					viewModelDividerSize = viewModel.spanCount;
				}
				updateRegistration(1, viewModelDividerColor);
				updateRegistration(2, viewModelDividerSize);

				// Missing values fall back to 0, so with no view model the call is both(1, 0, 0).
				viewModelInitItemDecoration = ItemDecorations.both(
						1,
						viewModelDividerSize != null ? viewModelDividerSize.get() : 0,
						viewModelDividerColor != null ? viewModelDividerColor.get() : 0);
			}
			if ((dirtyFlags & 0x18L) != 0) {

				if (viewModel != null) {
					viewModelInfoClickCommand = viewModel.closeCommand;
				}


			}
		}
		if ((dirtyFlags & 0x18L) != 0) {

			CommandBindingAdapter.onClickCommand(this.infoLayout, viewModelInfoClickCommand, false);
		}
		// Only the full-refresh bit applies the one-column grid, so it is set on each
		// invalidateAll, such as the constructor's, and not when the view model changes.
		if ((dirtyFlags & 0x10L) != 0) {

			BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
		}
		if ((dirtyFlags & 0x1eL) != 0) {

			RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelInitItemDecoration);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// Example: adding a record makes the list listener set bit 0x1, and on the next pass
			// only this adapter call runs.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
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
			// Assignment drops other bits, which is harmless because 0x10 is part of every update
			// mask.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0 to 2 match the updateRegistration calls; any other id reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelObservableList((ObservableList<LiveGiftRecordItem>) object, fieldId);
			case 1:
				return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
			case 2:
				return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelObservableList(ObservableList<LiveGiftRecordItem> ViewModelObservableList, int fieldId) {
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
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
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
			setViewModel((LiveSendGiftRecordViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable LiveSendGiftRecordViewModel viewModel) {
		// The field is stored before bit 0x8 is set, so the next pass re-reads every member of the
		// new view model.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
