/*
 * Binds one trade record row to its item view model through Android data binding. Five observables
 * (amount text, flow type, balance text, business type text, creation time) are registered under
 * local ids 0–4, and each marks its own dirty bit when it changes. executeBindings reads only the
 * marked ones and writes money, colour, balance, type and formatted time to the row's views.
 * Setting the view model or calling invalidateAll marks bits that every mask includes, so all
 * views are redone.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.utils.DateUtils;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.CumulativeListItemViewModel;

public class TradeRecordItemBinding extends TradeRecordItemBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// No views are looked up by id alone; every slot is found through its tag.
		VIEW_IDS = null;
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public TradeRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: slot 0 is the root ConstraintLayout held here, and slots 1–4 are the text
		// views passed to the base class.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
	}

	private TradeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of observable registrations, matching local ids 0–4 used by
		// onFieldChange and updateRegistration.
		super(bindingComponent, root, 5
				, (TextView) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
		);
		this.afterMoneyText.setTag(null);
		this.createTimeText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.moneyText.setTag(null);
		this.buyTypeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 is the refresh-all bit, present in every mask tested in executeBindings.
			dirtyFlags = 0x40L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((CumulativeListItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CumulativeListItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x20 marks the view model reference itself; it is also in every mask, so a new or
			// null view model rereads and re-registers all five observables.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots as registered in executeBindings: 0 amountText, 1 flowType, 2 balanceText, 3
		// businessTypeText, 4 createTime; unknown slots return false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelMoney((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeViewModelFlowType((ObservableInt) object, fieldId);
			case 2:
				return onChangeViewModelAfterMoney((ObservableField<String>) object, fieldId);
			case 3:
				return onChangeViewModelBuyType((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeViewModelCreateTime((ObservableLong) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelMoney(ObservableField<String> ViewModelAmountText, int fieldId) {
		// Only the whole-object id BR._all marks the bit; other field ids return false and cause
		// no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFlowType(ObservableInt ViewModelFlowType, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelAfterMoney(ObservableField<String> ViewModelBalanceText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBuyType(ObservableField<String> ViewModelBusinessTypeText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCreateTime(ObservableLong ViewModelCreateTime, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so changes arriving during the pass
			// set fresh bits for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelAmountTextGet = null;
		int viewModelFlowTypeGet = 0;
		ObservableLong viewModelCreateTime = null;
		long viewModelCreateTimeGet = 0L;
		java.lang.String viewModelCreateTimeGetMillon5 = null;
		java.lang.String viewModelBalanceTextGet = null;
		ObservableInt viewModelFlowType = null;
		java.lang.String viewModelBusinessTypeTextGet = null;
		com.alvino.user.ui.viewmodel.CumulativeListItemViewModel viewModel = mViewModel;
		int viewModelFlowTypeHNResContextSDkColorDefaultTextRedGetR1ColorDefaultTextBlack = 0;
		ObservableField<java.lang.String> viewModelBalanceText = null;
		ObservableField<java.lang.String> viewModelAmountText = null;
		ObservableField<java.lang.String> viewModelBusinessTypeText = null;

		// 0x7f covers bits 0–6. For example, a balanceText change sets 0x4, which passes 0x64 but
		// no other mask, so only afterMoneyText is rewritten.
		if ((dirtyFlags & 0x7fL) != 0) {


			if ((dirtyFlags & 0x61L) != 0) {

				if (viewModel != null) {
					// read viewModel.amountText
					viewModelAmountText = viewModel.amountText;
				}
				updateRegistration(0, viewModelAmountText);


				if (viewModelAmountText != null) {
					// read viewModel.amountText.get()
					viewModelAmountTextGet = viewModelAmountText.get();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					// read viewModel.flowType
					viewModelFlowType = viewModel.flowType;
				}
				updateRegistration(1, viewModelFlowType);


				// With a null view model or observable, flowType stays 0, which selects black
				// below.
				if (viewModelFlowType != null) {
					// read viewModel.flowType.get()
					viewModelFlowTypeGet = viewModelFlowType.get();
				}
				// Records the colour branch in the local copy only, 0x100 for flowType 1 and 0x80
				// otherwise; the field is not changed.
				dirtyFlags |= viewModelFlowTypeGet == 1 ? 0x100L : 0x80L;
			}
			if ((dirtyFlags & 0x64L) != 0) {

				if (viewModel != null) {
					// read viewModel.balanceText
					viewModelBalanceText = viewModel.balanceText;
				}
				updateRegistration(2, viewModelBalanceText);


				if (viewModelBalanceText != null) {
					// read viewModel.balanceText.get()
					viewModelBalanceTextGet = viewModelBalanceText.get();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					// read viewModel.businessTypeText
					viewModelBusinessTypeText = viewModel.businessTypeText;
				}
				updateRegistration(3, viewModelBusinessTypeText);


				if (viewModelBusinessTypeText != null) {
					// read viewModel.businessTypeText.get()
					viewModelBusinessTypeTextGet = viewModelBusinessTypeText.get();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {

				if (viewModel != null) {
					// read viewModel.createTime
					viewModelCreateTime = viewModel.createTime;
				}
				updateRegistration(4, viewModelCreateTime);


				// Without a createTime observable the value stays 0L and is still passed to
				// DateUtils.getMillon5, so the row shows whatever that method returns for 0.
				if (viewModelCreateTime != null) {
					// read viewModel.createTime.get()
					viewModelCreateTimeGet = viewModelCreateTime.get();
				}


				// read DateUtils.getMillon5(viewModel.createTime.get())
				viewModelCreateTimeGetMillon5 = DateUtils.getMillon5(viewModelCreateTimeGet);
			}

			// The colour is resolved after all registrations: flowType 1 gives default_text_red,
			// and any other value, such as 0 or 2, gives default_text_black.
			if ((dirtyFlags & 0x62L) != 0) {
				// read getColorFromResource(moneyText, viewModel.flowType.get() == 1 ? R.color.default_text_red : R.color.default_text_black)
				viewModelFlowTypeHNResContextSDkColorDefaultTextRedGetR1ColorDefaultTextBlack = getColorFromResource(moneyText, viewModelFlowTypeGet == 1 ? R.color.default_text_red : R.color.default_text_black);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x61L) != 0) {

			TextViewBindingAdapter.setText(this.moneyText, viewModelAmountTextGet);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			// Text and colour of moneyText sit under different masks, so a flowType change
			// recolours the amount without rewriting it.
			this.moneyText.setTextColor(viewModelFlowTypeHNResContextSDkColorDefaultTextRedGetR1ColorDefaultTextBlack);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			TextViewBindingAdapter.setText(this.afterMoneyText, viewModelBalanceTextGet);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			TextViewBindingAdapter.setText(this.buyTypeText, viewModelBusinessTypeTextGet);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTimeGetMillon5);
		}
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.amountText
        flag 1 (0x2L): viewModel.flowType
        flag 2 (0x4L): viewModel.balanceText
        flag 3 (0x8L): viewModel.businessTypeText
        flag 4 (0x10L): viewModel.createTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.flowType.get() != 1
        flag 8 (0x100L): viewModel.flowType.get() == 1
    flag mapping end*/
}
