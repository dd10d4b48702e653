/*
 * Binds a shopping-cart fragment's views to a FragmentCarViewModel through Android data binding.
 * Setting the view model, or a change in any of its nine registered observables, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose masks intersect them. Bits 0x1 through 0x100 belong to the
 * observables in the order of their registration ids 0 to 8, 0x200 to the view model variable and
 * 0x400 to a full invalidation. The constructor maps every view field before calling
 * invalidateAll, because the first pass touches all of them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.CarGoodsItemViewModel;
import com.alvino.shopping.ui.viewmodel.FragmentCarViewModel;

public class FragmentCarBindingImpl extends FragmentCarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Maps ids of views that carry no binding expressions to slots 13 to 18 of the bindings array;
	 * the constructor casts those slots to the views it hands to the superclass.
	 */
	@Nullable
	private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

	static {
		VIEW_IDS.put(R.id.iv_back, 13);
		VIEW_IDS.put(R.id.cut_line, 14);
		VIEW_IDS.put(R.id.bgr_search_goods, 15);
		VIEW_IDS.put(R.id.msv_scroll, 16);
		VIEW_IDS.put(R.id.ll_content, 17);
		VIEW_IDS.put(R.id.ssv_layout, 18);
	}

	// views
	@NonNull
	private final android.support.constraint.ConstraintLayout rootLayout;
	@NonNull
	private final android.widget.TextView amountText;
	@NonNull
	private final android.widget.TextView settlementText;
	@NonNull
	private final android.widget.TextView editText;
	@NonNull
	private final android.widget.TextView titleText;
	@NonNull
	private final android.widget.LinearLayout settlementLayout;
	@NonNull
	private final android.widget.LinearLayout selectAllLayout;
	@NonNull
	private final android.widget.ImageView cartIcon;

	/**
	 * Pending-change bitmask, read and written under this object's lock. It starts at -1 (all bits
	 * set) until invalidateAll in the constructor narrows it to 0x400.
	 */
	private long dirtyFlags = -1;

	public FragmentCarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Asks for 19 slots: indices 0 to 12 hold the views cast in the private constructor, and
		// 13 to 18 hold the ids listed in VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
	}

	private FragmentCarBindingImpl(final DataBindingComponent bindingComponent, final View root,
								final Object[] bindings) {
		// The 9 is the number of observable fields the superclass tracks, matching the
		// localFieldId cases 0 to 8 in onFieldChange; the remaining arguments are views the
		// superclass keeps as fields.
		super(bindingComponent, root, 9, (BGARefreshLayout) bindings[15], (View) bindings[14], (android.widget.TextView) bindings[9],
			  (ImageView) bindings[13], (LinearLayout) bindings[17], (ScrollView) bindings[16], (android.widget.LinearLayout) bindings[1],
			  (SimpleMultiStateView) bindings[18], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
			  (RecyclerView) bindings[4]);
		// Each mapped view has its tag cleared once it is held in a field, and setRootTag then
		// stores this binding on the root view.
		this.totalPriceText.setTag(null);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.amountText = (android.widget.TextView) bindings[10];
		this.amountText.setTag(null);
		this.settlementText = (android.widget.TextView) bindings[11];
		this.settlementText.setTag(null);
		this.editText = (android.widget.TextView) bindings[12];
		this.editText.setTag(null);
		this.settlementLayout = (android.widget.LinearLayout) bindings[5];
		this.settlementLayout.setTag(null);
		this.selectAllLayout = (android.widget.LinearLayout) bindings[6];
		this.selectAllLayout.setTag(null);
		this.cartIcon = (ImageView) bindings[7];
		this.cartIcon.setTag(null);
		this.titleText = (android.widget.TextView) bindings[8];
		this.titleText.setTag(null);
		this.emptyLayout.setTag(null);
		this.checkoutText.setTag(null);
		this.priceText.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Schedules the first full pass. That pass also installs the RecyclerView layout manager,
		// which only bit 0x400 triggers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings, so
			// it alone forces every view update and earlier bits would add nothing.
			dirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the -1 start value, means executeBindings still has work to
			// do.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes no
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((FragmentCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public void setViewModel(@Nullable FragmentCarViewModel ViewModel) {
		// The field is written outside the lock. Bit 0x200 then marks every block that depends on
		// the view model, so all nine observables are re-registered from the new instance. A null
		// view model is accepted and leaves the views at their defaults.
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given to updateRegistration in executeBindings, so each case must
		// stay aligned with it: 0 settlementText, 1 totalPriceSpan, 2 selectAllIcon, 3 editMode, 4
		// title, 5 goodsItems, 6 backgroundColor, 7 hasGoods, 8 horizontalPadding. Unknown ids
		// return false.
		switch(localFieldId) {
			case 0 :
				return onChangeViewModelSettlementObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelTotalAmountSpannbleObservable((android.databinding.ObservableField<android.text.SpannableString>)object, fieldId);
			case 2 :
				return onChangeViewModelSelectAllStatusResIdObservable((android.databinding.ObservableInt)object, fieldId);
			case 3 :
				return onChangeViewModelEditBtnObservable((android.databinding.ObservableInt)object, fieldId);
			case 4 :
				return onChangeViewModelTitleObservable((android.databinding.ObservableField<java.lang.String>)object, fieldId);
			case 5 :
				return onChangeViewModelObservableList((android.databinding.ObservableList<CarGoodsItemViewModel>)object, fieldId);
			case 6 :
				return onChangeViewModelDividerColor((android.databinding.ObservableInt)object, fieldId);
			case 7 :
				return onChangeViewModelSettlementVisibilityObs((android.databinding.ObservableBoolean)object, fieldId);
			case 8 :
				return onChangeViewModelDividerSize((android.databinding.ObservableInt)object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelSettlementObservable(android.databinding.ObservableField<java.lang.String> ViewModelSettlementObservable, int fieldId) {
		// Reacts only to whole-value notifications (BR._all); any other field id returns false and
		// leaves the flags alone. Every handler below follows the same pattern with its own bit.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTotalAmountSpannbleObservable(android.databinding.ObservableField<android.text.SpannableString> ViewModelTotalAmountSpannbleObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSelectAllStatusResIdObservable(android.databinding.ObservableInt ViewModelSelectAllStatusResIdObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEditBtnObservable(android.databinding.ObservableInt ViewModelEditBtnObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTitleObservable(android.databinding.ObservableField<java.lang.String> ViewModelTitleObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x20 selects the 0x620 block, which re-registers the list and rebinds the RecyclerView
	 * adapter.
	 */
	private boolean onChangeViewModelObservableList(android.databinding.ObservableList<CarGoodsItemViewModel> ViewModelObservableList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * The divider color (0x40) and divider size (0x100) share the 0x740 block, so a change to
	 * either one rebuilds the whole item decoration.
	 */
	private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSettlementVisibilityObs(android.databinding.ObservableBoolean ViewModelSettlementVisibilityObs, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are snapshotted and cleared under the lock. A change that arrives while the
		// views are being written then sets a fresh bit and leads to another pass instead of being
		// lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelSettlementObservableGet = null;
		boolean viewModelSettlementVisibilityObsInt8Visible = false;
		android.databinding.ObservableField<java.lang.String> viewModelSettlementObservable = null;
		ActionCommand viewModelDeleteClickCommand = null;
		android.databinding.ObservableField<android.text.SpannableString> viewModelTotalAmountSpannbleObservable = null;
		android.text.SpannableString viewModelTotalAmountSpannbleObservableGet = null;
		ActionCommand viewModelSettlementClickCommand = null;
		java.lang.String checkoutTextAndroidStringEditTextAndroidStringShopOverViewModelIsEditBtnInt1Edit = null;
		java.lang.String viewModelTitleObservableGet = null;
		ActionCommand viewModelSelectAllClickCommand = null;
		android.databinding.ObservableInt viewModelEditBtnObservable = null;
		int viewModelSelectAllStatusResIdObservableGet = 0;
		ActionCommand viewModelBackClickCommand = null;
		ActionCommand viewModelEditClickCommand = null;
		boolean viewModelIsEditBtnInt2Done = false;
		int viewModelDividerColorGet = 0;
		int deleteTextViewAndroidInt0ViewModelIsEditBtn = 0;
		android.databinding.ObservableInt viewModelSelectAllStatusResIdObservable = null;
		android.databinding.ObservableBoolean viewModelSettlementVisibilityObs = null;
		boolean viewModelEditBtnInt1Edit = false;
		int viewModelDividerSizeGet = 0;
		int settlementLayoutAndroidInt8ViewModelSettlementVisibilityObs = 0;
		int viewModelEditBtnGet = 0;
		android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
		me.tatarka.bindingcollectionadapter2.OnItemBind<com.alvino.shopping.ui.viewmodel.CarGoodsItemViewModel> viewModelItemBinding = null;
		android.databinding.ObservableList<com.alvino.shopping.ui.viewmodel.CarGoodsItemViewModel> viewModelObservableList = null;
		android.databinding.ObservableInt viewModelDividerSize = null;
		int amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn = 0;
		ItemDecorations.LineManagerFactory viewModelItemDecoration = null;
		android.databinding.ObservableInt viewModelDividerColor = null;

		// 0x7ff covers every bit that is set outside this method; when none of them is set, no
		// value is read and every update check below fails.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// Each block tests its own bit together with 0x600, so replacing the view model or
			// invalidating re-reads everything. A lone title change (0x10), for example, matches
			// only the two 0x610 tests and updates only priceText.
			if ((dirtyFlags & 0x601L) != 0) {
				if (viewModel != null) {
					viewModelSettlementObservable = viewModel.settlementText;
				}
				// Re-registering under id 0 moves the listener to the current observable, or drops
				// it when the view model or the field is null.
				updateRegistration(0, viewModelSettlementObservable);
				if (viewModelSettlementObservable != null) {
					viewModelSettlementObservableGet = viewModelSettlementObservable.get();
				}
			}
			if ((dirtyFlags & 0x602L) != 0) {
				if (viewModel != null) {
					viewModelTotalAmountSpannbleObservable = viewModel.totalPriceSpan;
				}
				updateRegistration(1, viewModelTotalAmountSpannbleObservable);
				if (viewModelTotalAmountSpannbleObservable != null) {
					viewModelTotalAmountSpannbleObservableGet = viewModelTotalAmountSpannbleObservable.get();
				}
			}
			// Click commands are not observable, so they are re-read only when the view model is
			// replaced or everything is invalidated.
			if ((dirtyFlags & 0x600L) != 0) {

					if (viewModel != null) {
						viewModelSettlementClickCommand = viewModel.settleClick;
					}
					if (viewModel != null) {
						viewModelEditClickCommand = viewModel.editClick;
					}
					if (viewModel != null) {
						viewModelDeleteClickCommand = viewModel.deleteClick;
					}
					if (viewModel != null) {
						viewModelSelectAllClickCommand = viewModel.selectAllClick;
					}
					if (viewModel != null) {
						viewModelBackClickCommand = viewModel.backClick;
					}
			}
			if ((dirtyFlags & 0x604L) != 0) {
				if (viewModel != null) {
					viewModelSelectAllStatusResIdObservable = viewModel.selectAllIcon;
				}
				updateRegistration(2, viewModelSelectAllStatusResIdObservable);
				if (viewModelSelectAllStatusResIdObservable != null) {
					viewModelSelectAllStatusResIdObservableGet = viewModelSelectAllStatusResIdObservable.get();
				}
			}
			if ((dirtyFlags & 0x608L) != 0) {
				if (viewModel != null) {
					viewModelEditBtnObservable = viewModel.editMode;
				}
				updateRegistration(3, viewModelEditBtnObservable);
				if (viewModelEditBtnObservable != null) {
					viewModelEditBtnGet = viewModelEditBtnObservable.get();
				}

				// There are three outcomes. editMode 1 makes the totals group visible, hides
				// editText and uses the label shop_edit. editMode 2 shows editText, hides the
				// totals group and uses shop_over. Any other value, such as 0 or a missing view
				// model, hides both and uses shop_over.
				viewModelIsEditBtnInt2Done = (viewModelEditBtnGet) == (2);
				viewModelEditBtnInt1Edit = (viewModelEditBtnGet) == (1);
				if ((dirtyFlags & 0x608L) != 0) {
					if(viewModelIsEditBtnInt2Done) {
							dirtyFlags |= 0x10000L;
					}
					else {
							dirtyFlags |= 0x8000L;
					}
				}
				if ((dirtyFlags & 0x608L) != 0) {
					if(viewModelEditBtnInt1Edit) {
							dirtyFlags |= 0x4000L;
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x20000L;
					}
				}

				deleteTextViewAndroidInt0ViewModelIsEditBtn = viewModelIsEditBtnInt2Done ? android.view.View.VISIBLE : android.view.View.GONE;
				// The label string is looked up here from checkoutText's resources, so the update
				// phase below only has to set text.
				checkoutTextAndroidStringEditTextAndroidStringShopOverViewModelIsEditBtnInt1Edit = this.checkoutText.getResources().getString(viewModelEditBtnInt1Edit ? R.string.shop_edit : R.string.shop_over);
				amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn = viewModelEditBtnInt1Edit ? android.view.View.VISIBLE : android.view.View.GONE;
			}
			if ((dirtyFlags & 0x620L) != 0) {

					if (viewModel != null) {
						// itemBinding is read together with the list but is not registered. Only a
						// change to the list observable itself, or to the view model, refreshes
						// the adapter.
						viewModelItemBinding = viewModel.itemBinding;
						viewModelObservableList = viewModel.goodsItems;
					}
				updateRegistration(5, viewModelObservableList);
			}
			if ((dirtyFlags & 0x610L) != 0) {
				if (viewModel != null) {
					viewModelTitle = viewModel.title;
				}
				updateRegistration(4, viewModelTitle);
				if (viewModelTitle != null) {
					viewModelTitleObservableGet = viewModelTitle.get();
				}
			}
			if ((dirtyFlags & 0x740L) != 0) {

					if (viewModel != null) {
						viewModelDividerColor = viewModel.backgroundColor;
						viewModelDividerSize = viewModel.horizontalPadding;
					}
				updateRegistration(6, viewModelDividerColor);
				updateRegistration(8, viewModelDividerSize);


				if (viewModelDividerColor != null) {
					viewModelDividerColorGet = viewModelDividerColor.get();
				}
				if (viewModelDividerSize != null) {
					viewModelDividerSizeGet = viewModelDividerSize.get();
				}
				// Builds the decoration from the constant 1, the horizontalPadding value and the
				// backgroundColor value; with a null view model both values are 0.
				viewModelItemDecoration = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
			}
			if ((dirtyFlags & 0x680L) != 0) {

					if (viewModel != null) {
						viewModelSettlementVisibilityObs = viewModel.hasGoods;
					}
				updateRegistration(7, viewModelSettlementVisibilityObs);


				if (viewModelSettlementVisibilityObs != null) {
					viewModelSettlementVisibilityObsInt8Visible = viewModelSettlementVisibilityObs.get();
				}
				if ((dirtyFlags & 0x680L) != 0) {
					if(viewModelSettlementVisibilityObsInt8Visible) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}


				// When hasGoods is true, settlementLayout is shown; when it is false or missing,
				// the layout is set to GONE, so it takes no space.
				settlementLayoutAndroidInt8ViewModelSettlementVisibilityObs = viewModelSettlementVisibilityObsInt8Visible ? android.view.View.VISIBLE : android.view.View.GONE;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x608L) != 0) {
			// Update phase: each view is written only when its mask matched, using the locals
			// computed above. A mask that matched while the view model was null writes the
			// defaults (null text, 0, GONE). These five views share the edit-mode-1 visibility
			// value.
			this.totalPriceText.setVisibility(amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn);
			this.amountText.setVisibility(amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn);
			this.settlementText.setVisibility(amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn);
			this.editText.setVisibility(deleteTextViewAndroidInt0ViewModelIsEditBtn);
			this.titleText.setVisibility(amountTextViewAndroidInt0Int8Int8ViewModelIsEditBtn);
			TextViewBindingAdapter.setText(this.checkoutText, checkoutTextAndroidStringEditTextAndroidStringShopOverViewModelIsEditBtnInt1Edit);
		}
		if ((dirtyFlags & 0x602L) != 0) {

			TextViewBindingAdapter.setText(this.amountText, viewModelTotalAmountSpannbleObservableGet);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			TextViewBindingAdapter.setText(this.settlementText, viewModelSettlementObservableGet);
		}
		if ((dirtyFlags & 0x600L) != 0) {
			CommandBindingAdapter.onClickCommand(this.settlementText, viewModelSettlementClickCommand, false);
			// deleteClick sits on editText, which is visible only in editMode 2, so deletion can
			// be clicked only in that mode.
			CommandBindingAdapter.onClickCommand(this.editText, viewModelDeleteClickCommand, false);
			CommandBindingAdapter.onClickCommand(this.selectAllLayout, viewModelSelectAllClickCommand, false);
			CommandBindingAdapter.onClickCommand(this.emptyLayout, viewModelBackClickCommand, false);
			CommandBindingAdapter.onClickCommand(this.checkoutText, viewModelEditClickCommand, false);
		}
		if ((dirtyFlags & 0x680L) != 0) {

			this.settlementLayout.setVisibility(settlementLayoutAndroidInt8ViewModelSettlementVisibilityObs);
		}
		if ((dirtyFlags & 0x604L) != 0) {

			// The int from selectAllIcon is passed to the image adapter as is; with no view model
			// it is 0.
			com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.cartIcon, viewModelSelectAllStatusResIdObservableGet);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			TextViewBindingAdapter.setText(this.priceText, viewModelTitleObservableGet);
		}
		if ((dirtyFlags & 0x400L) != 0) {

			// Runs only for 0x400, that is after invalidateAll, so a new view model keeps the
			// single-column grid set on the first pass.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
		}
		if ((dirtyFlags & 0x740L) != 0) {

			com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelItemDecoration);
		}
		if ((dirtyFlags & 0x620L) != 0) {

			// With a null view model, both the item binding and the list passed here are null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
		}
	}
}
